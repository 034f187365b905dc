/*
 * Event value wrapping a single int key.
 */
package app.nebula.callbacks;

public final class IntHolder3 {
    public final int key;

    public IntHolder3(int i) {
        this.key = i;
    }
}
