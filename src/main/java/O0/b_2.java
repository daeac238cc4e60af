package O0;

public final class b_2 {
    private b_2() {
    }

    /** Joins two texts, as string concatenation does: a null part reads "null". */
    public static String g(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
