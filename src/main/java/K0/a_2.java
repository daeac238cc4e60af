package K0;

/** A connection result: its code, 4 being "signed out". */
public final class a_2 {
    public final int code;

    public a_2(int code) {
        this.code = code;
    }
}
