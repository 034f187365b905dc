/*
 * A single-flag event; the boolean is final and read from the public field.
 */
package app.nebula.callbacks;

/**
 * Whether the license purchase pages are being left.
 */
public final class LeaveObdeNiaEvent {
    public final boolean value;

    public LeaveObdeNiaEvent(boolean value) {
        this.value = value;
    }
}
