/*
 * Pairs a serial number with a MAC address under the Gson names serial_number and mac_address. The
 * two-argument constructor requires both to be non-null, and the no-argument constructor supplies
 * empty strings through mask 3.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import text.StringUtils;

public final class RecommendDeviceInfo {
    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("serial_number")
    private String serialNumber;

    public RecommendDeviceInfo() {
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    /**
     * The parameter order is serialNumber then macAddress, the reverse of the field declarations;
     * equals, hashCode, toString and the mask constructor all follow the parameter order.
     */
    public RecommendDeviceInfo(String serialNumber, String macAddress) {
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        this.serialNumber = serialNumber;
        this.macAddress = macAddress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendDeviceInfo)) {
            return false;
        }
        RecommendDeviceInfo recommendDeviceInfo = (RecommendDeviceInfo) obj;
        if (!Intrinsics.areEqual(this.serialNumber, recommendDeviceInfo.serialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macAddress, recommendDeviceInfo.macAddress)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: serialNumber "a" and macAddress "b" give 97 * 31 + 98 = 3105.
        return this.macAddress.hashCode() + (this.serialNumber.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = StringUtils.newBuilder("RecommendDeviceInfo(serialNumber=");
        builder.append(this.serialNumber);
        builder.append(", macAddress=");
        builder.append(this.macAddress);
        builder.append(')');
        return builder.toString();
    }

    public RecommendDeviceInfo(String serialNumber, String macAddress, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : serialNumber, (mask & 2) != 0 ? "" : macAddress);
    }
}
