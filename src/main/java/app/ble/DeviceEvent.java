/*
 * Immutable wrapper that carries one DeviceInfo as an event object.
 */
package app.ble;

/**
 * 裝載 Device 的事件
 */
public final class DeviceEvent {
    public final DeviceInfo device;

    public DeviceEvent(DeviceInfo device) {
        this.device = device;
    }

}
