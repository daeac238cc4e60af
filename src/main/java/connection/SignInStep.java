package connection;

import com.google.android.gms.common.ConnectionResult;

/** A sign-in step that reports its connection result to its listener. */
public final class SignInStep {
    public interface Listener {
        void onResult(ConnectionResult result);
    }

    public final Listener listener;

    public SignInStep(Listener listener) {
        this.listener = listener;
    }
}
