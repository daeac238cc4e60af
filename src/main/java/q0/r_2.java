package q0;

/** Builds the log record of a billing result. */
public final class r_2 {
    public final int reason;
    public final int operation;
    public final e result;

    private r_2(int reason, int operation, e result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static r_2 a(int reason, int operation, e result) {
        return new r_2(reason, operation, result);
    }
}
