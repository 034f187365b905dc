/*
 * Event value carrying a list of band modes. The constructor throws on a null list and keeps the
 * given list reference as is.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.WiFiAdvancedSettingsFrag;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelectModeListHolder {
    public final List<WiFiAdvancedSettingsFrag.BandMode> selectModes;

    public SelectModeListHolder(List<WiFiAdvancedSettingsFrag.BandMode> selectModeList) {
        Intrinsics.checkNotNullParameter(selectModeList, "selectModeList");
        this.selectModes = selectModeList;
    }

}
