/*
 * Describes a device's firmware as read from JSON: current and latest versions, a status, and
 * several timestamps held as Long. Fields start as an empty string, FwStatus.NONE or 0L, so a
 * record that Gson fills through the no-argument constructor keeps non-null values for keys that
 * are absent. equals, hashCode and toString cover all six fields in one order.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * @FileName com.telvetor.nebula.model.DeviceFwInfo.java
 */
public final class DeviceFwInfo {
    @SerializedName("current_version")
    public String currentVersion = "";
    @SerializedName("firmware_status")
    public FwStatus firmwareStatus = FwStatus.NONE;
    /**
     * The field name stays in snake case, but the annotation still sets the JSON key, and toString
     * prints the field under this name.
     */
    @SerializedName("last_upgrade_time")
    public Long last_upgrade_time = 0L;


    @SerializedName("latest_version")
    public String latestVersion = "";
    @SerializedName("become_schedule")
    public Long becomeSchedule = 0L;
    @SerializedName("next_upgrade_time")
    public Long nextUpgradeTime = 0L;

    public DeviceFwInfo() {
        super();
    }
    public final String getCurrentVersion() {
        return currentVersion;
    }

    public final FwStatus getFirmwareStatus() {
        return firmwareStatus;
    }
    /**
     * Constants other than NONE match their own names in JSON, while NONE is read from and written
     * as the string N/A.
     */
    public enum FwStatus {
        NOT_UP_TO_DATE,
        CUSTOM,
        UP_TO_DATE,
        DEDICATED,
        NOW_UPGRADING,
        @SerializedName("N/A")
        NONE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceFwInfo)) {
            return false;
        } else {
            DeviceFwInfo info = (DeviceFwInfo) other;
            if (!Intrinsics.areEqual(currentVersion, info.currentVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(firmwareStatus, info.firmwareStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(last_upgrade_time, info.last_upgrade_time)) {
                return false;
            } else if (!Intrinsics.areEqual(latestVersion, info.latestVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(becomeSchedule, info.becomeSchedule)) {
                return false;
            } else {
                return Intrinsics.areEqual(nextUpgradeTime, info.nextUpgradeTime);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the six fields into a 31-based polynomial, with null as 0. With empty versions and
        // all times 0L, every term except the status is 0, so the result is the status hash times
        // 31 to the fourth power (923521), wrapping on int overflow.
        String text = currentVersion;
        int result = (text != null ? text.hashCode() : 0) * 31;
        FwStatus status = firmwareStatus;
        result += status != null ? status.hashCode() : 0;
        result *= 31;
        Long time = last_upgrade_time;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;


        text = latestVersion;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        time = becomeSchedule;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        time = nextUpgradeTime;
        return result + (time != null ? time.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DeviceFwInfo(currentVersion=" + this.currentVersion + ", firmwareStatus=" + this.firmwareStatus + ", last_upgrade_time=" + this.last_upgrade_time + ", latestVersion=" + this.latestVersion + ", becomeSchedule=" + this.becomeSchedule + ", nextUpgradeTime=" + this.nextUpgradeTime + ")";
    }
}
