package guards;

/** A mutable reference that a callback keeps between calls. */
public final class ObjectHolder {
    public Object value;
}
