package lifecycle;

/** A live value: a value posted from any thread waits in pendingData until the main thread takes it. */
public class PostedValue {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    public Object value;
    public int version;

    /** Sets the value that was handed on. */
    public void setValue(Object newValue) {
        value = newValue;
        version++;
    }
}
