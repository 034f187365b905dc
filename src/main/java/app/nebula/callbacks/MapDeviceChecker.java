/*
 * Field-free class whose only member is a constructor taking map device info.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.MapDeviceInfo;

public final class MapDeviceChecker {
    // 僅作為事件標記，不保存傳入的裝置資訊
    public MapDeviceChecker(MapDeviceInfo deviceInfo) {
    }
}
