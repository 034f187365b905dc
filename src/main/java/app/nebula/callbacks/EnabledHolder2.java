/*
 * Wraps a single boolean that is fixed at construction.
 */
package app.nebula.callbacks;

public final class EnabledHolder2 {

    public final boolean enabled;

    public EnabledHolder2(boolean enabled) {
        this.enabled = enabled;
    }

}
