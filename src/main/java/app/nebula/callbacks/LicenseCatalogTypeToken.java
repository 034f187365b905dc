package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.LicenseCatalog;

import java.util.List;

/** Gson type token for a list of LicenseCatalog. */
public final class LicenseCatalogTypeToken extends TypeToken<List<LicenseCatalog>> {}
