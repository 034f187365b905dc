/*
 * Holds one device's self-description, read from JSON keys such as "ApiName" and "MAC", with every
 * field filled in at construction. The no-argument constructor and the mask constructor replace
 * omitted values with empty strings or an empty list, then pass everything to the seven-argument
 * constructor, which rejects nulls. equals, hashCode and toString all cover the seven fields in
 * the same order. ip is the only field a setter can change later, so changing it also changes
 * equality and the hash.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class ScrBrocastDeviceInfo {

    @SerializedName("ApiName")
    private String apiName;
    @SerializedName("DeviceMode")
    private String deviceMode;
    @SerializedName("ip")
    private String ip;
    @SerializedName("MAC")
    private String macAddress;
    @SerializedName("ModelName")
    private String modelName;
    @SerializedName("SoftwareVersion")
    private String softwareVersion;
    @SerializedName("SupportedApiVersion")
    private List<SupportedApiVersion> supportedApiVersion;

    public ScrBrocastDeviceInfo() {
        // Mask 127 sets all seven low bits, so every argument takes its default: empty strings and
        // EmptyList.INSTANCE for the list.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public ScrBrocastDeviceInfo(String apiName, String deviceMode, String ip, String macAddress, String modelName, String softwareVersion, List<SupportedApiVersion> supportedApiVersion) {
        // Each check throws before any field is assigned, so a null argument fails the whole
        // construction and never leaves a half-filled object.
        Intrinsics.checkNotNullParameter(apiName, "apiName");
        Intrinsics.checkNotNullParameter(deviceMode, "deviceMode");
        Intrinsics.checkNotNullParameter(ip, "ip");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(softwareVersion, "softwareVersion");
        Intrinsics.checkNotNullParameter(supportedApiVersion, "supportedApiVersion");
        this.apiName = apiName;
        this.deviceMode = deviceMode;
        this.ip = ip;
        this.macAddress = macAddress;
        this.modelName = modelName;
        this.softwareVersion = softwareVersion;
        this.supportedApiVersion = supportedApiVersion;
    }

    // Bits of mask mark the arguments that take their default values
    public ScrBrocastDeviceInfo(String apiName, String deviceMode, String ip, String macAddress, String modelName, String softwareVersion, List supportedApiVersion, int mask, DefaultConstructorMarker marker) {
        // Each bit tests one argument in declaration order, from 1 for apiName up to 64 for
        // supportedApiVersion. For example, mask 6 (2 + 4) replaces deviceMode and ip with "" and
        // keeps the other five as passed. The marker argument is not read.
        this((mask & 1) != 0 ? "" : apiName, (mask & 2) != 0 ? "" : deviceMode, (mask & 4) != 0 ? "" : ip, (mask & 8) != 0 ? "" : macAddress, (mask & 16) != 0 ? "" : modelName, (mask & 32) != 0 ? "" : softwareVersion, (mask & 64) != 0 ? EmptyList.INSTANCE : supportedApiVersion);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once; otherwise the fields are compared one by one
        // with null-safe equality, and the first mismatch returns false.
        if (this != obj) {
            if (!(obj instanceof ScrBrocastDeviceInfo)) {
                return false;
            }
            ScrBrocastDeviceInfo scrBrocastDeviceInfo = (ScrBrocastDeviceInfo) obj;
            if (!Intrinsics.areEqual(this.apiName, scrBrocastDeviceInfo.apiName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deviceMode, scrBrocastDeviceInfo.deviceMode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ip, scrBrocastDeviceInfo.ip)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.macAddress, scrBrocastDeviceInfo.macAddress)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.modelName, scrBrocastDeviceInfo.modelName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.softwareVersion, scrBrocastDeviceInfo.softwareVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.supportedApiVersion, scrBrocastDeviceInfo.supportedApiVersion)) {
                return false;
            }
        }
        return true;
    }

    public final String getIp() {
        return this.ip;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final List<SupportedApiVersion> getSupportedApiVersion() {
        return this.supportedApiVersion;
    }

    @Override
    public final int hashCode() {
        // apiName's hash times 31 is the starting value for the innermost helper call, and each
        // outer call folds in the next field with multiplier 31. Fields therefore enter in
        // declaration order, and the list's hash is added last without scaling, so any change made
        // through setIp changes the result.
        return this.supportedApiVersion.hashCode() + StringUtils.combineHash(this.softwareVersion, StringUtils.combineHash(this.modelName, StringUtils.combineHash(this.macAddress, StringUtils.combineHash(this.ip, StringUtils.combineHash(this.deviceMode, this.apiName.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    /**
     * Unlike the constructor, this does no null check, and the new ip is used at once by equals,
     * hashCode and toString. An instance held as a key in a hash-based collection must not have
     * its ip changed while it is stored there.
     */
    public final void setIp(String ip) {
        this.ip = ip;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("ScrBrocastDeviceInfo(apiName=");
        builder.append(this.apiName);
        builder.append(", deviceMode=");
        builder.append(this.deviceMode);
        builder.append(", ip=");
        builder.append(this.ip);
        builder.append(", macAddress=");
        builder.append(this.macAddress);
        builder.append(", modelName=");
        builder.append(this.modelName);
        builder.append(", softwareVersion=");
        builder.append(this.softwareVersion);
        builder.append(", supportedApiVersion=");
        // The text reads ScrBrocastDeviceInfo(apiName=..., ..., supportedApiVersion=...), and the
        // helper receives the list and the closing ')' character.
        return StringUtils.appendObjectAndClose(builder, this.supportedApiVersion, ')');
    }
}
