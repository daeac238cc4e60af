package d0;

/** A live value: a value posted from any thread waits in f until the main thread takes it. */
public class K_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public Object value;
    public int version;

    /** Sets the value that was handed on. */
    public void i(Object newValue) {
        value = newValue;
        version++;
    }
}
