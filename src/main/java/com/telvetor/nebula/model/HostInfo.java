/*
 * Carries a client's host name, OS and device category as Gson reads them, and compares two
 * records by value over all three fields. The no-argument constructor sets every bit of the mask
 * (7), so each field starts as an empty string rather than null. Keys missing from the JSON keep
 * that value. Only the host name has a setter, so callers can rename a host after parsing while
 * the OS and category stay as loaded.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The client host record under "os_hostname": host name, operating system and device category;
 * the category picks the client icon.
 */
public final class HostInfo {
    @SerializedName("hostname")
    private String hostName;
    @SerializedName("os")
    private String os;
    @SerializedName("device_category")
    private String deviceCategory;

    public HostInfo() {
        this((String) null, (String) null, (String) null, 7, null);
    }

    public HostInfo(String hostName, String os, String deviceCategory) {
        this.hostName = hostName;
        this.os = os;
        this.deviceCategory = deviceCategory;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public HostInfo(String hostName, String os, String deviceCategory, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : hostName, (mask & 2) != 0 ? "" : os, (mask & 4) != 0 ? "" : deviceCategory);
    }

    public final String getHostName() {
        return this.hostName;
    }

    public final void setHostName(String hostName) {
        // No check is made, so null or any string is stored as given and is then compared and
        // hashed as is.
        this.hostName = hostName;
    }

    public final String getOs() {
        return this.os;
    }

    public final String getDeviceCategory() {
        return this.deviceCategory;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostInfo)) {
            return false;
        }
        HostInfo o = (HostInfo) other;
        return Intrinsics.areEqual(this.hostName, o.hostName)
                && Intrinsics.areEqual(this.os, o.os)
                && Intrinsics.areEqual(this.deviceCategory, o.deviceCategory);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The fields combine as h(hostName)*961 + h(os)*31 + h(deviceCategory), with 0 for each
        // null field. Because each field has its own weight, swapping two values usually changes
        // the hash.
        result = (this.hostName == null ? 0 : this.hostName.hashCode());
        result = result * 31 + (this.os == null ? 0 : this.os.hashCode());
        result = result * 31 + (this.deviceCategory == null ? 0 : this.deviceCategory.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "HostInfo(hostName=" + this.hostName
                + ", os=" + this.os
                + ", deviceCategory=" + this.deviceCategory + ")";
    }
}
