/*
 * An event holding one int, fixed at construction and read directly from the public field.
 */
package app.nebula.callbacks;

/**
 * The index of the interface picked in the interface list dialog.
 */
public final class InterfaceSelectedEvent {
    public final int value;

    public InterfaceSelectedEvent(int value) {
        this.value = value;
    }
}
