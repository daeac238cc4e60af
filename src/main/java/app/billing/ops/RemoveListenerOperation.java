/*
 * Removes the listener entry stored under a null key from the request's listener map and completes
 * the callback's task with false. doExecute drives removeListener. A DeadObjectException both
 * fails the callback and is rethrown, other remote errors fail it through onFailure, and runtime
 * errors fail it directly. setAccepted does nothing here, and shouldAutoResolve and
 * getRequiredFeatures only check the current null-keyed entry.
 */
package app.billing.ops;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import callbacks.CallbackContext;
import checks.ListenerEntries;
import failures.ApiFailure;
import features.Feature;
import tasks.ResultCallback;
import tasks.TaskState;

public final class RemoveListenerOperation extends BaseApiOperation {
    public final ResultCallback callback;

    public RemoveListenerOperation(ResultCallback callback) {
        super(4);
        this.callback = callback;
    }

    @Override
    public final boolean shouldAutoResolve(ApiClientRequest apiClientRequest) {
        // The null-keyed entry is checked before answering; this operation always reports false
        // for auto-resolve.
        ListenerEntries.checkEntry(apiClientRequest.listeners.get(null));
        return false;
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiClientRequest apiClientRequest) {
        ListenerEntries.checkEntry(apiClientRequest.listeners.get(null));
        return null;
    }

    @Override
    public final void onFailure(Status status) {
        this.callback.fail(new ApiFailure(status));
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        this.callback.fail(runtimeException);
    }

    @Override
    public final void setAccepted(CallbackContext context, boolean accepted) {
    }

    public final void removeListener(ApiClientRequest apiClientRequest) throws RemoteException {
        // The entry is removed before the task state is touched, so it leaves the map even when
        // the task had already completed.
        ListenerEntries.checkEntry(apiClientRequest.listeners.remove(null));
        ResultCallback bool = this.callback;
        Boolean value = Boolean.FALSE;
        TaskState state = bool.state;
        // Completes the task with false unless it has already finished
        synchronized (state.lock) {
            if (state.complete) {
                return;
            }
            // complete and result are set together under the state lock, so only the first
            // completer's value is kept and later calls return early.
            state.complete = true;
            state.result = value;
        }
        // Flushing happens after the lock is released, and only on the call that actually
        // completed the task.
        state.callbackQueue.flush(state);
    }

    @Override
    public final void doExecute(ApiClientRequest apiClientRequest) throws DeadObjectException {
        try {
            removeListener(apiClientRequest);
        } catch (DeadObjectException e) {
            // The callback is failed before rethrowing, so both the callback and the caller see a
            // lost connection.
            onFailure(BaseApiOperation.statusOf(e));
            throw e;
        } catch (RemoteException e2) {
            onFailure(BaseApiOperation.statusOf(e2));
        } catch (RuntimeException e3) {
            this.callback.fail(e3);
        }
    }
}
