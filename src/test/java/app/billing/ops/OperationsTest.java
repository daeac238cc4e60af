/*
 * Checks three things about billing operations: how BestEffortWriteOperation is built and maps
 * failures, how setAccepted tracks a callback in a CallbackContext until its task completes, and
 * how RemoveListenerOperation completes or fails. Each outcome is read from ResultCallback.state,
 * where it holds either a result or an exception.
 */
package app.billing.ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import callbacks.CallbackContext;
import errors.CompletionHolder;
import failures.ApiFailure;
import failures.ResolvableFailure;
import features.Feature;
import tasks.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class OperationsTest {
    @Test
    public void bestEffortWriteRejectsAutoResolveAndTurnsErrorsIntoFailures() throws Exception {
        // A FeatureSet built with true as its second argument is refused when the operation is
        // constructed.
        assertThrows(IllegalArgumentException.class,
                () -> new BestEffortWriteOperation(new FeatureSet(new Feature[0], true), new ResultCallback(), null));
        ResultCallback callback = new ResultCallback();
        FeatureSet failing = new FeatureSet(new Feature[0], false) {
            @Override
            public void run(Object client, ResultCallback callback) throws RemoteException {
                throw new RemoteException("gone");
            }
        };
        // A RemoteException thrown while the feature set runs reaches the callback as an
        // ApiFailure with status code 19, not as a resolvable failure.
        new BestEffortWriteOperation(failing, callback, new CompletionHolder(callback)).doExecute(new ApiClientRequest(null));
        ApiFailure failure = (ApiFailure) callback.state.exception;
        assertFalse(failure instanceof ResolvableFailure);
        assertEquals(19, failure.status.getStatusCode());
        ResultCallback resolvable = new ResultCallback();
        PendingIntent resolution = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(),
                PendingIntent.FLAG_IMMUTABLE);
        // A failure Status that carries a PendingIntent resolution is delivered as a
        // ResolvableFailure instead.
        new BestEffortWriteOperation(failing, resolvable, null).onFailure(new Status(6, "resolve", resolution));
        assertTrue(resolvable.state.exception instanceof ResolvableFailure);
    }

    @Test
    public void acceptedCallbackLeavesThePendingMapWhenItsTaskCompletes() {
        ResultCallback callback = new ResultCallback();
        BestEffortWriteOperation operation = new BestEffortWriteOperation(new FeatureSet(new Feature[0], false), callback, null);
        CallbackContext context = new CallbackContext();
        // Accepting maps the callback to TRUE in the context's pending map. Failing the callback
        // then completes its task, and that completion removes the entry.
        operation.setAccepted(context, true);
        assertEquals(Boolean.TRUE, ((java.util.Map) context.pending).get(callback));
        callback.fail(new IllegalStateException());
        assertTrue(((java.util.Map) context.pending).isEmpty());
        // Withdrawing acceptance once the map is already empty leaves it empty.
        operation.setAccepted(context, false);
        assertTrue(((java.util.Map) context.pending).isEmpty());
    }

    @Test
    public void removeListenerCompletesWithFalseOnceAndFailsOnAForeignEntry() throws Exception {
        ResultCallback callback = new ResultCallback();
        ApiClientRequest request = new ApiClientRequest(null);
        // A CallbackContext stored under the null key is removed, and the callback completes with
        // the shared Boolean.FALSE.
        request.listeners.put(null, new CallbackContext());
        new RemoveListenerOperation(callback).doExecute(request);
        assertSame(Boolean.FALSE, callback.state.result);
        assertTrue(request.listeners.isEmpty());
        ResultCallback foreign = new ResultCallback();
        // A value of the wrong type under the same key makes the operation fail through the
        // callback with a ClassCastException, rather than throw out of doExecute.
        request.listeners.put(null, "not a listener");
        new RemoveListenerOperation(foreign).doExecute(request);
        assertTrue(foreign.state.exception instanceof ClassCastException);
    }
}
