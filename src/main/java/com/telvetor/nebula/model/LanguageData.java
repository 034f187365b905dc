/*
 * Carries a language entry made of a display name, a locale ID and a country code. There are no
 * setters, and each field is checked for null when the object is built. Because of that, hashCode
 * calls hashCode on every field without a null guard.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class LanguageData {


    private String countryCode;
    private String localeId;
    private String name;

    /**
     * Throws on the first null argument, checked in parameter order. This constructor is the only
     * place the fields are assigned, so none of them can be null afterwards.
     */
    public LanguageData(String name, String localeId, String countryCode) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(localeId, "localeId");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.name = name;
        this.localeId = localeId;
        this.countryCode = countryCode;
    }

    // Default-argument constructor: each set bit in mask replaces that parameter with its default
    public LanguageData(String name, String localeId, String countryCode, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 is honoured, and it turns countryCode into "". Example: ("English", "en",
        // null) with mask 4 yields countryCode "". name and localeId always pass through unchanged
        // and must not be null.
        this(name, localeId, (mask & 4) != 0 ? "" : countryCode);
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getLocaleId() {
        return this.localeId;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LanguageData)) return false;
        LanguageData languageData = (LanguageData) obj;
        return Intrinsics.areEqual(this.name, languageData.name) && Intrinsics.areEqual(this.localeId, languageData.localeId) && Intrinsics.areEqual(this.countryCode, languageData.countryCode);
    }

    public int hashCode() {
        // Example: fields with hashes a, b and c give (a*31 + b)*31 + c.
        return (((this.name.hashCode() * 31) + this.localeId.hashCode()) * 31) + this.countryCode.hashCode();
    }

    public String toString() {
        return "LanguageData(name=" + this.name + ", localeId=" + this.localeId + ", countryCode=" + this.countryCode + ')';
    }
}
