package C;

/** Holds the connection manager of a client that was signed out, in d. */
public final class h {
    public final Object d;

    public h(Object d) {
        this.d = d;
    }
}
