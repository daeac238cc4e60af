package text;

import java.util.List;

/** Finds the first delimiter at or after a position; an empty delimiter matches where it starts. */
public final class DelimiterMatcher {
    public final List delimiters;
    public final boolean ignoreCase;

    public DelimiterMatcher(List delimiters, boolean ignoreCase) {
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    /** Returns {index, length} of the nearest match, or null. */
    public int[] find(CharSequence text, int start) {
        int[] best = null;
        for (Object delimiter : delimiters) {
            int index = TextSearch.indexOf(text, (String) delimiter, start, ignoreCase);
            if (index >= 0 && (best == null || index < best[0])) {
                best = new int[] {index, ((String) delimiter).length()};
            }
        }
        return best;
    }
}
