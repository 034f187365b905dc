/*
 * Gson TypeToken that captures List<SelectLicenseData>, used to parse purchase units.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.SelectLicenseData;

import java.util.List;

public final class SelectLicenseListType extends TypeToken<List<SelectLicenseData>> {
}
