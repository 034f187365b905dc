/*
 * Immutable carrier for one boolean flag, set once in the constructor.
 */
package app.nebula.callbacks;

public final class BoolHolder {
    public final boolean enabled;

    public BoolHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
