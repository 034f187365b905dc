/*
 * Event type built from a BleDeviceInfo, with no fields of its own.
 */
package app.ble;

import com.telvetor.nebula.model.BleDeviceInfo;

public final class DeviceInfoEvent {
    public DeviceInfoEvent(BleDeviceInfo data) {
    }
}
