/*
 * Captures List<LicenseCatalog> as a runtime type for Gson deserialization.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.LicenseCatalog;

import java.util.List;

public final class LicenseCatalogListType extends TypeToken<List<LicenseCatalog>> {
}
