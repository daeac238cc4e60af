package billing;

import java.util.ArrayList;
import java.util.List;

/** A billing connection attempt: its client's state, and results, the outcomes it reported. */
public class ConnectionAttempt {
    /** The client: its connection state, its service (null once dropped), and what it logged. */
    public static final class Client {
        public int state;
        public Object service;
        public final List<Object> logged = new ArrayList<>();

        public void log(Object record) {
            logged.add(record);
        }
    }

    public final Client client;
    public final List<BillingResponse> results = new ArrayList<>();

    public ConnectionAttempt(Client client) {
        this.client = client;
    }

    public void report(BillingResponse result) {
        results.add(result);
    }
}
