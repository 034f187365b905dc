/*
 * Gson type token for a map from string keys to firmware upgrade times.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.FirmUpgradeTime;

import java.util.Map;

public final class FirmwareTimeMapType extends TypeToken<Map<String, FirmUpgradeTime>> {
}
