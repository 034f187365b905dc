/*
 * Event value holding one country code string; a null code makes the constructor throw.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeHolder {
    public final String countryCode;

    public CountryCodeHolder(String str) {
        Intrinsics.checkNotNullParameter(str, "countryCode");
        this.countryCode = str;
    }
}
