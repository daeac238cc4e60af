package app.billing.ops;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import callbacks.CallbackContext;
import features.Feature;

/** A call made against an API client; kind tells the operation apart. */
public abstract class BaseApiOperation {
    public final int kind;

    public BaseApiOperation(int kind) {
        this.kind = kind;
    }

    /** Status code 19 (remote exception) with the exception's class and message. */
    public static Status statusOf(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }

    public abstract boolean shouldAutoResolve(ApiClientRequest request);

    public abstract Feature[] getRequiredFeatures(ApiClientRequest request);

    public abstract void onFailure(Status status);

    public abstract void onException(RuntimeException exception);

    public abstract void setAccepted(CallbackContext context, boolean accepted);

    public abstract void doExecute(ApiClientRequest request) throws DeadObjectException;
}
