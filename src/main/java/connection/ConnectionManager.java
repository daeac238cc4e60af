package connection;

/** A client connection manager: connect() connects its client again. */
public class ConnectionManager {
    public final ApiClientConnection client;
    public int reconnects;

    public ConnectionManager(ApiClientConnection client) {
        this.client = client;
    }

    public void connect() {
        reconnects++;
        client.connected = true;
        client.disconnectReason = null;
    }
}
