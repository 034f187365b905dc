/*
 * Immutable holder of a single int value set at construction.
 */
package app.nebula.callbacks;

public final class SlotHolder {
    public final int value;

    public SlotHolder(int value) {
        this.value = value;
    }

}
