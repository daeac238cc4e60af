/*
 * Wraps a feature-set call as an API operation whose outcome goes to one ResultCallback. doExecute
 * runs the feature set's call against the client. A DeadObjectException is rethrown to the caller,
 * while other remote and runtime errors fail the callback. setAccepted records the accepted flag
 * in the context's pending map and queues a callback task on the callback's task state. If that
 * task has already completed, the queue is flushed at once. The constructor rejects feature sets
 * marked for auto-resolve, so a built instance starts with that flag false.
 */
package app.billing.ops;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import callbacks.CallbackContext;
import errors.CompletionHolder;
import failures.ApiFailure;
import failures.ResolvableFailure;
import features.Feature;
import tasks.CallbackRegistry;
import tasks.CallbackTask;
import tasks.ExecutorHandle;
import tasks.ResultCallback;
import tasks.TaskState;

import java.util.ArrayDeque;
import java.util.Map;

public final class BestEffortWriteOperation extends BaseApiOperation {
    public final ResultCallback callback;
    public final FeatureSet features;
    public final CompletionHolder completion;

    public BestEffortWriteOperation(FeatureSet features, ResultCallback callback, CompletionHolder completion) {
        super(2);
        this.callback = callback;
        this.features = features;
        this.completion = completion;
        // The check runs after the fields are assigned, but a rejected instance never reaches the
        // caller because the constructor throws.
        if (features.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean shouldAutoResolve(ApiClientRequest apiClientRequest) {
        return this.features.autoResolve;
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiClientRequest apiClientRequest) {
        // The payload is cast to Feature[]; a payload of any other type throws ClassCastException
        // here.
        return (Feature[]) this.features.payload;
    }

    @Override
    public final void onFailure(Status status) {
        // A status with a resolution becomes a ResolvableFailure so it can be resolved; any other
        // status becomes a plain ApiFailure.
        ApiFailure failure = status.getResolution() != null ? new ResolvableFailure(status) : new ApiFailure(status);
        this.callback.fail(failure);
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        this.callback.fail(runtimeException);
    }

    @Override
    public final void setAccepted(CallbackContext context, boolean accepted) {
        Boolean value = accepted;
        Map pending = (Map) context.pending;
        ResultCallback callback = this.callback;
        // The accepted flag is stored under this callback's key, replacing any earlier value
        // recorded for the same callback.
        pending.put(callback, value);
        TaskState state = callback.state;
        // The queued task wraps a CallbackContext built from the incoming context and this
        // callback, and it runs on the shared CallbackRegistry executor.
        CallbackContext removal = new CallbackContext(context, callback, 4, false);
        ExecutorHandle executor = CallbackRegistry.executor;
        CallbackTask task = new CallbackTask(executor, removal);
        FeatureSet queueHolder = state.callbackQueue;
        // The deque is created lazily under the holder payload's monitor, so concurrent callers
        // all add to the same deque.
        synchronized (queueHolder.payload) {
            if (queueHolder.queue == null) {
                queueHolder.queue = new ArrayDeque<>();
            }
            ((ArrayDeque) queueHolder.queue).add(task);
        }
        // While the task is incomplete, the new callback stays queued for the completion flush;
        // once it is complete, flushing here runs it now.
        synchronized (state.lock) {
            if (!state.complete) {
                return;
            }
        }
        state.callbackQueue.flush(state);
    }

    @Override
    public final void doExecute(ApiClientRequest apiClientRequest) throws DeadObjectException {
        // DeadObjectException is rethrown untouched. Other RemoteExceptions are turned into a
        // Status by statusOf and pass through onFailure, so a resolvable status still becomes a
        // ResolvableFailure.
        try {
            this.features.run(apiClientRequest.client, this.callback);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e2) {
            onFailure(BaseApiOperation.statusOf(e2));
        } catch (RuntimeException e3) {
            this.callback.fail(e3);
        }
    }
}
