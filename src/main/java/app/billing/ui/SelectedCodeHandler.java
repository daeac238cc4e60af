/*
 * Applies a selected activation code to the activity's binding and manages a license-polling job.
 * A code equal to the one already in the binding changes nothing. A different code is written to
 * the binding, and when that new code is null, any job in the shared holder is cancelled. A fresh
 * PollLicenseCoroutine is then launched on the IO dispatcher and stored in the holder.
 */
package app.billing.ui;

import com.brabetra.gmh_donate.ui.MainActivity;

import core.Done;
import coroutines.DispatcherPool;
import coroutines.JobScope;
import coroutines.Launcher;
import coroutines.RunningJob;
import databinding.MainBinding;
import databinding.MainBindingImpl;
import guards.Checks;
import guards.ObjectHolder;
import kotlin.jvm.functions.Function1;

public final class SelectedCodeHandler implements Function1<Object, Object> {
    public final JobScope scope;
    public final MainActivity activity;
    /**
     * Shared holder for the poll job; storing each launched job here lets the next cleared code
     * cancel it.
     */
    public final ObjectHolder jobHolder;

    public SelectedCodeHandler(MainActivity mainActivity, ObjectHolder jobHolder, JobScope scope) {
        this.activity = mainActivity;
        this.jobHolder = jobHolder;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity mainActivity = this.activity;
        ObjectHolder holder = this.jobHolder;
        JobScope jobScope = this.scope;
        String code = (String) obj;
        MainBinding binding = mainActivity.mainBinding;
        if (binding == null) {
            Checks.throwUninitialized("mainBinding");
            throw null;
        }
        // An unchanged code returns without touching the binding or the poll job.
        if (!Checks.areEqual(binding.activationCode, code)) {
            MainBinding binding2 = mainActivity.mainBinding;
            if (binding2 == null) {
                Checks.throwUninitialized("mainBinding");
                throw null;
            }
            MainBindingImpl queryInfo = (MainBindingImpl) binding2;
            queryInfo.activationCode = code;
            synchronized (queryInfo) {
                queryInfo.dirtyFlags |= 1L;
            }
            queryInfo.notifyPropertyChanged(1);
            queryInfo.requestRebind();
            // Only a cleared code starts polling; setting a non-null code leaves any running poll
            // job as it is.
            if (code == null) {
                RunningJob runningJob = (RunningJob) holder.value;
                if (runningJob != null) {
                    runningJob.cancel(null);
                }
                holder.value = Launcher.launch(jobScope, DispatcherPool.io, 0, new PollLicenseCoroutine(mainActivity, null), 2);
            }
        }
        return Done.INSTANCE;
    }
}
