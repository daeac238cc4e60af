/*
 * Shares one ExecutorHandle, which runs callbacks on the calling thread.
 */
package tasks;

public final class CallbackRegistry {
    public static final ExecutorHandle executor = new ExecutorHandle();

    private CallbackRegistry() {
    }
}
