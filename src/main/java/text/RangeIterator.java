/*
 * Splits ranges.input at the matcher's delimiters and returns each piece as an inclusive IntSpan;
 * the last piece runs to the end of the input. Example: "a,b" with "," gives (0,0), then (2,2).
 */
package text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import ranges.IntSpan;

public final class RangeIterator implements Iterator {
    private final RangeSequence ranges;
    private int start;
    private int searchFrom;
    private int count;
    private boolean done;

    public RangeIterator(RangeSequence ranges) {
        this.ranges = ranges;
        this.start = ranges.startIndex;
        this.searchFrom = ranges.startIndex;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        CharSequence input = ranges.input;
        int[] match = searchFrom > input.length() ? null : ranges.matcher.find(input, searchFrom);
        // With limit 2, the first match yields a span and the second sets count to 2, so the rest
        // of the input comes back whole: at most limit spans.
        if (match == null || (ranges.limit > 0 && ++count >= ranges.limit)) {
            done = true;
            return new IntSpan(start, input.length() - 1);
        }
        IntSpan span = new IntSpan(start, match[0] - 1);
        start = match[0] + match[1];
        // An empty match moves the next search on by one so that it ends.
        searchFrom = start + (match[1] == 0 ? 1 : 0);
        return span;
    }
}
