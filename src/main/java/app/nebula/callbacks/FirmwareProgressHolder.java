/*
 * Mutable holder for a map of firmware upgrade progress entries keyed by string; the constructor
 * rejects a null map with NullPointerException.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.FirmUpgradeProgressTime;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FirmwareProgressHolder {

    public Map<String, FirmUpgradeProgressTime> progressInfo;

    public FirmwareProgressHolder(Map<String, FirmUpgradeProgressTime> progressInfo) {
        Intrinsics.checkNotNullParameter(progressInfo, "progressInfo");
        this.progressInfo = progressInfo;
    }
}
