/*
 * Groups three lists read from JSON: device details, license details and the strings under
 * "available_ncc_subtypes". Equality and hashing go through each list's own equals and hashCode,
 * so any List holding the same elements in the same order matches. Nothing rejects null lists, so
 * hashCode guards each one.
 */
package com.telvetor.nebula.model;

import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class LicenseDetailInfo {
    @SerializedName("available_ncc_subtypes")
    private List<String> availableNccTypes;

    private List<DevicesDetail> devices;

    private List<LicensesDetail> licenses;

    public LicenseDetailInfo() {
        // A mask of 7 makes all three lists EmptyList.INSTANCE. Default-built objects then
        // share that single list instance.
        this((List) null, (List) null, (List) null, 7, (DefaultConstructorMarker) null);
    }

    public final List<DevicesDetail> getDevices() {
        return this.devices;
    }

    public final List<LicensesDetail> getLicenses() {
        return this.licenses;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LicenseDetailInfo)) return false;
        LicenseDetailInfo licenseDetailInfo = (LicenseDetailInfo) obj;
        // List.equals compares size, then elements in order. An empty ArrayList from JSON
        // therefore equals the shared EmptyList.INSTANCE default.
        return Intrinsics.areEqual(this.devices, licenseDetailInfo.devices) && Intrinsics.areEqual(this.licenses, licenseDetailInfo.licenses) && Intrinsics.areEqual(this.availableNccTypes, licenseDetailInfo.availableNccTypes);
    }

    public int hashCode() {
        List<DevicesDetail> devices = this.devices;
        int availableNccTypesHash = 0;
        // A null list adds 0. Example: three empty lists each hash to 1, giving (1*31 + 1)*31 + 1
        // = 993.
        int hashCode = (devices == null ? 0 : devices.hashCode()) * 31;
        List<LicensesDetail> licenses = this.licenses;
        int hashCode2 = (hashCode + (licenses == null ? 0 : licenses.hashCode())) * 31;
        List<String> availableNccTypes = this.availableNccTypes;
        if (availableNccTypes != null) {
            availableNccTypesHash = availableNccTypes.hashCode();
        }
        return hashCode2 + availableNccTypesHash;
    }

    public String toString() {
        return "LicenseDetailInfo(devices=" + this.devices + ", licenses=" + this.licenses + ", availableNccTypes=" + this.availableNccTypes + ')';
    }

    public LicenseDetailInfo(List<DevicesDetail> devices, List<LicensesDetail> licenses, List<String> availableNccTypes) {
        this.devices = devices;
        this.licenses = licenses;
        this.availableNccTypes = availableNccTypes;
    }

    // Default-argument constructor: each set bit in mask replaces that parameter with its default
    public LicenseDetailInfo(List devices, List licenses, List availableNccTypes, int mask, DefaultConstructorMarker marker) {
        // Bit 1 resets devices, bit 2 resets licenses and bit 4 resets availableNccTypes, each to
        // EmptyList.INSTANCE.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : devices, (mask & 2) != 0 ? EmptyList.INSTANCE : licenses, (mask & 4) != 0 ? EmptyList.INSTANCE : availableNccTypes);
    }
}
