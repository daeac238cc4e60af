/*
 * Coroutine body that shows the activity's toast once when resumed. invoke binds a fresh instance
 * to the given continuation and runs execute immediately with Done.
 */
package app.billing.ui;

import android.widget.Toast;

import com.brabetra.gmh_donate.ui.MainActivity;

import continuations.Resumable;
import core.Done;
import coroutines.JobScope;
import kotlin.jvm.functions.Function2;
import suspending.SuspendBlock;
import util.Helpers;

public final class ShowToastCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ShowToastCoroutine(MainActivity mainActivity, Resumable resumable) {
        super(2, resumable);
        this.activity = mainActivity;
    }

    @Override
    public final Resumable create(Resumable resumable, Object obj) {
        return new ShowToastCoroutine(this.activity, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JobScope scope = (JobScope) obj;
        ShowToastCoroutine p = (ShowToastCoroutine) create((Resumable) obj2, scope);
        Done done = Done.INSTANCE;
        p.execute(done);
        return done;
    }

    @Override
    public final Object execute(Object obj) {
        // A failure carried in the resume value is rethrown before the toast is shown.
        Helpers.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        ((Toast) mainActivity.toast.getValue()).show();
        return Done.INSTANCE;
    }
}
