/*
 * Immutable wrapper around one map device info object, fixed at construction.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.MapDeviceInfo;

public final class MapDeviceHolder {
    public final MapDeviceInfo deviceInfo;

    public MapDeviceHolder(MapDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
