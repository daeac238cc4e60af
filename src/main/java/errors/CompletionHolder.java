package errors;

import tasks.ResultCallback;

/** The callback that a finished call completes. */
public final class CompletionHolder {
    public final ResultCallback callback;

    public CompletionHolder(ResultCallback callback) {
        this.callback = callback;
    }
}
