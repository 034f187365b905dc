/*
 * Holds license status data read from JSON through Gson: a map of status lights, a map of
 * overviews and a list of available subtypes. Two fields are renamed to their JSON keys by
 * annotation. The no-argument constructor fills every field with an empty collection, so a key
 * missing from the JSON leaves an empty value instead of null. equals, hashCode and toString cover
 * all three fields and use the collections' own content-based equality.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import datahelpers.DataClassHelpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A data class for license status
 */
public final class LicenseStatus {
    @SerializedName("available_ncc_subtypes")
    private List<String> nccAvailableUpgrade;
    @SerializedName("organization_status_mobile_app")
    private Map<String, LicenseLight> licensesLight;
    private Map<String, LicenseOverview> overview;

    public LicenseStatus() {
        // Mask 7 sets all three bits, giving two empty LinkedHashMaps and an empty ArrayList; each
        // object gets its own new collections.
        this(null, null, null, 7, null);
    }

    /**
     * Arguments come in a different order from the field declarations, and none is checked for
     * null.
     */
    public LicenseStatus(Map<String, LicenseLight> licensesLight,
                         Map<String, LicenseOverview> overview,
                         List<String> nccAvailableUpgrade) {
        this.licensesLight = licensesLight;
        this.overview = overview;
        this.nccAvailableUpgrade = nccAvailableUpgrade;
    }

    public LicenseStatus(Map licensesLight, Map overview, List nccAvailableUpgrade, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new LinkedHashMap() : licensesLight, (i & 2) != 0 ? new LinkedHashMap() : overview, (i & 4) != 0 ? new ArrayList() : nccAvailableUpgrade);
    }

    public final Map<String, LicenseLight> getLicensesLight() {
        return this.licensesLight;
    }

    public final List<String> getNccAvailableUpgrade() {
        return this.nccAvailableUpgrade;
    }

    public final Map<String, LicenseOverview> getOverview() {
        return this.overview;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseStatus)) {
            return false;
        }
        LicenseStatus licenseStatus = (LicenseStatus) other;
        // Map and List equality compare contents, so a HashMap and a LinkedHashMap with the same
        // entries count as equal.
        return Intrinsics.areEqual(this.licensesLight, licenseStatus.licensesLight) && Intrinsics.areEqual(this.overview, licenseStatus.overview) && Intrinsics.areEqual(this.nccAvailableUpgrade, licenseStatus.nccAvailableUpgrade);
    }

    public int hashCode() {
        Map<String, LicenseLight> licensesLight = this.licensesLight;
        int hashCode = (licensesLight == null ? 0 : licensesLight.hashCode()) * 31;
        Map<String, LicenseOverview> overview = this.overview;
        List<String> nccAvailableUpgrade = this.nccAvailableUpgrade;
        // Computes (light * 31 + overview) * 31 + subtypes, using 0 for any null field, in the
        // same order that equals uses.
        return (nccAvailableUpgrade == null ? 0 : nccAvailableUpgrade.hashCode()) + ((hashCode + (overview == null ? 0 : overview.hashCode())) * 31);
    }

    public String toString() {
        StringBuilder sb = DataClassHelpers.newBuilder("LicenseStatus(licensesLight=");
        sb.append(this.licensesLight);
        sb.append(", overview=");
        sb.append(this.overview);
        sb.append(", nccAvailableUpgrade=");
        return StringUtils.closeWithObject(sb, this.nccAvailableUpgrade, ')');
    }
}
