package app.nebula.callbacks;

import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.FwUpgradeTime;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

/** Gson type token for a map of DeviceType to FwUpgradeTime. */
public final class DeviceTypeTimeMapType extends TypeToken<Map<DeviceCommonInfo.DeviceType, FwUpgradeTime>> {
}
