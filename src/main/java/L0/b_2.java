package L0;

/** An API client connection that can be dropped with a reason. */
public class b_2 {
    public boolean connected = true;
    public String disconnectReason;

    public void e(String reason) {
        connected = false;
        disconnectReason = reason;
    }
}
