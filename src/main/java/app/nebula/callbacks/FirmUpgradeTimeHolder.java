package app.nebula.callbacks;

import com.telvetor.nebula.model.FirmUpgradeProgressTime;
import com.telvetor.nebula.model.FirmUpgradeTime;
import yb.g_2;

import java.util.Map;

final public class FirmUpgradeTimeHolder {

    public Map<String, FirmUpgradeProgressTime> progressInfo;

    public Map<String, FirmUpgradeTime> defaultFirmwareUpgradeTime;

    /**
     * Neither map may be null; both are stored as given.
     */
    public FirmUpgradeTimeHolder(Map<String, FirmUpgradeProgressTime> progressInfo,
                                 Map<String, FirmUpgradeTime> defaultFirmwareUpgradeTime) {
        g_2.f(progressInfo, "progressInfo");

        g_2.f(defaultFirmwareUpgradeTime, "defaultFirmwareUpgradeTime");

        this.progressInfo = progressInfo;
        this.defaultFirmwareUpgradeTime = defaultFirmwareUpgradeTime;
    }
}
