/*
 * One listener class serves several buttons, and the kind given at construction picks the action.
 * Kind 0 opens a payment activity page, 1 briefly shows the loading indicator, and 2 checks for an
 * update when online. Kind 3 launches another installed app, 4 starts a purchase for the stored
 * product code, and any other value copies the shown activation code to the clipboard. Every
 * branch works through the MainActivity instance the listener holds.
 */
package app.billing.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.View
import app.billing.source.launchBillingFlowCoroutine
import app.util.isOnline
import com.android.billingclient.api.BillingFlowParams
import com.brabetra.gmh_donate.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DonateClickListener(private val activity: MainActivity, private val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        val act = activity
        when (kind) {
            /*0*/ 0 -> {
                with(act) {
                    openLink(Uri.parse("https://pay.google.com/gp/w/u/0/home/activity"))
                }
            }

            /*1*/ 1 -> act.apply {
                // Here launch is called on the activity itself as the coroutine scope, so the
                // loading flash is cancelled along with that scope.
                launch(Dispatchers.Main) { showLoadingCoroutine(act) }
            }

            /*2*/ 2 -> {
                // Offline clicks only show a toast. Online clicks start the update check in a new
                // Main-dispatcher scope, and that scope is passed in so the link fetch can run as
                // its child.
                if (!isOnline(act)) act.noInternetToast.show() else
                    CoroutineScope(Dispatchers.Main).launch { showUpdateCoroutine(act, this) }
            }

            /*3*/ 3 -> {
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher entry, and then the click does nothing.
                act.packageManager.getLaunchIntentForPackage("com.example.gmh")?.let {
                    act.startActivity(it)
                }
            }

            /*4*/ 4 -> {
                val d = act
                val billingViewModel = d.viewModel
                // The stored code is used as the product id key, and the !! throws if getCode
                // returns null.
                val skuId = billingViewModel.sharedPreference.getCode()!!
                val dataSource = billingViewModel.billingRepo.source
                // Map entries hold observable values. A missing key and an entry whose value is
                // not yet set both give null, and in either case no purchase is started.
                val productDetails = dataSource.productDetailsMap[skuId]?.value
                if (productDetails != null) {
                    val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
                    val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                    billingFlowParamsBuilder.setProductDetailsParamsList(listOf(productDetailsParams))
                    // No upgrade ids are passed; the spread just copies this empty array into a
                    // new one.
                    val upgradeSkus = arrayOf<String>()
                    dataSource.scope.launch {
                        launchBillingFlowCoroutine(dataSource, arrayOf(*upgradeSkus), billingFlowParamsBuilder, d)
                    }
                } else {
                    "SkuDetails not found for: ".plus(skuId)
                }
            }

            /*5*/ else -> {
                with(activity) {
                    // Copies whatever text the activation code view shows at that moment, even
                    // when it is empty.
                    val code = mainBinding.activationCodeText.text.toString()
                    val clipboard: ClipboardManager =
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("GMH activation code", code)
                    clipboard.setPrimaryClip(clipData)
                }
            }
        }
    }
}
