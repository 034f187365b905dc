/*
 * Immutable pair of two int values, set once in the constructor.
 */
package app.nebula.callbacks;

public final class IntTuple {
    public final int first;
    public final int second;

    public IntTuple(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
