/*
 * Marks a Progression as a span; it adds no fields or behavior.
 */
package ranges;

public final class IntSpan extends Progression {
    public IntSpan(int first, int last) {
        super(first, last);
    }
}
