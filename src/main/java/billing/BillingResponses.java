package billing;

public final class BillingResponses {
    /** The result of a billing connection that timed out (SERVICE_TIMEOUT, -3). */
    public static final BillingResponse SERVICE_TIMEOUT = new BillingResponse(-3, "Timeout communicating with service.");

    private BillingResponses() {
    }
}
