/*
 * Gson type token carrying the element type List<SelectLicenseData>.
 */
package app.obdenia;

import com.telvetor.nebula.model.SelectLicenseData;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class SelectLicenseDataListToken extends TypeToken<List<SelectLicenseData>> {
}
