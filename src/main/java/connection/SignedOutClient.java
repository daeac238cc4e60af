package connection;

/** Holds the connection manager of a client that was signed out. */
public final class SignedOutClient {
    public final Object manager;

    public SignedOutClient(Object manager) {
        this.manager = manager;
    }
}
