/*
 * Describes one license catalog entry: type, subtype, short, detail and app names, supported model
 * names, and purchase unit. Gson maps the fields from snake_case JSON keys, and the class is
 * Serializable for Java serialization. Nothing checks for null, so equals compares with
 * Intrinsics.areEqual and hashCode guards every field. The no-argument constructor turns each
 * field into an empty value before Gson fills it.
 */
package com.telvetor.nebula.model;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class LicenseCatalog implements Serializable {
    @SerializedName("purchase_unit")
    private String purchaseUnit;

    /**
     * The JSON key "app_license_desc" feeds this field, and getAppLicenseFullName returns it.
     */
    @SerializedName("app_license_desc")
    private String appLicenseFullName;

    @SerializedName("app_license_name")
    private String appLicenseName;

    /**
     * Gson maps the JSON string to a LicenseSubType constant. The default path instead assigns
     * LicenseSubType.NONE.
     */
    @SerializedName("license_subtype")
    private LicensesInfo.LicenseSubType licenseSubType;

    @SerializedName("license_type")
    private String licenseType;

    @SerializedName("detail_name")
    private String detailName;

    /**
     * Filled from the JSON array under "model_names". The getter returns this same list reference,
     * so callers share it with this object.
     */
    @SerializedName("model_names")
    private List<String> modelNameList;

    @SerializedName("short_name")
    private String shortName;

    public LicenseCatalog() {
        // A mask of 255 sets all eight bits. Every String becomes "", the subtype becomes NONE and
        // the model list becomes EmptyList.INSTANCE, so nothing is null.
        this((String) null, (LicensesInfo.LicenseSubType) null, (String) null, (String) null, (String) null, (String) null, (List) null, (String) null, 255, (DefaultConstructorMarker) null);
    }

    public final String getAppLicenseFullName() {
        return this.appLicenseFullName;
    }

    public final String getAppLicenseName() {
        return this.appLicenseName;
    }

    public final LicensesInfo.LicenseSubType getLicenseSubType() {
        return this.licenseSubType;
    }

    public final String getLicenseType() {
        return this.licenseType;
    }

    public final List<String> getModelNameList() {
        return this.modelNameList;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LicenseCatalog)) return false;
        LicenseCatalog licenseCatalog = (LicenseCatalog) obj;
        // The subtype is compared with ==, which is enough for enum constants. The other fields
        // use Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals, so
        // modelNameList is compared element by element in order.
        return Intrinsics.areEqual(this.licenseType, licenseCatalog.licenseType) && this.licenseSubType == licenseCatalog.licenseSubType && Intrinsics.areEqual(this.shortName, licenseCatalog.shortName) && Intrinsics.areEqual(this.detailName, licenseCatalog.detailName) && Intrinsics.areEqual(this.appLicenseName, licenseCatalog.appLicenseName) && Intrinsics.areEqual(this.appLicenseFullName, licenseCatalog.appLicenseFullName) && Intrinsics.areEqual(this.modelNameList, licenseCatalog.modelNameList) && Intrinsics.areEqual(this.purchaseUnit, licenseCatalog.purchaseUnit);
    }

    public final String getPurchaseUnit() {
        return this.purchaseUnit;
    }

    public final String getShortName() {
        return this.shortName;
    }

    public int hashCode() {
        // The hash folds the eight fields in equals order as ((h1*31 + h2)*31 + h3)..., and a null
        // field adds 0. Example: if only purchaseUnit is set, the result is
        // purchaseUnit.hashCode(). Enum hash codes are identity based, so values differ between
        // JVM runs and should not be stored.
        int hashCode = (((this.licenseType == null ? 0 : this.licenseType.hashCode()) * 31) + (this.licenseSubType == null ? 0 : this.licenseSubType.hashCode())) * 31;
        String shortName = this.shortName;
        int purchaseUnitHash = 0;
        int hashCode2 = (hashCode + (shortName == null ? 0 : shortName.hashCode())) * 31;
        String detailName = this.detailName;
        int hashCode3 = (hashCode2 + (detailName == null ? 0 : detailName.hashCode())) * 31;
        String appLicenseName = this.appLicenseName;
        int hashCode4 = (hashCode3 + (appLicenseName == null ? 0 : appLicenseName.hashCode())) * 31;
        String appLicenseFullName = this.appLicenseFullName;
        int hashCode5 = (hashCode4 + (appLicenseFullName == null ? 0 : appLicenseFullName.hashCode())) * 31;
        List<String> modelNameList = this.modelNameList;
        // List.hashCode depends on element order. The same model names in a different order give a
        // different hash.
        int hashCode6 = (hashCode5 + (modelNameList == null ? 0 : modelNameList.hashCode())) * 31;
        String purchaseUnit = this.purchaseUnit;
        if (purchaseUnit != null) {
            purchaseUnitHash = purchaseUnit.hashCode();
        }
        return hashCode6 + purchaseUnitHash;
    }

    public String toString() {
        return "LicenseCatalog(licenseType=" + this.licenseType + ", licenseSubType=" + this.licenseSubType + ", shortName=" + this.shortName + ", detailName=" + this.detailName + ", appLicenseName=" + this.appLicenseName + ", appLicenseFullName=" + this.appLicenseFullName + ", modelNameList=" + this.modelNameList + ", purchaseUnit=" + this.purchaseUnit + ')';
    }

    public LicenseCatalog(String licenseType, LicensesInfo.LicenseSubType licenseSubType, String shortName, String detailName, String appLicenseName, String appLicenseFullName, List<String> modelNameList, String purchaseUnit) {
        this.licenseType = licenseType;
        this.licenseSubType = licenseSubType;
        this.shortName = shortName;
        this.detailName = detailName;
        this.appLicenseName = appLicenseName;
        this.appLicenseFullName = appLicenseFullName;
        this.modelNameList = modelNameList;
        this.purchaseUnit = purchaseUnit;
    }

    // Default-argument constructor: each set bit in mask replaces that parameter with its default
    public LicenseCatalog(String licenseType, LicensesInfo.LicenseSubType licenseSubType, String shortName, String detailName, String appLicenseName, String appLicenseFullName, List modelNameList, String purchaseUnit, int mask, DefaultConstructorMarker marker) {
        // Bits map to parameters as follows: 1 licenseType, 2 licenseSubType to NONE, 4 shortName,
        // 8 detailName, 16 appLicenseName, 32 appLicenseFullName, 64 modelNameList to
        // EmptyList.INSTANCE, 128 purchaseUnit. Example: mask 66 (2 + 64) resets only the subtype
        // and the list.
        this((mask & 1) != 0 ? "" : licenseType, (mask & 2) != 0 ? LicensesInfo.LicenseSubType.NONE : licenseSubType, (mask & 4) != 0 ? "" : shortName, (mask & 8) != 0 ? "" : detailName, (mask & 16) != 0 ? "" : appLicenseName, (mask & 32) != 0 ? "" : appLicenseFullName, (mask & 64) != 0 ? EmptyList.INSTANCE : modelNameList, (mask & 128) != 0 ? "" : purchaseUnit);
    }
}
