package app.billing.ui;

import coroutines.Cancellable;
import coroutines.JobHandle;
import coroutines.Launcher;
import data.BillingRepository;
import data.PreferenceStore;
import guards.Checks;
import lifecycle.LiveDataHelpers;
import lifecycle.StateModel;
import lifecycle.ValueHolder;

/**
 * Holds the saved activation code and UI state holders for billing.
 */
public final class BillingViewModel extends StateModel {
    public final BillingRepository billingRepo;
    public final PreferenceStore sharedPreference;
    public final ValueHolder code;
    public final ValueHolder codeStatus;
    public final ValueHolder busy;
    public final ValueHolder lastError;
    public final ValueHolder lastResult;
    public final ValueHolder selectedItem = new ValueHolder(null);
    public JobHandle observerJob;

    public BillingViewModel(BillingRepository billingRepo, PreferenceStore mSharedPreference) {
        Checks.checkParameter(billingRepo, "billingRepo");
        Checks.checkParameter(mSharedPreference, "mSharedPreference");
        this.billingRepo = billingRepo;
        this.sharedPreference = mSharedPreference;
        ValueHolder codeHolder = new ValueHolder();
        this.code = codeHolder;
        ValueHolder statusHolder = new ValueHolder(null);
        this.codeStatus = statusHolder;
        // The saved "acode" value, or null when none is stored.
        codeHolder.set(mSharedPreference.prefs.getString("acode", null));
        // busy, lastError and lastResult are assigned after these launches. Coroutine code that
        // runs before the constructor returns would see them unset.
        restartObserver();
        Launcher.launch(LiveDataHelpers.scopeOf(this), null, 0, new StartupCoroutine(this, null), 3);
        this.busy = new ValueHolder(Boolean.FALSE);
        this.lastError = new ValueHolder(null);
        this.lastResult = new ValueHolder(null);
    }

    /**
     * Cancels the previous observer job, if any, before launching its replacement.
     */
    public final void restartObserver() {
        Cancellable job = this.observerJob;
        if (job != null) {
            job.cancel(null);
        }
        this.observerJob = Launcher.launch(LiveDataHelpers.scopeOf(this), null, 0, new ObserverCoroutine(this, null), 3);
    }
}
