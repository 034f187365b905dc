package app.nebula.callbacks;

import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.FwUpgradeTime;

import java.util.Map;

import z9.a_2;

/** Gson type token for a map of DeviceType to FwUpgradeTime. */
public final class DeviceTypeTimeMapType extends a_2<Map<DeviceCommonInfo.DeviceType, FwUpgradeTime>> {
}
