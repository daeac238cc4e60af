/*
 * Reacts to the boolean purchase state for the current code. False wires the activity's action
 * button to a DonateClickListener; true launches LoadAccountCoroutine on the IO dispatcher in the
 * job scope given at construction.
 */
package app.billing.ui;

import com.brabetra.gmh_donate.ui.MainActivity;

import core.Done;
import coroutines.DispatcherPool;
import coroutines.JobScope;
import coroutines.Launcher;
import databinding.MainBinding;
import guards.Checks;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PurchaseStateListener implements Function1<Object, Object> {
    public final MainActivity activity;
    public final JobScope scope;

    public PurchaseStateListener(MainActivity activity, JobScope scope) {
        this.activity = activity;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null value throws NullPointerException when it is unboxed.
        boolean booleanValue = (Boolean) obj;
        MainActivity mainActivity = this.activity;
        if (!booleanValue) {
            MainBinding binding = mainActivity.mainBinding;
            if (binding == null) {
                Checks.throwUninitialized("mainBinding");
                throw null;
            }
            DonateClickListener clickHandler = new DonateClickListener(mainActivity, 4);
            // Every false value installs a new click listener, which replaces whatever listener
            // the button had before.
            binding.actionButton.setOnClickListener(clickHandler);
        } else {
            CoroutineDispatcher dispatcher = DispatcherPool.io;
            LoadAccountCoroutine coroutine = new LoadAccountCoroutine(mainActivity, null);
            // Each true value launches a separate LoadAccountCoroutine, so repeated true emissions
            // start repeated reconnects.
            Launcher.launch(this.scope, dispatcher, 0, coroutine, 2);
        }

        return Done.INSTANCE;
    }
}
