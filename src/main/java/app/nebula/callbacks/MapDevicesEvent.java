package app.nebula.callbacks;

import com.telvetor.nebula.model.MapDeviceInfo;

import java.util.List;

/**
 * Devices stays mutable so receivers can swap the list; the zoom flag is fixed.
 */
public final class MapDevicesEvent {
    public List<MapDeviceInfo> devices;
    public final boolean zoomToMarkers;

    public MapDevicesEvent(List<MapDeviceInfo> devices, boolean zoomToMarkers) {
        this.devices = devices;
        this.zoomToMarkers = zoomToMarkers;
    }
}
