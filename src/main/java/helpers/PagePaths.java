/*
 * Two page-path forwarders into paths.PathHelper: build adds the org id, the separator and the
 * site id, while appendOrgPath adds only the org id. Both append into the caller's builder and
 * return its full text.
 */
package helpers;

import app.util.PreferenceStore;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class PagePaths {

    private PagePaths() {
    }

    /**
     * Page path: sb + org id + sep + site id + suffix.
     */
    public static String build(PreferenceStore store, StringBuilder sb, char sep, String suffix) {
        return paths.PathHelper.buildPath(store, sb, sep, suffix);
    }

    /**
     * Page path: sb + org id + suffix.
     */
    public static String appendOrgPath(PreferenceStore store, StringBuilder sb, String suffix) {
        return paths.PathHelper.appendPath(store, sb, suffix);
    }
}
