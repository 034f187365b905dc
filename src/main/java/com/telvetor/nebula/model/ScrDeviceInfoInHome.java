/*
 * Holds a compact per-device summary: WAN address, firmware status, version, online flag,
 * processed traffic figure and model name. The constructor rejects null for the three strings,
 * while firmwareStatus may be null. equals, hashCode and toString all follow the six fields in the
 * constructor's order. Only getters are offered, so the fields keep their constructed values.
 */
package com.telvetor.nebula.model;

import bus.BusRegistrar;

import text.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class ScrDeviceInfoInHome {
    private Firmware.FirmwareStatus firmwareStatus;
    private boolean isOnline;
    private String modelName;
    private double processedTraffic;
    private String version;
    private String wanIp;

    public ScrDeviceInfoInHome() {
        // Mask 63 defaults all six arguments: three empty strings, a null firmwareStatus, false
        // and 0.0.
        this(null, null, null, false, 0.0d, null, 63, null);
    }

    public ScrDeviceInfoInHome(String wanIp, Firmware.FirmwareStatus firmwareStatus, String version, boolean isOnline, double processedTraffic, String modelName) {
        Intrinsics.checkNotNullParameter(wanIp, "wanIp");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        this.wanIp = wanIp;
        this.firmwareStatus = firmwareStatus;
        this.version = version;
        this.isOnline = isOnline;
        this.processedTraffic = processedTraffic;
        this.modelName = modelName;
    }

    // Bits of mask mark the arguments that take their default values
    public ScrDeviceInfoInHome(String wanIp, Firmware.FirmwareStatus firmwareStatus, String version, boolean isOnline, double processedTraffic, String modelName, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 leaves firmwareStatus null even if a value was passed, and keeps the
        // other five arguments as given.
        this((mask & 1) != 0 ? "" : wanIp, (mask & 2) != 0 ? null : firmwareStatus, (mask & 4) != 0 ? "" : version, (mask & 8) != 0 ? false : isOnline, (mask & 16) != 0 ? 0.0d : processedTraffic, (mask & 32) != 0 ? "" : modelName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScrDeviceInfoInHome)) {
                return false;
            }
            ScrDeviceInfoInHome scrDeviceInfoInHome = (ScrDeviceInfoInHome) obj;
            if (!Intrinsics.areEqual(this.wanIp, scrDeviceInfoInHome.wanIp)) {
                return false;
            }
            // firmwareStatus is compared by reference, so two nulls count as equal and a null on
            // only one side gives false.
            if (this.firmwareStatus != scrDeviceInfoInHome.firmwareStatus) {
                return false;
            }
            if (!Intrinsics.areEqual(this.version, scrDeviceInfoInHome.version)) {
                return false;
            }
            if (this.isOnline != scrDeviceInfoInHome.isOnline) {
                return false;
            }
            // Boxing to Double makes the comparison use Double.equals, so NaN matches NaN while
            // 0.0 and -0.0 do not, unlike the == operator. hashCode uses Double.hashCode, which
            // agrees with this.
            if (!Intrinsics.areEqual(Double.valueOf(this.processedTraffic), Double.valueOf(scrDeviceInfoInHome.processedTraffic))) {
                return false;
            }
            if (!Intrinsics.areEqual(this.modelName, scrDeviceInfoInHome.modelName)) {
                return false;
            }
        }
        return true;
    }

    public final Firmware.FirmwareStatus getFirmwareStatus() {
        return this.firmwareStatus;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final double getProcessedTraffic() {
        return this.processedTraffic;
    }

    public final String getVersion() {
        return this.version;
    }

    public final String getWanIp() {
        return this.wanIp;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.wanIp.hashCode() * 31;
        Firmware.FirmwareStatus firmwareStatus = this.firmwareStatus;
        // A null firmwareStatus adds 0 to the running hash.
        int hashCode2 = (hashCode + (firmwareStatus == null ? 0 : firmwareStatus.hashCode())) * 31;
        int versionHash = StringUtils.combineHash(this.version, hashCode2, 31);
        int onlineHash = (versionHash + (this.isOnline ? 1 : 0)) * 31;
        // processedTraffic enters through Double.hashCode, which XORs the high and low halves of
        // its bit pattern. 0.0 hashes to 0, but -0.0 does not.
        int trafficHash = (Double.hashCode(this.processedTraffic) + onlineHash) * 31;
        // modelName is added last without a multiplication, so the final field is never scaled by
        // 31.
        return this.modelName.hashCode() + trafficHash;
    }

    public final boolean isOnline() {
        return this.isOnline;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("ScrDeviceInfoInHome(wanIp=");
        builder.append(this.wanIp);
        builder.append(", firmwareStatus=");
        builder.append(this.firmwareStatus);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", isOnline=");
        builder.append(this.isOnline);
        builder.append(", processedTraffic=");
        builder.append(this.processedTraffic);
        builder.append(", modelName=");
        return BusRegistrar.appendStringAndClose(builder, this.modelName, ')');
    }
}
