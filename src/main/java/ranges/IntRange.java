/*
 * A closed int range with step 1 whose equality, hash and emptiness follow its two bounds, with
 * every empty range treated as one value.
 */
package ranges;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof IntRange)) {
            // Any two empty ranges are equal whatever their bounds, so 5..2 equals 1..0; hashCode
            // matches by returning -1 for every empty range.
            return isEmpty() && ((IntRange) obj).isEmpty() || (getFirst() == ((IntRange) obj).getFirst() && getLast() == ((IntRange) obj).getLast());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For 2..5 this gives 2 * 31 + 5 = 67. A large bound makes the sum wrap around.
        return (getFirst() * 31) + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }
}
