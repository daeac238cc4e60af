/*
 * View model holding the billing screen's live state. The constructor seeds code from the "acode"
 * preference, starts the observer coroutine and a one-shot StartupCoroutine in the view-model
 * scope, and then creates the busy, error and result holders. restartObserver replaces the stored
 * observer job, cancelling the previous one first.
 */
package app.billing.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import coroutines.Cancellable;
import coroutines.JobHandle;
import coroutines.Launcher;
import data.BillingRepository;
import data.PreferenceStore;
import guards.Checks;
import lifecycle.LiveDataHelpers;

public final class BillingViewModel extends ViewModel {
    public final BillingRepository billingRepo;
    public final PreferenceStore sharedPreference;
    public final MutableLiveData<Object> code;
    public final MutableLiveData<Object> codeStatus;
    public final MutableLiveData<Object> busy;
    public final MutableLiveData<Object> lastError;
    public final MutableLiveData<Object> lastResult;
    public final MutableLiveData<Object> selectedItem = new MutableLiveData<>(null);
    public JobHandle observerJob;

    public BillingViewModel(BillingRepository billingRepo, PreferenceStore mSharedPreference) {
        Checks.checkParameter(billingRepo, "billingRepo");
        Checks.checkParameter(mSharedPreference, "mSharedPreference");
        this.billingRepo = billingRepo;
        this.sharedPreference = mSharedPreference;
        // code starts with no value, unlike the holders given null explicitly. It is then set from
        // the stored preference, which may itself be null.
        MutableLiveData<Object> codeHolder = new MutableLiveData<>();
        this.code = codeHolder;
        MutableLiveData<Object> statusHolder = new MutableLiveData<>(null);
        this.codeStatus = statusHolder;
        codeHolder.setValue(mSharedPreference.prefs.getString("acode", null));
        // The coroutines are launched before busy, lastError and lastResult are assigned, so any
        // coroutine code that reads those fields before the constructor returns sees null.
        restartObserver();
        Launcher.launch(LiveDataHelpers.scopeOf(this), null, 0, new StartupCoroutine(this, null), 3);
        this.busy = new MutableLiveData<>(Boolean.FALSE);
        this.lastError = new MutableLiveData<>(null);
        this.lastResult = new MutableLiveData<>(null);
    }

    public final void restartObserver() {
        Cancellable job = this.observerJob;
        // On the first call there is no job to cancel; later calls cancel the previous observer
        // before the new job is stored.
        if (job != null) {
            job.cancel(null);
        }
        this.observerJob = Launcher.launch(LiveDataHelpers.scopeOf(this), null, 0, new ObserverCoroutine(this, null), 3);
    }
}
