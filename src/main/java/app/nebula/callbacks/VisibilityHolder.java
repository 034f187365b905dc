/*
 * Immutable carrier for one boolean visibility flag, set in the constructor.
 */
package app.nebula.callbacks;

public final class VisibilityHolder {
    public final boolean visible;

    public VisibilityHolder(boolean visible) {
        this.visible = visible;
    }
}
