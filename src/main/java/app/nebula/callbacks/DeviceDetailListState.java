/*
 * Holds a replaceable device list together with a fixed flag that is set at construction.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.DeviceDetailInfo;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Holder for a mutable device list and a flag.
public final class DeviceDetailListState {
    public List<DeviceDetailInfo> devices;
    public final boolean includeAll;

    public DeviceDetailListState(List<DeviceDetailInfo> devices, boolean includeAll) {
        this.devices = devices;
        this.includeAll = includeAll;
    }

    /**
     * The Kotlin default-argument form: when bit 2 of the mask is set, the flag is false whatever
     * z holds. For example, a mask of 2 with z true still gives false.
     */
    public DeviceDetailListState(List list, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(list, (i & 2) != 0 ? false : z);
    }
}
