/*
 * Immutable wrapper holding a single int value that is set once at construction.
 */
package app.nebula.callbacks;

public final class IntHolder4 {
    public final int value;

    public IntHolder4(int i10) {
        this.value = i10;
    }
}
