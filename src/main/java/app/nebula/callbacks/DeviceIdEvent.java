/*
 * Immutable event that carries a single device id string, fixed at construction.
 */
package app.nebula.callbacks;

public final class DeviceIdEvent {
    public final String deviceId;

    public DeviceIdEvent(String deviceId) {
        this.deviceId = deviceId;
    }
}
