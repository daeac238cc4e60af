package text;

/** The ranges of text between delimiter matches, from startIndex; limit 0 means no limit. */
public final class RangeSequence {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final DelimiterMatcher matcher;

    public RangeSequence(CharSequence input, int startIndex, int limit, DelimiterMatcher matcher) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.matcher = matcher;
    }
}
