package app.messages;

/** The checks on enum-valued fields. */
public final class FieldTags {
    /** A page count is never negative. */
    public static final ValueFilter PAGE_COUNTER = number -> number >= 0;

    /** A page's kind is one of the ActionType values. */
    public static final ValueFilter PAGE_INFO = number -> number >= 0 && number < ActionType.values().length;

    private FieldTags() {
    }
}
