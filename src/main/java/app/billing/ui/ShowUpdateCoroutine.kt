/*
 * Looks up an update link while the activity shows loading and the view model is marked busy. It
 * then clears both flags and opens the link, or a fixed download page when no link comes back.
 */
package app.billing.ui

import android.net.Uri
import android.widget.Toast
import com.brabetra.gmh_donate.R
import com.brabetra.gmh_donate.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

suspend fun showUpdateCoroutine(activity: MainActivity, scope: CoroutineScope) {
    with(activity){
        showLoading(true)
        viewModel.busy.postValue(true)
        val link = scope.async(Dispatchers.IO) { checkLicenseCoroutine(activity) }.await()
        val uri = link ?: "https://downloads.example/releases"
        showLoading(false)
        viewModel.busy.postValue(false)
        openLink(Uri.parse(uri))
        delay(500)
        // A null link also brings up the latest-version toast, shown half a second after the page
        // is opened.
        if (link == null) Toast.makeText(
            applicationContext,
            getString(R.string.you_are_using_the_latest_version_app),
            Toast.LENGTH_LONG
        ).show()
    }
}
