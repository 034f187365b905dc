/*
 * Holds one int VLAN id, fixed at construction.
 */
package app.nebula.callbacks;

/**
 * The VLAN id entered in the VLAN dialog.
 */
public final class VlanChangedEvent {
    public final int value;

    public VlanChangedEvent(int value) {
        this.value = value;
    }
}
