/*
 * Immutable holder for a single int index, set at construction.
 */
package app.nebula.callbacks;

public final class IndexHolder2 {
    public final int index;

    public IndexHolder2(int i) {
        this.index = i;
    }
}
