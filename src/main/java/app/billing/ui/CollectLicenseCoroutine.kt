/*
 * Feeds each non-null purchase from the billing source's flow to handlePurchaseCoroutine;
 * collectLatest cancels a still-running handler when a newer purchase arrives.
 */
package app.billing.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

suspend fun collectLicenseCoroutine(viewModel: BillingViewModel){
    with(viewModel){
        billingRepo.source.purchaseFlow.filterNotNull()
            .collectLatest { handlePurchaseCoroutine(this@with, it) }
    }
}
