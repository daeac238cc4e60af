/*
 * Lets a RangeSequence drive a for-each loop; each iterator() call starts a fresh RangeIterator at
 * startIndex.
 */
package sequences;

import java.util.Iterator;

import text.RangeIterator;
import text.RangeSequence;

public final class SequenceIterable implements Iterable {
    public final RangeSequence sequence;

    public SequenceIterable(RangeSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return new RangeIterator(sequence);
    }
}
