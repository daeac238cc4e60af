/*
 * Acts as a small factory: each call returns one object chosen by kind. That object is the billing
 * repository, the preference store, the view model factory or one of two long toasts. The result
 * is typed Any, so callers must cast it.
 */
package app.billing.ui

import android.widget.Toast
import data.BillingRepository
import data.PreferenceStore
import app.core.ClientWrapper
import com.brabetra.gmh_donate.MyApplication
import com.brabetra.gmh_donate.R
import com.brabetra.gmh_donate.ui.MainActivity

class DonateProvider(private val activity: MainActivity, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        val d = activity
        return when (kind){
            /*0*/ 0 -> ClientWrapper(d.application as MyApplication).repository as BillingRepository
            /*1*/ 1 -> PreferenceStore(d.applicationContext)
            /*2*/ 2 -> BillingViewModelFactory(d.repository, d.prefs)
            /*3*/ 3 -> Toast.makeText(d, d.getString(R.string.error_processing_transaction) , Toast.LENGTH_LONG)
            //4
            else -> Toast.makeText(d, "Unable to open link. Install an internet browser first.", Toast.LENGTH_LONG)
        }
    }
}
