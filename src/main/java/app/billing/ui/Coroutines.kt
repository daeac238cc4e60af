package app.billing.ui

import android.widget.Toast
import com.brabetra.gmh_donate.R
import com.brabetra.gmh_donate.ui.MainActivity
import continuations.Resumable
import core.Done
import coroutines.JobScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import lifecycle.LiveDataHelpers
import suspending.SuspendBlock

/** Publishes the SKU name when the view model starts. */
class StartupCoroutine(private val owner: BillingViewModel, resumable: Resumable?) : SuspendBlock(2, resumable) {
    override suspend fun run(scope: JobScope): Any? {
        SkuNameSync(owner)(scope)
        return Done
    }
}

/** Follows the purchases of the billing source until restartObserver replaces it. */
class ObserverCoroutine(private val owner: BillingViewModel, resumable: Resumable?) : SuspendBlock(2, resumable) {
    override suspend fun run(scope: JobScope): Any? {
        collectLicenseCoroutine(owner)
        return Done
    }
}

/** The companion app was installed: hand it the saved activation code. */
class PackageAddedCoroutine(private val activity: MainActivity, resumable: Resumable?) : SuspendBlock(2, resumable) {
    override suspend fun run(scope: JobScope): Any? {
        loadActivationCodeCoroutine(activity)
        return Done
    }
}

/** There is no activation code yet: show the start-up state and ask the server for one. */
class MissingCodeCoroutine(private val activity: MainActivity, resumable: Resumable?) : SuspendBlock(2, resumable) {
    override suspend fun run(scope: JobScope): Any? {
        showStartupCoroutine(activity)
        return Done
    }
}

/** Hands a new activation code to the companion app. */
class ApplyCodeCoroutine(private val activity: MainActivity, private val code: String, resumable: Resumable?) :
    SuspendBlock(2, resumable) {
    override suspend fun run(scope: JobScope): Any? {
        sendDonatedBroadcastCoroutine(activity, code)
        return Done
    }
}

/** Waits for the network, then asks for the licence again. */
class PollLicenseCoroutine(private val activity: MainActivity, resumable: Resumable?) : SuspendBlock(2, resumable) {
    override suspend fun run(scope: JobScope): Any? {
        pollLicenseCoroutine(activity, scope)
        return Done
    }
}

/** Connects billing, syncs the SKU name if none is saved yet, then fetches the activation code. */
suspend fun verifyLicenseCoroutine(viewModel: BillingViewModel) {
    viewModel.billingRepo.source.connect()
    coroutineScope { SkuNameSync(viewModel)(this) }
    fetchActivationCoroutine(viewModel)
}

/** A purchase was made or restored: the server now has a code for it, so ask again at once. */
suspend fun handlePurchaseCoroutine(viewModel: BillingViewModel, purchase: String) {
    viewModel.sharedPreference.sharedPreferences.edit().remove("last_ch").apply()
    fetchActivationCoroutine(viewModel)
}

fun notifyOfflineCoroutine(activity: MainActivity) {
    activity.noInternetToast.show()
}

/** Asks for the licence again: the activation code, and the purchases. */
fun BillingViewModel.refresh() {
    restartObserver()
    LiveDataHelpers.scopeOf(this).launch { verifyLicenseCoroutine(this@refresh) }
}
