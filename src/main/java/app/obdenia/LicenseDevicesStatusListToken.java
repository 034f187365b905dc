/*
 * Gson type token carrying the element type List<LicenseDevicesStatus>.
 */
package app.obdenia;

import com.telvetor.nebula.model.LicenseDevicesStatus;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class LicenseDevicesStatusListToken extends TypeToken<List<LicenseDevicesStatus>> {
}
