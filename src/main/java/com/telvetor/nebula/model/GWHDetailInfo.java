/*
 * Holds a configuration status, a device id, a map of GwPortStatus keyed by string, a WanStatus
 * and a SysLoading. SerializedName maps Gson's snake_case JSON keys onto these fields. The
 * five-argument constructor rejects a null deviceId, wanStatus or systemLoading, and hashCode
 * relies on that by reading wanStatus and systemLoading without null tests. The no-argument
 * constructor sets every mask bit so that those three fields get non-null defaults and pass the
 * checks.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class GWHDetailInfo {
    @SerializedName("configuration_status")
    private String configurationStatus;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("ports_status")
    private Map<String, GwPortStatus> portsStatus;
    @SerializedName("wan_status")
    private WanStatus wanStatus;
    @SerializedName("system_loading")
    private SysLoading systemLoading;

    public GWHDetailInfo() {
        // Mask 31 is binary 11111, so all five arguments are defaulted before the main constructor
        // runs its null checks.
        this((String) null, (String) null, (Map<String, GwPortStatus>) null, (WanStatus) null, (SysLoading) null, 31, (DefaultConstructorMarker) null);
    }

    public GWHDetailInfo(String configurationStatus, String deviceId, Map<String, GwPortStatus> portsStatus, WanStatus wanStatus, SysLoading systemLoading) {
        // Only these three parameters are checked. configurationStatus and portsStatus may be
        // null, so hashCode guards them and equals compares them null-safely.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(wanStatus, "wanStatus");
        Intrinsics.checkNotNullParameter(systemLoading, "systemLoading");
        this.configurationStatus = configurationStatus;
        this.deviceId = deviceId;
        this.portsStatus = portsStatus;
        this.wanStatus = wanStatus;
        this.systemLoading = systemLoading;
    }

    public final String getConfigurationStatus() {
        return this.configurationStatus;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final Map<String, GwPortStatus> getPortsStatus() {
        return this.portsStatus;
    }

    public final SysLoading getSystemLoading() {
        return this.systemLoading;
    }

    public int hashCode() {
        String configurationStatus = this.configurationStatus;
        int portsHash = 0;
        // deviceId gets no null guard here because the constructor already refused a null.
        // configurationStatus is guarded and contributes 0 when null.
        int deviceHash = StringUtils.hashStep(this.deviceId, (configurationStatus == null ? 0 : configurationStatus.hashCode()) * 31, 31);
        Map<String, GwPortStatus> portsStatus = this.portsStatus;
        if (portsStatus != null) {
            portsHash = portsStatus.hashCode();
        }
        // The parts are combined in field order with a multiplier of 31: (deviceHash + portsHash)
        // * 31 plus the wanStatus hash, then that sum times 31 plus the systemLoading hash. equals
        // uses the same five fields, so equal objects get equal hashes.
        return this.systemLoading.hashCode() + ((this.wanStatus.hashCode() + ((deviceHash + portsHash) * 31)) * 31);
    }

    public String toString() {
        StringBuilder builder = text.StringUtils.builderOf("GWHDetailInfo(configurationStatus=");
        builder.append(this.configurationStatus);
        builder.append(", deviceId=");
        builder.append(this.deviceId);
        builder.append(", portsStatus=");
        builder.append(this.portsStatus);
        builder.append(", wanStatus=");
        builder.append(this.wanStatus);
        builder.append(", systemLoading=");
        builder.append(this.systemLoading);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GWHDetailInfo) {
                GWHDetailInfo gWHDetailInfo = (GWHDetailInfo) obj;
                // Fields are compared in declaration order, and the first mismatch returns false.
                // All five must match under Intrinsics.areEqual for the result to be true.
                if (!Intrinsics.areEqual(this.configurationStatus, gWHDetailInfo.configurationStatus)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.deviceId, gWHDetailInfo.deviceId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.portsStatus, gWHDetailInfo.portsStatus)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.wanStatus, gWHDetailInfo.wanStatus)) {
                    return false;
                }
                return Intrinsics.areEqual(this.systemLoading, gWHDetailInfo.systemLoading);
            }
            return false;
        }
        return true;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public GWHDetailInfo(String configurationStatus, String deviceId, Map portsStatus, WanStatus wanStatus, SysLoading systemLoading, int mask, DefaultConstructorMarker marker) {
        // Bit 1 sets configurationStatus to null, bit 2 sets deviceId to "", and bit 4 sets
        // portsStatus to a new LinkedHashMap. Bits 8 and 16 build wanStatus and systemLoading with
        // their own mask-3 constructors.
        this((mask & 1) != 0 ? null : configurationStatus, (mask & 2) != 0 ? "" : deviceId, (Map<String, GwPortStatus>) ((mask & 4) != 0 ? new LinkedHashMap() : portsStatus), (mask & 8) != 0 ? new WanStatus(null, null, 3, null) : wanStatus, (mask & 16) != 0 ? new SysLoading(null, null, 3, null) : systemLoading);
    }
}
