/*
 * Holds the version name as one compile-time constant; instances cannot be made.
 */
package util;

/** The app's version name, as AboutFrag shows it; used in x-refer-page paths ("/mobile-app/<versionName>/..."). */
public final class AppInfo {
    public static final String versionName = "19.00";

    private AppInfo() {
    }
}
