/*
 * Walks an int sequence from first to last in steps of step. The constructor decides whether any
 * value is left, and nextInt hands out values until it reaches last.
 */
package ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int last;
    public final int step;
    public boolean hasRemaining;
    public int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean notEmpty = true;
        // A positive step makes the iterator empty when first > last, and any other step when
        // first < last. An empty iterator starts at last with nothing remaining, so its first
        // nextInt throws.
        if (step > 0 ? first > last : first < last) {
            notEmpty = false;
        }
        this.hasRemaining = notEmpty;
        this.nextValue = notEmpty ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    /**
     * Iteration stops only when the value equals last, so last must be first plus a whole number
     * of steps. For 1, 7 and step 3 it returns 1, 4 and 7, then throws NoSuchElementException.
     */
    @Override
    public final int nextInt() {
        int value = this.nextValue;
        if (value == this.last) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }
            this.hasRemaining = false;
        } else {
            this.nextValue = this.step + value;
        }
        return value;
    }
}
