package app.nebula.callbacks;

import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceCount;

import java.util.Map;

/**
 * Model class holding the device counts per device type and a flag.
 */
public final class DeviceCountState {

    // Map of DeviceType to DeviceCount statistics
    public Map<DeviceCommonInfo.DeviceType, DeviceCount> deviceCounts;

    /**
     * Set once at construction, while deviceCounts may be replaced later.
     */
    public final boolean isFiltered;

    public DeviceCountState(Map<DeviceCommonInfo.DeviceType, DeviceCount> deviceCounts, boolean isFiltered) {
        this.deviceCounts = deviceCounts;
        this.isFiltered = isFiltered;
    }
}
