/*
 * A single-flag event; the value is final and read from the public field.
 */
package app.nebula.callbacks;

/**
 * Whether the navigation bar is visible.
 */
public final class NavigationVisibleEvent {
    public final boolean value;

    public NavigationVisibleEvent(boolean value) {
        this.value = value;
    }
}
