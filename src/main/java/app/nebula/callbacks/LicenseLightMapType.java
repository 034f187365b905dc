package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.LicenseLight;

import java.util.Map;

/**
 * Gson type token for a map from license key to LicenseLight.
 */
public final class LicenseLightMapType extends TypeToken<Map<String, LicenseLight>> {
}
