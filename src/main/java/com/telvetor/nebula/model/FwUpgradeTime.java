/*
 * Bundles a track list, a device type, a firmware status and a list of Long values read from
 * upcoming_window. It reuses DeviceCommonInfo.DeviceType and Firmware.FirmwareStatus instead of
 * its own enums, so JSON values must match those constants. No constructor checks for null, so
 * equals, hashCode and toString guard each field. Only upcomingWindow has a getter.
 */
package com.telvetor.nebula.model;

import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class FwUpgradeTime {

    @SerializedName("applicable_tracks")
    private List<String> applicableTracks;

    @SerializedName("device_type")
    private DeviceCommonInfo.DeviceType deviceType;

    @SerializedName("firmware_status")
    private Firmware.FirmwareStatus firmwareStatus;

    @SerializedName("upcoming_window")
    private List<Long> upcomingWindow;

    public FwUpgradeTime() {
        // Mask 15 resets all four fields: both lists to EmptyList.INSTANCE, the device type to
        // DeviceType.NONE and the firmware status to null.
        this(null, null, null, null, 15, null);
    }

    /**
     * Fields are stored without null checks, so any of them may be null when this constructor is
     * called directly.
     */
    public FwUpgradeTime(List<String> applicableTracks, DeviceCommonInfo.DeviceType deviceType, Firmware.FirmwareStatus firmwareStatus, List<Long> upcomingWindow) {
        this.applicableTracks = applicableTracks;
        this.deviceType = deviceType;
        this.firmwareStatus = firmwareStatus;
        this.upcomingWindow = upcomingWindow;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public FwUpgradeTime(List applicableTracks, DeviceCommonInfo.DeviceType deviceType, Firmware.FirmwareStatus firmwareStatus, List upcomingWindow, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Unlike firmwareStatus, which defaults to null, deviceType defaults to the constant NONE,
        // so a default-built instance reports a non-null type.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : applicableTracks, (mask & 2) != 0 ? DeviceCommonInfo.DeviceType.NONE : deviceType, (mask & 4) != 0 ? null : firmwareStatus, (mask & 8) != 0 ? EmptyList.INSTANCE : upcomingWindow);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FwUpgradeTime)) {
                return false;
            }
            FwUpgradeTime fwUpgradeTime = (FwUpgradeTime) obj;
            // The two enum fields compare by identity, and the lists compare element by element
            // through Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.applicableTracks, fwUpgradeTime.applicableTracks) || this.deviceType != fwUpgradeTime.deviceType || this.firmwareStatus != fwUpgradeTime.firmwareStatus || !Intrinsics.areEqual(this.upcomingWindow, fwUpgradeTime.upcomingWindow)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the stored list reference itself, not a copy.
     */
    public final List<Long> getUpcomingWindow() {
        return this.upcomingWindow;
    }

    @Override
    public final int hashCode() {
        List<String> applicableTracks = this.applicableTracks;
        // Each null field contributes 0, so an instance with every field null hashes to 0.
        int tracksHash = (applicableTracks == null ? 0 : applicableTracks.hashCode()) * 31;
        DeviceCommonInfo.DeviceType deviceType = this.deviceType;
        int deviceTypeHash = (tracksHash + (deviceType == null ? 0 : deviceType.hashCode())) * 31;
        Firmware.FirmwareStatus firmwareStatus = this.firmwareStatus;
        int statusHash = (deviceTypeHash + (firmwareStatus == null ? 0 : firmwareStatus.hashCode())) * 31;
        List<Long> upcomingWindow = this.upcomingWindow;
        return statusHash + (upcomingWindow != null ? upcomingWindow.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = text.StringUtils.newBuilder("FwUpgradeTime(applicableTracks=");
        builder.append(this.applicableTracks);
        builder.append(", deviceType=");
        builder.append(this.deviceType);
        builder.append(", firmwareStatus=");
        builder.append(this.firmwareStatus);
        builder.append(", upcomingWindow=");
        // The last list and the closing parenthesis are handed to StringUtils.appendClosing, whose
        // result is returned.
        return StringUtils.appendClosing(builder, this.upcomingWindow, ')');
    }
}
