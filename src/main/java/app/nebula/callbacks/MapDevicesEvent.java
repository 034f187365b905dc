package app.nebula.callbacks;

import com.telvetor.nebula.model.MapDeviceInfo;

import java.util.List;

/**
 * Devices stays mutable so receivers can swap the list; the refresh flag is fixed.
 */
public final class MapDevicesEvent {
    public List<MapDeviceInfo> devices;
    public final boolean refresh;

    public MapDevicesEvent(List<MapDeviceInfo> devices, boolean refresh) {
        this.devices = devices;
        this.refresh = refresh;
    }
}
