/*
 * Holds two final int values as one object.
 */
package app.nebula.callbacks;

final public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
