/*
 * Holds a license choice read from JSON, made up of types, subtypes, a purchase unit and a
 * recommend flag. It also holds three UI-side values that are not part of its identity: a gray-out
 * flag, a full display name and a map of NCC support flags. equals and hashCode use only the four
 * JSON-mapped fields, so changing the gray-out flag, the full name or the map never changes
 * equality. purchaseUnit and licenseFullName are kept non-null by Intrinsics checks in the
 * constructor and setters.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class SelectLicenseData implements Serializable {

    @SerializedName("license_types")
    private List<String> licenseTypes;

    @SerializedName("license_subtypes")
    private List<? extends LicensesInfo.LicenseSubType> licenseSubTypes;

    @SerializedName("purchase_unit")
    private String purchaseUnit;

    @SerializedName("recommend")
    private boolean recommend;

    /**
     * Not included in equals, hashCode or toString; it changes only through setIsGrayOut.
     */
    private boolean isGrayOut;

    private String licenseFullName;

    /**
     * Starts as an empty LinkedHashMap in the four-argument constructor, so it is not null after
     * construction. getNccSupport hands out this same map, so callers fill it in place.
     */
    private Map<String, Boolean> isNccSupport;

    public SelectLicenseData() {
        // Mask 15 sets all four bits. Both list fields become empty lists, purchaseUnit becomes an
        // empty string and recommend becomes false.
        this(null, null, null, false, 15, null);
    }

    public SelectLicenseData(List<String> licenseTypes, List<? extends LicensesInfo.LicenseSubType> licenseSubTypes, String purchaseUnit, boolean recommend) {
        // Throws at once if purchaseUnit is null; the two list arguments are not checked and may
        // be null.
        Intrinsics.checkNotNullParameter(purchaseUnit, "purchaseUnit");
        this.licenseTypes = licenseTypes;
        this.licenseSubTypes = licenseSubTypes;
        this.purchaseUnit = purchaseUnit;
        this.recommend = recommend;
        this.licenseFullName = "";
        this.isNccSupport = new LinkedHashMap();
    }

    public final String getLicenseFullName() {
        return this.licenseFullName;
    }

    public final List<LicensesInfo.LicenseSubType> getLicenseSubTypes() {
        // Unchecked cast from the wildcard type. The caller receives the stored list itself.
        return (List<LicensesInfo.LicenseSubType>) this.licenseSubTypes;
    }

    public final List<String> getLicenseTypes() {
        return this.licenseTypes;
    }

    public final String getPurchaseUnit() {
        return this.purchaseUnit;
    }

    public final boolean isRecommend() {
        return this.recommend;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectLicenseData)) {
            return false;
        }
        SelectLicenseData selectLicenseData = (SelectLicenseData) obj;
        return Intrinsics.areEqual(this.licenseTypes, selectLicenseData.licenseTypes) && Intrinsics.areEqual(this.licenseSubTypes, selectLicenseData.licenseSubTypes) && Intrinsics.areEqual(this.purchaseUnit, selectLicenseData.purchaseUnit) && this.recommend == selectLicenseData.recommend;
    }

    public final boolean isGrayOut() {
        return this.isGrayOut;
    }

    public final Map<String, Boolean> getNccSupport() {
        return this.isNccSupport;
    }

    public final void setIsGrayOut(boolean isGrayOut) {
        this.isGrayOut = isGrayOut;
    }

    @Override
    public final int hashCode() {
        List<String> types = this.licenseTypes;
        int subTypesHash = 0;
        // 31-multiplier chain over the same four fields as equals, with 0 for a null list. The
        // purchase unit is folded in through StringUtils.addHash, and the recommend flag adds 1 or
        // 0 at the end.
        int typesHash = (types == null ? 0 : types.hashCode()) * 31;
        List<? extends LicensesInfo.LicenseSubType> subTypes = this.licenseSubTypes;
        if (subTypes != null) {
            subTypesHash = subTypes.hashCode();
        }
        int purchaseUnitHash = StringUtils.addHash(this.purchaseUnit, (typesHash + subTypesHash) * 31, 31);
        int recommendHash = this.recommend ? 1 : 0;
        return purchaseUnitHash + recommendHash;
    }

    public final void setLicenseFullName(String licenseFullName) {
        Intrinsics.checkNotNullParameter(licenseFullName, "<set-?>");
        this.licenseFullName = licenseFullName;
    }

    public final void setPurchaseUnit(String purchaseUnit) {
        Intrinsics.checkNotNullParameter(purchaseUnit, "<set-?>");
        this.purchaseUnit = purchaseUnit;
    }

    public final void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SelectLicenseData(licenseTypes=");
        builder.append(this.licenseTypes);
        builder.append(", licenseSubTypes=");
        builder.append(this.licenseSubTypes);
        builder.append(", purchaseUnit=");
        builder.append(this.purchaseUnit);
        builder.append(", recommend=");
        return StringUtils.appendAndClose(builder, this.recommend, ')');
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public SelectLicenseData(List licenseTypes, List licenseSubTypes, String purchaseUnit, boolean recommend, int mask, DefaultConstructorMarker marker) {
        // Bits: 1 licenseTypes, 2 licenseSubTypes, 4 purchaseUnit, 8 recommend. Masked lists are
        // replaced with the shared EmptyList.INSTANCE value.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : licenseTypes, (mask & 2) != 0 ? EmptyList.INSTANCE : licenseSubTypes, (mask & 4) != 0 ? "" : purchaseUnit, (mask & 8) != 0 ? false : recommend);
    }
}
