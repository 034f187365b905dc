/*
 * Holds one neighbor entry reported for an access point, with fields filled from JSON by Gson
 * through the @SerializedName keys. The no-arg constructor goes through the mask constructor with
 * every bit set. An object built with no arguments therefore holds empty strings, an empty list
 * and two nulls rather than nine nulls. equals, hashCode and toString all cover the same nine
 * fields in the same order, so equal objects also hash alike.
 */
package com.telvetor.nebula.model;

import java.util.List;

import text.StringUtils;

import kotlin.collections.EmptyList;

import bus.BusRegistrar;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ApNeighborsData {

    /**
     * JSON key local_interface; it has no getter here, but it still takes part in equals, hashCode
     * and toString.
     */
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

    /**
     * The only list field; its default is Kotlin's shared EmptyList rather than null, and equals
     * compares the lists element by element in order.
     */
    @SerializedName("remote_port_id")
    private List<String> remotePortId;

    @SerializedName("remote_device_name")
    private String remoteDeviceName;

    public ApNeighborsData() {
        // 511 is 2^9 - 1, which sets all nine default bits, so each of these nulls is discarded in
        // favour of the mask constructor's default.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * Stores each argument as given, with no null checks, so nulls are kept; equals, hashCode and
     * toString each handle them later.
     */
    public ApNeighborsData(String localInterface, String remoteDeviceId, String remoteDeviceType, String remoteModelName, String remoteSysname, String remoteInterface, String remoteClassisId, List<String> remotePortId, String remoteDeviceName) {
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

    // Each set bit in mask replaces the matching argument with its default value.
    public ApNeighborsData(String localInterface, String remoteDeviceId, String remoteDeviceType, String remoteModelName, String remoteSysname, String remoteInterface, String remoteClassisId, List remotePortId, String remoteDeviceName, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults differ by field: bits 8 (remoteModelName) and 256 (remoteDeviceName) fall back
        // to null, bit 128 gives EmptyList, and the rest give empty strings. Example: mask 9 = 1 +
        // 8 replaces localInterface with an empty string and remoteModelName with null, and keeps
        // the other seven arguments. The trailing marker argument is never read.
        this((mask & 1) != 0 ? "" : localInterface, (mask & 2) != 0 ? "" : remoteDeviceId, (mask & 4) != 0 ? "" : remoteDeviceType, (mask & 8) != 0 ? null : remoteModelName, (mask & 16) != 0 ? "" : remoteSysname, (mask & 32) != 0 ? "" : remoteInterface, (mask & 64) != 0 ? "" : remoteClassisId, (mask & 128) != 0 ? EmptyList.INSTANCE : remotePortId, (mask & 256) != 0 ? null : remoteDeviceName);
    }

    public final String getRemoteClassisId() {
        return this.remoteClassisId;
    }

    public final String getRemoteDeviceId() {
        return this.remoteDeviceId;
    }

    public final String getRemoteDeviceName() {
        return this.remoteDeviceName;
    }

    public final String getRemoteDeviceType() {
        return this.remoteDeviceType;
    }

    public final String getRemoteInterface() {
        return this.remoteInterface;
    }

    public final String getRemoteModelName() {
        return this.remoteModelName;
    }

    public final List<String> getRemotePortId() {
        return this.remotePortId;
    }

    public final String getRemoteSysname() {
        return this.remoteSysname;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApNeighborsData)) {
            return false;
        }
        ApNeighborsData data = (ApNeighborsData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so each field is compared null-safely; the first mismatch returns false at once.
        if (!Intrinsics.areEqual(this.localInterface, data.localInterface)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteDeviceId, data.remoteDeviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteDeviceType, data.remoteDeviceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteModelName, data.remoteModelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteSysname, data.remoteSysname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteInterface, data.remoteInterface)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteClassisId, data.remoteClassisId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remotePortId, data.remotePortId)) {
            return false;
        }
        return Intrinsics.areEqual(this.remoteDeviceName, data.remoteDeviceName);
    }

    /**
     * Builds the usual 31-based polynomial: each field's hash, or 0 for null, is added and the
     * running total multiplied by 31. The last field is added without the multiply. Example: if
     * only localInterface is non-null, with hash h, the result is h * 31^8, wrapping on int
     * overflow.
     */
    public int hashCode() {
        String localInterface = this.localInterface;
        int last = 0;
        int hash1 = (localInterface == null ? 0 : localInterface.hashCode()) * 31;
        String remoteDeviceId = this.remoteDeviceId;
        int hash2 = (hash1 + (remoteDeviceId == null ? 0 : remoteDeviceId.hashCode())) * 31;
        String remoteDeviceType = this.remoteDeviceType;
        int hash3 = (hash2 + (remoteDeviceType == null ? 0 : remoteDeviceType.hashCode())) * 31;
        String remoteModelName = this.remoteModelName;
        int hash4 = (hash3 + (remoteModelName == null ? 0 : remoteModelName.hashCode())) * 31;
        String remoteSysname = this.remoteSysname;
        int hash5 = (hash4 + (remoteSysname == null ? 0 : remoteSysname.hashCode())) * 31;
        String remoteInterface = this.remoteInterface;
        int hash6 = (hash5 + (remoteInterface == null ? 0 : remoteInterface.hashCode())) * 31;
        String remoteClassisId = this.remoteClassisId;
        int hash7 = (hash6 + (remoteClassisId == null ? 0 : remoteClassisId.hashCode())) * 31;
        List<String> remotePortId = this.remotePortId;
        int hash8 = (hash7 + (remotePortId == null ? 0 : remotePortId.hashCode())) * 31;
        String remoteDeviceName = this.remoteDeviceName;
        if (remoteDeviceName != null) {
            last = remoteDeviceName.hashCode();
        }
        return hash8 + last;
    }

    /**
     * Field names and values are appended in declaration order; the final field and the ')'
     * character are handed to BusRegistrar.appendAndClose, whose result is returned.
     */
    public String toString() {
        StringBuilder builder = StringUtils.newBuilder("ApNeighborsData(localInterface=");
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
        return BusRegistrar.appendAndClose(builder, this.remoteDeviceName, ')');
    }
}
