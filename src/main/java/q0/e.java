package q0;

/** A billing result: a response code and a message. */
public final class e {
    public final int code;
    public final String message;

    public e(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
