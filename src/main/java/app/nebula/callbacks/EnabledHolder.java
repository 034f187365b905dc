/*
 * Immutable carrier for one boolean enabled flag, set in the constructor.
 */
package app.nebula.callbacks;

public final class EnabledHolder {
    public final boolean enabled;

    public EnabledHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
