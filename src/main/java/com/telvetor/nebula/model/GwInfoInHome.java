/*
 * Describes whether a site has a gateway, along with that gateway's device type, model name and
 * device id, plus a monitor-mode flag that can still change after construction. Objects are built
 * either through the mask constructor, which fills in defaults, or directly through the
 * five-argument constructor. The five-argument constructor rejects a null deviceType or gwDeviceId
 * but allows a null model name. Equality and hashing cover all five values in constructor order.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class GwInfoInHome {
    private boolean isHasGwInSite;
    private boolean isMonitorMode;
    private DeviceCommonInfo.DeviceType deviceType;
    private String gwDeviceId;
    private String gwModelName;

    public GwInfoInHome() {
        // Mask 31 sets all five bits, giving false, DeviceType.NONE, an empty model name, an empty
        // device id and false.
        this(false, null, null, null, false, 31, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public GwInfoInHome(boolean isHasGwInSite, DeviceCommonInfo.DeviceType deviceType, String gwModelName, String gwDeviceId, boolean isMonitorMode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isHasGwInSite, (mask & 2) != 0 ? DeviceCommonInfo.DeviceType.NONE : deviceType, (mask & 4) != 0 ? "" : gwModelName, (mask & 8) != 0 ? "" : gwDeviceId, (mask & 16) != 0 ? false : isMonitorMode);
    }

    public GwInfoInHome(boolean isHasGwInSite, DeviceCommonInfo.DeviceType deviceType, String gwModelName, String gwDeviceId, boolean isMonitorMode) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(gwDeviceId, "gwDeviceId");
        this.isHasGwInSite = isHasGwInSite;
        this.deviceType = deviceType;
        // Unlike deviceType and gwDeviceId, the model name is not null-checked, so equals and
        // hashCode treat it as nullable.
        this.gwModelName = gwModelName;
        this.gwDeviceId = gwDeviceId;
        this.isMonitorMode = isMonitorMode;
    }

    public final DeviceCommonInfo.DeviceType getDeviceType() {
        return this.deviceType;
    }

    public final String getGwDeviceId() {
        return this.gwDeviceId;
    }

    public final String getGwModelName() {
        return this.gwModelName;
    }

    public final boolean isHasGwInSite() {
        return this.isHasGwInSite;
    }

    public final boolean isMonitorMode() {
        return this.isMonitorMode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GwInfoInHome)) {
            return false;
        }
        GwInfoInHome gwInfoInHome = (GwInfoInHome) obj;
        if (this.isHasGwInSite != gwInfoInHome.isHasGwInSite) {
            return false;
        }
        if (this.deviceType != gwInfoInHome.deviceType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gwModelName, gwInfoInHome.gwModelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gwDeviceId, gwInfoInHome.gwDeviceId)) {
            return false;
        }
        return this.isMonitorMode == gwInfoInHome.isMonitorMode;
    }

    public int hashCode() {
        boolean hasGw = this.isHasGwInSite;
        int monitorHash = 1;
        int hasGwHash = hasGw ? 1 : 0;
        int hashCode = ((hasGwHash * 31) + this.deviceType.hashCode()) * 31;
        String modelName = this.gwModelName;
        // Booleans count as 1 or 0 in the 31-multiplier chain; the model name adds 0 when null,
        // while gwDeviceId is hashed directly. For example, isHasGwInSite true starts the chain at
        // 1*31 before the deviceType hash is added.
        int hashCode2 = (((hashCode + (modelName == null ? 0 : modelName.hashCode())) * 31) + this.gwDeviceId.hashCode()) * 31;
        boolean monitorMode = this.isMonitorMode;
        if (!monitorMode) {
            monitorHash = 0;
        }
        return hashCode2 + monitorHash;
    }

    /**
     * This is the only setter. isMonitorMode is part of equals and hashCode, so changing it on an
     * instance stored as a hash key leaves that instance in the wrong bucket.
     */
    public final void setMonitorMode(boolean monitorMode) {
        this.isMonitorMode = monitorMode;
    }

    public String toString() {
        return "GwInfoInHome(isHasGwInSite=" + this.isHasGwInSite + ", deviceType=" + ((Object) this.deviceType) + ", gwModelName=" + ((Object) this.gwModelName) + ", gwDeviceId=" + this.gwDeviceId + ", isMonitorMode=" + this.isMonitorMode + ')';
    }
}
