/*
 * Coroutine body that, when resumed, takes the billing source from the activity's view model and
 * launches a ReconnectTask in the source's own scope. invoke binds a fresh instance to the given
 * continuation and runs execute immediately, so each call launches one ReconnectTask.
 */
package app.billing.ui;

import com.brabetra.gmh_donate.ui.MainActivity;

import billing.BillingSource;
import billing.ReconnectTask;
import continuations.Resumable;
import core.Done;
import coroutines.JobScope;
import coroutines.Launcher;
import kotlin.jvm.functions.Function2;
import suspending.SuspendBlock;
import util.Helpers;

public final class LoadAccountCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public LoadAccountCoroutine(MainActivity mainActivity, Resumable resumable) {
        super(2, resumable);
        this.activity = mainActivity;
    }

    @Override
    public final Resumable create(Resumable resumable, Object obj) {
        return new LoadAccountCoroutine(this.activity, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JobScope scope = (JobScope) obj;
        LoadAccountCoroutine p = (LoadAccountCoroutine) create((Resumable) obj2, scope);
        Done done = Done.INSTANCE;
        p.execute(done);
        return done;
    }

    @Override
    public final Object execute(Object obj) {
        // A failure carried in the resume value is rethrown before any work is done.
        Helpers.throwOnFailure(obj);
        BillingSource source = this.activity.getViewModel().billingRepo.source;
        ReconnectTask task = new ReconnectTask(source, null);
        // The task is launched in source.scope rather than the caller's scope, so its lifetime
        // follows the source.
        Launcher.launch(source.scope, null, 0, task, 3);
        return Done.INSTANCE;
    }
}
