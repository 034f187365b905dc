/*
 * Holds one model's firmware release as read from JSON, and serves as the value type of the models
 * map in DeviceFwTypeInfo. Fields start as an empty string and 0L, so absent keys leave non-null
 * values, and equals, hashCode and toString cover the same three fields.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * @FileName com.telvetor.nebula.model.FwModelInfo.java
 */
public final class FwModelInfo {
    /**
     * The JSON key is latest_version; the field keeps its own spelling, and toString prints it
     * under that name.
     */
    @SerializedName("latest_version")
    public String lastestVersion = "";
    @SerializedName("release_date")
    public Long releaseDate = 0L;
    @SerializedName("become_schedule")
    public Long becomeSchedule = 0L;

    public FwModelInfo() {
        super();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FwModelInfo)) {
            return false;
        } else {
            FwModelInfo info = (FwModelInfo) other;
            if (!Intrinsics.areEqual(this.lastestVersion, info.lastestVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.releaseDate, info.releaseDate)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.becomeSchedule, info.becomeSchedule);
            }
        }
    }

    @Override
    public int hashCode() {
        String version = this.lastestVersion;
        int result = (version != null ? version.hashCode() : 0) * 31;
        Long releaseDate = this.releaseDate;
        result = (result + (releaseDate != null ? releaseDate.hashCode() : 0)) * 31;
        Long becomeSchedule = this.becomeSchedule;

        return result + (becomeSchedule != null ? becomeSchedule.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FwModelInfo(lastestVersion=" + this.lastestVersion + ", releaseDate=" + this.releaseDate + ", becomeSchedule=" + this.becomeSchedule + ")";
    }
}
