/*
 * Holds one int WAN type, fixed at construction and never changed.
 */
package app.nebula.callbacks;

/**
 * The WAN type picked in the firewall setup page.
 */
public final class WanTypeChangedEvent {
    public final int value;

    public WanTypeChangedEvent(int value) {
        this.value = value;
    }
}
