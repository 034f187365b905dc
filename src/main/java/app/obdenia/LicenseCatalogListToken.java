/*
 * Gson type token carrying the element type List<LicenseCatalog>.
 */
package app.obdenia;

import com.telvetor.nebula.model.LicenseCatalog;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class LicenseCatalogListToken extends TypeToken<List<LicenseCatalog>> {
}
