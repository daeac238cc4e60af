package app.billing.ui

import kotlinx.coroutines.flow.collectLatest

suspend fun collectLicenseCoroutine(viewModel: BillingViewModel){
    with(viewModel){
        k2.o_2(billingRepo.source.purchaseFlow)
            .collectLatest { handlePurchaseCoroutine(this@with, it) }
    }
}
