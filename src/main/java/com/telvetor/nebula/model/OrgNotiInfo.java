/*
 * Holds two notification strings read from the upper-case JSON keys LICENSE and
 * ORG_UPGRADE_ELIGIBLE_ALERT. The no-arg constructor passes mask 3, so both start as "". license
 * has both a getter and a setter, and equals and hashCode read it. Calling setLicense therefore
 * changes the hash of an object already placed in a HashSet or used as a HashMap key.
 */
package com.telvetor.nebula.model;

import bus.BusRegistrar;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import com.google.gson.annotations.SerializedName;

public final class OrgNotiInfo {
    @SerializedName("LICENSE")
    private String license;
    @SerializedName("ORG_UPGRADE_ELIGIBLE_ALERT")
    private String orgUpgradeAlert;

    public OrgNotiInfo() {
        this(null, null, 3, null);
    }

    public OrgNotiInfo(String license, String orgUpgradeAlert) {
        this.license = license;
        this.orgUpgradeAlert = orgUpgradeAlert;
    }

    // Each bit set in mask replaces the matching argument with an empty string.
    public OrgNotiInfo(String license, String orgUpgradeAlert, int mask, DefaultConstructorMarker marker) {
        // Bit 1 blanks license and bit 2 blanks orgUpgradeAlert. Mask 0 keeps both arguments as
        // passed, nulls included.
        this((mask & 1) != 0 ? "" : license, (mask & 2) != 0 ? "" : orgUpgradeAlert);
    }

    public final String getLicense() {
        return this.license;
    }

    /**
     * Accepts null, after which equals matches only another object whose license is also null.
     */
    public final void setLicense(String license) {
        this.license = license;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrgNotiInfo)) {
            return false;
        }
        OrgNotiInfo orgNotiInfo = (OrgNotiInfo) obj;
        if (!Intrinsics.areEqual(this.license, orgNotiInfo.license)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgUpgradeAlert, orgNotiInfo.orgUpgradeAlert)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String license = this.license;
        // The result is the license hash times 31 plus the orgUpgradeAlert hash, with nulls
        // counting 0. With license "a" and no alert, it is 3007.
        int hashCode = (license == null ? 0 : license.hashCode()) * 31;
        String orgUpgradeAlert = this.orgUpgradeAlert;
        return hashCode + (orgUpgradeAlert != null ? orgUpgradeAlert.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newBuilder("OrgNotiInfo(license=");
        builder.append(this.license);
        builder.append(", orgUpgradeAlert=");
        return BusRegistrar.appendAndFinish(builder, this.orgUpgradeAlert, ')');
    }
}
