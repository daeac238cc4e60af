/*
 * Inflates the donation layout, sends its clicks to DonateClickListener and shows
 * BillingViewModel's data through LiveData observers. While it exists, it also listens for package
 * installs and removals. Its repository, preferences, view model and toasts come lazily from
 * DonateProvider, so none is built before first use. Its coroutine context is lifecycleScope's, so
 * work started in it ends with the activity.
 */
package com.brabetra.gmh_donate.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.billing.ui.AppInstallReceiver
import app.billing.ui.BillingViewModel
import app.billing.ui.BillingViewModelFactory
import app.billing.ui.DonateClickListener
import app.billing.ui.DonateProvider
import app.billing.ui.MainActivityCallback
import app.billing.ui.ObserverAdapter
import app.billing.ui.SelectedCodeHandler
import billing.PeriodicRefreshCheck
import com.brabetra.gmh_donate.DataBinderMapperImpl
import com.brabetra.gmh_donate.R
import coroutines.JobScope
import data.BillingRepository
import data.PreferenceStore
import databinding.MainBinding
import databinding.MainBindingImpl
import guards.ObjectHolder
import kotlinx.coroutines.launch
import lifecycle.LiveDataHelpers
import kotlin.coroutines.CoroutineContext

/** The donation screen. It is also the coroutine scope of the work it starts. */
class MainActivity : AppCompatActivity(), JobScope {
    lateinit var mainBinding: MainBinding

    /**
     * Each DonateProvider kind yields a different object and is cast to the type that kind should
     * produce; a mismatch fails with ClassCastException on first access.
     */
    val repository: BillingRepository by lazy { DonateProvider(this, 0)() as BillingRepository }
    val prefs: PreferenceStore by lazy { DonateProvider(this, 1)() as PreferenceStore }
    val viewModel: BillingViewModel by lazy {
        // ViewModelProvider keeps one BillingViewModel per activity, so after a rotation the
        // stored one is returned and the factory is not used again.
        ViewModelProvider(this, DonateProvider(this, 2)() as BillingViewModelFactory)[BillingViewModel::class.java]
    }
    @JvmField val toast: Lazy<Toast> = lazy { DonateProvider(this, 3)() as Toast }
    private val linkToast: Toast by lazy { DonateProvider(this, 4)() as Toast }
    val noInternetToast: Toast by lazy { Toast.makeText(this, R.string.no_internet, Toast.LENGTH_LONG) }
    private val installReceiver = AppInstallReceiver(0, this)

    override val coroutineContext: CoroutineContext get() = lifecycleScope.coroutineContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The first child of the content frame is the root of activity_main, which the binder
        // mapper expects instead of the frame itself.
        val root = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        mainBinding = DataBinderMapperImpl().getDataBinder(root) as MainBinding
        val binding = mainBinding as MainBindingImpl
        binding.button2.setOnClickListener(DonateClickListener(this, 5))
        binding.button3.setOnClickListener(DonateClickListener(this, 2))
        binding.button8.setOnClickListener(DonateClickListener(this, 3))
        binding.image.setOnClickListener(DonateClickListener(this, 1))
        binding.text7.setOnClickListener(DonateClickListener(this, 0))
        val model = viewModel
        // code gets two observers with different callback kinds, so each new value reaches both.
        model.code.observe(this, ObserverAdapter(0, MainActivityCallback(this, 2)))
        model.code.observe(this, ObserverAdapter(0, MainActivityCallback(this, 8)))
        model.codeStatus.observe(this, ObserverAdapter(0, SelectedCodeHandler(this, ObjectHolder(), this)))
        model.selectedItem.observe(this, ObserverAdapter(0, MainActivityCallback(this, 1)))
        val source = model.billingRepo.source
        // billingReady and purchasing are streams rather than LiveData, so fromStream adapts them
        // for lifecycle-bound observation.
        LiveDataHelpers.fromStream(source.billingReady).observe(this, ObserverAdapter(0, MainActivityCallback(this, 0)))
        LiveDataHelpers.fromStream(source.purchasing).observe(this, ObserverAdapter(0, MainActivityCallback(this, 7)))
        val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            // Package broadcasts carry a package: URI, so without this data scheme the filter
            // would match none of them.
            addDataScheme("package")
        }
        registerReceiver(installReceiver, filter)
    }

    override fun onResume() {
        super.onResume()
        val source = viewModel.billingRepo.source
        // The check runs on the billing source's own scope, not the activity's, so it is not
        // cancelled when the activity stops.
        source.scope.launch { PeriodicRefreshCheck(source)(true) }
    }

    override fun onDestroy() {
        unregisterReceiver(installReceiver)
        super.onDestroy()
    }

    fun showLoading(loading: Boolean) {
        mainBinding.setLoading(loading)
        showProgress(loading)
    }

    /** Shows the progress mark while something runs. */
    fun showProgress(visible: Boolean) {
        (mainBinding as MainBindingImpl).image.visibility = if (visible) android.view.View.VISIBLE else android.view.View.INVISIBLE
    }

    fun openLink(uri: Uri) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            linkToast.show()
        }
    }
}
