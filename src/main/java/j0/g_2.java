package j0;

/** A pending change from old holder a to newHolder. */
public final class g_2 {
    public final W_2 a;
    public final W_2 newHolder;

    public g_2(W_2 oldHolder, W_2 newHolder) {
        this.a = oldHolder;
        this.newHolder = newHolder;
    }
}
