package q0;

import java.util.ArrayList;
import java.util.List;

/** A billing connection attempt: c its client state, results the outcomes it reported. */
public class q_2 {
    /** The client: a its connection state, g its service (null once dropped), logged what it logged. */
    public static final class Client {
        public int a;
        public Object g;
        public final List<Object> logged = new ArrayList<>();

        public void g(Object record) {
            logged.add(record);
        }
    }

    public final Client c;
    public final List<e> results = new ArrayList<>();

    public q_2(Client client) {
        this.c = client;
    }

    public void a(e result) {
        results.add(result);
    }
}
