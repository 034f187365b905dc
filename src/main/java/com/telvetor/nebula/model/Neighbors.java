/*
 * Carries nine strings that Gson fills from the JSON keys named in @SerializedName, describing a
 * local interface and the remote end seen on it. The no-arg constructor routes through the mask
 * constructor with all nine bits set, so an instance built by it, or by Gson through it, starts
 * with every field equal to "". equals and hashCode read the same nine fields, so equal objects
 * get equal hashes. toString lists the fields in declaration order, and only remoteSysname has a
 * getter.
 */
package com.telvetor.nebula.model;

import bus.BusRegistrar;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import com.google.gson.annotations.SerializedName;

public final class Neighbors {
    @SerializedName("local_interface")
    private String localInterface;
    @SerializedName("remote_device_id")
    private String remoteDeviceId;
    @SerializedName("remote_device_type")
    private String remoteDeviceType;
    @SerializedName("remote_model_name")
    private String remoteModelName;
    @SerializedName("remote_sysname")
    private String remoteSysname;
    @SerializedName("remote_interface")
    private String remoteInterface;
    @SerializedName("remote_classis_id")
    private String remoteClassisId;
    @SerializedName("remote_port_id")
    private String remotePortId;
    @SerializedName("remote_device_name")
    private String remoteDeviceName;

    public Neighbors() {
        // 511 is 2^9 − 1, one bit for each of the nine arguments (1 through 256), so every field
        // becomes "" and the null arguments passed here are not stored.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public Neighbors(String localInterface, String remoteDeviceId, String remoteDeviceType, String remoteModelName,
                     String remoteSysname, String remoteInterface, String remoteClassisId, String remotePortId,
                     String remoteDeviceName) {
        this.localInterface = localInterface;
        this.remoteDeviceId = remoteDeviceId;
        this.remoteDeviceType = remoteDeviceType;
        this.remoteModelName = remoteModelName;
        this.remoteSysname = remoteSysname;
        this.remoteInterface = remoteInterface;
        this.remoteClassisId = remoteClassisId;
        this.remotePortId = remotePortId;
        this.remoteDeviceName = remoteDeviceName;
    }

    // Each bit set in mask replaces the matching argument with an empty string.
    public Neighbors(String localInterface, String remoteDeviceId, String remoteDeviceType, String remoteModelName, String remoteSysname, String remoteInterface, String remoteClassisId, String remotePortId, String remoteDeviceName, int mask, DefaultConstructorMarker marker) {
        // Bits map to arguments in order: 1 is localInterface, 2 remoteDeviceId, and so on up to
        // 256 for remoteDeviceName. Mask 3 blanks the first two and keeps the rest as passed, so a
        // null argument whose bit is clear stays null.
        this((mask & 1) != 0 ? "" : localInterface, (mask & 2) != 0 ? "" : remoteDeviceId, (mask & 4) != 0 ? "" : remoteDeviceType, (mask & 8) != 0 ? "" : remoteModelName, (mask & 16) != 0 ? "" : remoteSysname, (mask & 32) != 0 ? "" : remoteInterface, (mask & 64) != 0 ? "" : remoteClassisId, (mask & 128) != 0 ? "" : remotePortId, (mask & 256) != 0 ? "" : remoteDeviceName);
    }

    public final String getRemoteSysname() {
        return this.remoteSysname;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns before any field is compared.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof Neighbors)) {
            return false;
        }
        Neighbors neighbors = (Neighbors) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // field matches only a null field. Comparison stops at the first differing field.
        if (!Intrinsics.areEqual(this.localInterface, neighbors.localInterface)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteDeviceId, neighbors.remoteDeviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteDeviceType, neighbors.remoteDeviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteModelName, neighbors.remoteModelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteSysname, neighbors.remoteSysname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteInterface, neighbors.remoteInterface)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteClassisId, neighbors.remoteClassisId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remotePortId, neighbors.remotePortId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteDeviceName, neighbors.remoteDeviceName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String localInterface = this.localInterface;
        // Each step adds the next field's hash (0 for null) to the running value and multiplies by
        // 31, letting int overflow wrap. With only localInterface = "a" (hash 97) set, the result
        // is 97·31^8 taken modulo 2^32. With all fields null it is 0. Reordering the steps changes
        // every value produced.
        int hashCode = (localInterface == null ? 0 : localInterface.hashCode()) * 31;
        String remoteDeviceId = this.remoteDeviceId;
        int hashCode2 = (hashCode + (remoteDeviceId == null ? 0 : remoteDeviceId.hashCode())) * 31;
        String remoteDeviceType = this.remoteDeviceType;
        int hashCode3 = (hashCode2 + (remoteDeviceType == null ? 0 : remoteDeviceType.hashCode())) * 31;
        String remoteModelName = this.remoteModelName;
        int hashCode4 = (hashCode3 + (remoteModelName == null ? 0 : remoteModelName.hashCode())) * 31;
        String remoteSysname = this.remoteSysname;
        int hashCode5 = (hashCode4 + (remoteSysname == null ? 0 : remoteSysname.hashCode())) * 31;
        String remoteInterface = this.remoteInterface;
        int hashCode6 = (hashCode5 + (remoteInterface == null ? 0 : remoteInterface.hashCode())) * 31;
        String remoteClassisId = this.remoteClassisId;
        int hashCode7 = (hashCode6 + (remoteClassisId == null ? 0 : remoteClassisId.hashCode())) * 31;
        String remotePortId = this.remotePortId;
        int hashCode8 = (hashCode7 + (remotePortId == null ? 0 : remotePortId.hashCode())) * 31;
        String remoteDeviceName = this.remoteDeviceName;
        return hashCode8 + (remoteDeviceName != null ? remoteDeviceName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields are appended in declaration order with ", name=" separators, and StringBuilder
        // appends a null String as the text null. The last field and the closing parenthesis are
        // passed to BusRegistrar.appendAndFinish, whose result is returned.
        StringBuilder builder = StringUtils.newBuilder("Neighbors(localInterface=");
        builder.append(this.localInterface);
        builder.append(", remoteDeviceId=");
        builder.append(this.remoteDeviceId);
        builder.append(", remoteDeviceType=");
        builder.append(this.remoteDeviceType);
        builder.append(", remoteModelName=");
        builder.append(this.remoteModelName);
        builder.append(", remoteSysname=");
        builder.append(this.remoteSysname);
        builder.append(", remoteInterface=");
        builder.append(this.remoteInterface);
        builder.append(", remoteClassisId=");
        builder.append(this.remoteClassisId);
        builder.append(", remotePortId=");
        builder.append(this.remotePortId);
        builder.append(", remoteDeviceName=");
        return BusRegistrar.appendAndFinish(builder, this.remoteDeviceName, ')');
    }
}
