/*
 * Immutable bus event wrapping one int, a string resource id for the authentication type.
 */
package app.nebula.callbacks;

/** A new authentication type (string resource id) for DeviceFirewallSetupFrag.changeAuthType. */
public final class AuthTypeChangedEvent {
    public final int value;

    public AuthTypeChangedEvent(int value) {
        this.value = value;
    }
}
