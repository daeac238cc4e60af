/*
 * Holds a billing result with the reason and operation codes it is logged under; instances come
 * only from of, because the constructor is private.
 */
package billing;

/** Builds the log record of a billing result. */
public final class ResultLogRecord {
    public final int reason;
    public final int operation;
    public final BillingResponse result;

    private ResultLogRecord(int reason, int operation, BillingResponse result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    public static ResultLogRecord of(int reason, int operation, BillingResponse result) {
        return new ResultLogRecord(reason, operation, result);
    }
}
