package app.ble;

/**
 * 裝載 Device 的事件
 */
public final class DeviceEvent {
    /**
     * Device given at construction; it cannot be replaced afterward.
     */
    public final Device device;

    public DeviceEvent(Device device) {
        this.device = device;
    }

}
