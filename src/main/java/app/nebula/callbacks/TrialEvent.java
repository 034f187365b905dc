/*
 * A single answer flag, final and read from the public field.
 */
package app.nebula.callbacks;

/**
 * The answer of the free trial dialog.
 */
public final class TrialEvent {
    public final boolean value;

    public TrialEvent(boolean value) {
        this.value = value;
    }
}
