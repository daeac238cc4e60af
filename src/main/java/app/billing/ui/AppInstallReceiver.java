/*
 * Broadcast receiver whose behaviour is chosen by kind. Kind 0 handles package broadcasts for
 * "com.example.gmh": it posts a fresh state, built from the application context, to the shared
 * state bus. On a package-added action it also launches PackageAddedCoroutine for the target
 * activity on the computation dispatcher. Any other kind only notifies the target as a
 * ChangeTarget.
 */
package app.billing.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brabetra.gmh_donate.ui.MainActivity;

import coroutines.DispatcherPool;
import coroutines.Launcher;
import guards.Checks;
import receivers.ChangeTarget;
import shared.AppState;
import state.StateBus;
import util.Helpers;

public final class AppInstallReceiver extends BroadcastReceiver {
    public final int kind;
    /**
     * The type depends on kind: a MainActivity for kind 0, a ChangeTarget for any other kind. A
     * mismatched target fails with ClassCastException when the broadcast arrives.
     */
    public final Object target;

    public AppInstallReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                {
                    Checks.checkParameter(context, "context");
                    Checks.checkParameter(intent, "intent");
                    Uri data = intent.getData();
                    // For package broadcasts the scheme-specific part of the data URI is the
                    // package name. A missing data URI gives null and never matches.
                    if (Checks.areEqual(data != null ? data.getSchemeSpecificPart() : null, "com.example.gmh")) {
                        Context applicationContext = context.getApplicationContext();
                        StateBus bus = AppState.bus;
                        Checks.checkNotNull(applicationContext);
                        bus.post(Helpers.stateOf(applicationContext));
                        String action = intent.getAction();
                        // The hash comparison is a quick pre-test and equals still decides. Any
                        // other action for the package only posts the state.
                        if (action != null && action.hashCode() == 1544582882
                                && action.equals("android.intent.action.PACKAGE_ADDED")) {
                            Launcher.launch(Launcher.newScope(DispatcherPool.computation), null, 0, new PackageAddedCoroutine((MainActivity) target, null), 3);
                        }
                    }
                    return;
                }
            default:
                ((ChangeTarget) target).onChanged();
                return;
        }
    }
}
