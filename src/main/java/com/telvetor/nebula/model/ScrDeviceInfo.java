/*
 * Models a gateway device's status, read from keys like "device_id", "ports_status" and
 * "wan_status", grouping identity, firmware, usage, WAN, port and connectivity data. The mask
 * constructor builds a new default object, map or list for each omitted argument and then calls
 * the full constructor. That constructor rejects null for every reference argument except
 * portsStatus. As a result, portsStatus is the only field that hashCode guards against null. The
 * class has no setters, so it offers no way to replace a field after construction.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class ScrDeviceInfo {
    @SerializedName("additional_info")
    private AdditionalInfo additionalInfo;
    @SerializedName("basic")
    private Basic basic;
    @SerializedName("configuration_status")
    private String configurationStatus;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("firmware")
    private Firmware firmware;
    @SerializedName("is_online")
    private boolean isOnline;
    @SerializedName("ports_status")
    private Map<String, GwPortStatus> portsStatus;
    @SerializedName("usage")
    private Usage usage;
    @SerializedName("wan_status")
    private WanStatus wanStatus;
    @SerializedName("connectivities")
    private List<Connectivity> connectivities;

    public ScrDeviceInfo() {
        // Mask 1023 sets all ten low bits, so every argument, isOnline included, takes its
        // default.
        this(null, null, null, null, null, false, null, null, null, null, 1023, null);
    }

    public ScrDeviceInfo(AdditionalInfo additionalInfo, Basic basic, String configurationStatus, String deviceId, Firmware firmware, boolean isOnline, Map<String, GwPortStatus> portsStatus, Usage usage, WanStatus wanStatus, List<Connectivity> connectivities) {
        // portsStatus is not checked here, so a caller may pass a null map; isOnline is a
        // primitive and needs no check.
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        Intrinsics.checkNotNullParameter(basic, "basic");
        Intrinsics.checkNotNullParameter(configurationStatus, "configurationStatus");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(firmware, "firmware");
        Intrinsics.checkNotNullParameter(usage, "usage");
        Intrinsics.checkNotNullParameter(wanStatus, "wanStatus");
        Intrinsics.checkNotNullParameter(connectivities, "connectivities");
        this.additionalInfo = additionalInfo;
        this.basic = basic;
        this.configurationStatus = configurationStatus;
        this.deviceId = deviceId;
        this.firmware = firmware;
        this.isOnline = isOnline;
        this.portsStatus = portsStatus;
        this.usage = usage;
        this.wanStatus = wanStatus;
        this.connectivities = connectivities;
    }

    // Bits of mask mark the arguments that take their default values
    public ScrDeviceInfo(AdditionalInfo additionalInfo, Basic basic, String configurationStatus, String deviceId, Firmware firmware, boolean isOnline, Map portsStatus, Usage usage, WanStatus wanStatus, List connectivities, int mask, DefaultConstructorMarker marker) {
        // A new LinkedHashMap and a new ArrayList are made on each call, so two default-built
        // instances never share a mutable collection. The nested defaults are also built per call,
        // each with a mask that sets one bit per leading argument passed (1023 for ten, 63 for
        // six, 31 for five, 3 for two). For example, mask 96 (32 + 64) gives isOnline false and an
        // empty portsStatus map.
        this((mask & 1) != 0 ? new AdditionalInfo(null, null, null, null, null, null, null, null, null, null, 1023, null) : additionalInfo, (mask & 2) != 0 ? new Basic(null, null, null, null, null, null, 63, null) : basic, (mask & 4) != 0 ? "" : configurationStatus, (mask & 8) != 0 ? "" : deviceId, (mask & 16) != 0 ? new Firmware(null, null, false, null, null, 31, null) : firmware, (mask & 32) != 0 ? false : isOnline, (mask & 64) != 0 ? new LinkedHashMap() : portsStatus, (mask & 128) != 0 ? new Usage(null, null, 3, null) : usage, (mask & 256) != 0 ? new WanStatus(null, null, 3, null) : wanStatus, (mask & 512) != 0 ? new ArrayList() : connectivities);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScrDeviceInfo)) {
                return false;
            }
            ScrDeviceInfo scrDeviceInfo = (ScrDeviceInfo) obj;
            if (!Intrinsics.areEqual(this.additionalInfo, scrDeviceInfo.additionalInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.basic, scrDeviceInfo.basic)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.configurationStatus, scrDeviceInfo.configurationStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deviceId, scrDeviceInfo.deviceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firmware, scrDeviceInfo.firmware)) {
                return false;
            }
            if (this.isOnline != scrDeviceInfo.isOnline) {
                return false;
            }
            // areEqual treats a null portsStatus as equal only to another null. Two maps match
            // when they hold the same entries, whatever their insertion order.
            if (!Intrinsics.areEqual(this.portsStatus, scrDeviceInfo.portsStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.usage, scrDeviceInfo.usage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.wanStatus, scrDeviceInfo.wanStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.connectivities, scrDeviceInfo.connectivities)) {
                return false;
            }
        }
        return true;
    }

    public final Basic getBasic() {
        return this.basic;
    }

    public final String getConfigurationStatus() {
        return this.configurationStatus;
    }

    public final List<Connectivity> getConnectivities() {
        return this.connectivities;
    }

    public final Firmware getFirmware() {
        return this.firmware;
    }

    public final Map<String, GwPortStatus> getPortsStatus() {
        return this.portsStatus;
    }

    public final Usage getUsage() {
        return this.usage;
    }

    public final WanStatus getWanStatus() {
        return this.wanStatus;
    }

    public final boolean isOnline() {
        return this.isOnline;
    }

    @Override
    public final int hashCode() {
        // Fields enter in declaration order: additionalInfo times 31 plus basic, then
        // configurationStatus and deviceId through the helper with multiplier 31, then firmware.
        // The running total is multiplied by 31 at each step.
        int hashCode = (this.firmware.hashCode() + StringUtils.combineHash(this.deviceId, StringUtils.combineHash(this.configurationStatus, (this.basic.hashCode() + (this.additionalInfo.hashCode() * 31)) * 31, 31), 31)) * 31;
        int portsHash = 0;
        // isOnline adds 1 for true and 0 for false, and a null portsStatus adds 0 because
        // portsHash starts at that value.
        int onlineHash = (hashCode + (this.isOnline ? 1 : 0)) * 31;
        Map<String, GwPortStatus> map = this.portsStatus;
        if (map != null) {
            portsHash = map.hashCode();
        }
        // usage, wanStatus and connectivities are folded in last, each after a multiplication by
        // 31. The constructor rejects null for all three, which is why they are hashed without a
        // guard.
        return this.connectivities.hashCode() + ((this.wanStatus.hashCode() + ((this.usage.hashCode() + ((onlineHash + portsHash) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("ScrDeviceInfo(additionalInfo=");
        builder.append(this.additionalInfo);
        builder.append(", basic=");
        builder.append(this.basic);
        builder.append(", configurationStatus=");
        builder.append(this.configurationStatus);
        builder.append(", deviceId=");
        builder.append(this.deviceId);
        builder.append(", firmware=");
        builder.append(this.firmware);
        builder.append(", isOnline=");
        builder.append(this.isOnline);
        builder.append(", portsStatus=");
        // A null portsStatus appears as the text "null", because StringBuilder.append(Object)
        // writes that for a null reference.
        builder.append(this.portsStatus);
        builder.append(", usage=");
        builder.append(this.usage);
        builder.append(", wanStatus=");
        builder.append(this.wanStatus);
        builder.append(", connectivities=");
        return StringUtils.appendObjectAndClose(builder, this.connectivities, ')');
    }
}
