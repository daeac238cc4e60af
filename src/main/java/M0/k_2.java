package M0;

import L0.b_2;

/** A client connection manager: h() connects its client again. */
public class k_2 {
    public final b_2 b;
    public int reconnects;

    public k_2(b_2 client) {
        this.b = client;
    }

    public void h() {
        reconnects++;
        b.connected = true;
        b.disconnectReason = null;
    }
}
