package connection;

/** An API client connection that can be dropped with a reason. */
public class ApiClientConnection {
    public boolean connected = true;
    public String disconnectReason;

    public void disconnect(String reason) {
        connected = false;
        disconnectReason = reason;
    }
}
