package app.obdenia;

import com.telvetor.nebula.model.LicenseCatalog;

import java.util.List;

import z9.a_2;

/**
 * Carries the generic list type that Gson needs for catalogs.
 */
public final class LicenseCatalogListToken extends a_2<List<LicenseCatalog>> {
}
