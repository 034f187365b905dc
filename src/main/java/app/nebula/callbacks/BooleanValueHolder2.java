/*
 * Immutable holder of one boolean flag, set once at construction.
 */
package app.nebula.callbacks;

public final class BooleanValueHolder2 {
    public final boolean enabled;

    public BooleanValueHolder2(boolean z) {
        this.enabled = z;
    }
}
