package app.messages;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A protobuf-lite style message. dispatch answers by method number: 1 whether it is initialized,
 * 3 its MessageInfo, 4 a new mutable instance, 5 a builder, 6 the default instance.
 */
public abstract class ProtoMessage {
    private static final ConcurrentHashMap<Class<?>, ProtoMessage> DEFAULTS = new ConcurrentHashMap<>();
    private boolean mutable = true;

    public abstract Object dispatch(int method);

    /** Records the default instance of a message class; it is immutable from then on. */
    public static void registerDefaultInstance(Class<?> type, ProtoMessage instance) {
        instance.makeImmutable();
        DEFAULTS.put(type, instance);
    }

    public static ProtoMessage defaultInstanceOf(Class<?> type) {
        return DEFAULTS.get(type);
    }

    public final boolean isMutable() {
        return mutable;
    }

    public final void makeImmutable() {
        mutable = false;
    }

    public static boolean isInitialized(ProtoMessage message, boolean memoize) {
        Object answer = message.dispatch(1);
        return answer instanceof Byte && (Byte) answer == 1;
    }
}
