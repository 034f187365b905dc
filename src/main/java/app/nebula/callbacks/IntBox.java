/*
 * Immutable holder for one int value set at construction.
 */
package app.nebula.callbacks;

public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
