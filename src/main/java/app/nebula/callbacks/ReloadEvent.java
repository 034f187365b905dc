/*
 * A single-flag event; the boolean is final and read from the public field.
 */
package app.nebula.callbacks;

/**
 * Asks for a reload; value says whether it is needed.
 */
public final class ReloadEvent {
    public final boolean value;

    public ReloadEvent(boolean value) {
        this.value = value;
    }
}
