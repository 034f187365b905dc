/*
 * Pairs a device type, fixed at construction, with an enabled flag that can change later.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.DeviceCommonInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class DeviceTypeConfig {
    public final DeviceCommonInfo.DeviceType deviceType;
    public boolean enabled;
    public DeviceTypeConfig(DeviceCommonInfo.DeviceType deviceType, boolean enabled) {
        this.deviceType = deviceType;
        this.enabled = enabled;
    }

    /**
     * Handles an omitted enabled argument. When bit 2 of the mask is set, the flag becomes false
     * whatever value was passed; for example, mask 2 gives false.
     */
    public DeviceTypeConfig(DeviceCommonInfo.DeviceType deviceType, boolean enabled, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(deviceType, (i & 2) != 0 ? false : enabled);
    }
}
