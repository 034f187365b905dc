/*
 * Holds a nullable report window in hours, read through the Gson name "hours". The no-argument
 * constructor passes mask 1, which gives 24, so a default instance is not null. Only the
 * one-argument constructor or setHours can make the value null.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ThreatReportPreference {
    @SerializedName("hours")
    private Integer hours;

    public ThreatReportPreference() {
        this((Integer) null, 1, (DefaultConstructorMarker) null);
    }

    public ThreatReportPreference(Integer hours) {
        this.hours = hours;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreatReportPreference) || !Intrinsics.areEqual(this.hours, ((ThreatReportPreference) obj).hours)) {
            return false;
        }
        return true;
    }

    public final Integer getHours() {
        return this.hours;
    }

    @Override
    public final int hashCode() {
        Integer hours = this.hours;
        // A null value hashes to 0, and an Integer's hash is its own value, so the default of 24
        // hashes to 24.
        return hours == null ? 0 : hours.hashCode();
    }

    public final void setHours(Integer hours) {
        this.hours = hours;
    }

    @Override
    public final String toString() {
        StringBuilder builder = text.StringUtils.builderOf("ThreatReportPreference(hours=");
        return StringUtils.finishWithInteger(builder, this.hours, ')');
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ThreatReportPreference(Integer hours, int mask, DefaultConstructorMarker marker) {
        // Bit 1 gives a default window of 24; without it, the value passed in is kept, including
        // null.
        this((mask & 1) != 0 ? Integer.valueOf(24) : hours);
    }
}
