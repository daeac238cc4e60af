package app.billing.ops;

import java.util.HashMap;
import java.util.Map;

/** The client an operation runs against, with the listeners registered on it by key. */
public final class ApiClientRequest {
    public final Object client;
    public final Map<Object, Object> listeners = new HashMap<>();

    public ApiClientRequest(Object client) {
        this.client = client;
    }
}
