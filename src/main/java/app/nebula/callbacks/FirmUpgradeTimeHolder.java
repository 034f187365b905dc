/*
 * Pairs two string-keyed maps, firmware-upgrade progress times and default upgrade times, in one
 * holder with reassignable fields.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.FirmUpgradeProgressTime;
import com.telvetor.nebula.model.FirmUpgradeTime;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

final public class FirmUpgradeTimeHolder {

    public Map<String, FirmUpgradeProgressTime> progressInfo;

    public Map<String, FirmUpgradeTime> defaultFirmwareUpgradeTime;

    public FirmUpgradeTimeHolder(Map<String, FirmUpgradeProgressTime> progressInfo,
                                 Map<String, FirmUpgradeTime> defaultFirmwareUpgradeTime) {
        // Both maps must be non-null; a null argument makes the constructor throw before any field
        // is set.
        Intrinsics.checkNotNullParameter(progressInfo, "progressInfo");

        Intrinsics.checkNotNullParameter(defaultFirmwareUpgradeTime, "defaultFirmwareUpgradeTime");

        this.progressInfo = progressInfo;
        this.defaultFirmwareUpgradeTime = defaultFirmwareUpgradeTime;
    }
}
