/*
 * Holds a list of license catalogs; the constructor keeps only the list, not the sorted argument.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.LicenseCatalog;

import java.util.List;

public final class LicenseCatalogList {
    public final List<LicenseCatalog> catalogs;

    public LicenseCatalogList(List<LicenseCatalog> catalogs, boolean sorted) {
        this.catalogs = catalogs;
    }
}
