/*
 * Holds a single hours value read from the JSON key hours. The no-arg constructor passes mask 1,
 * which gives 24 hours. It has a setter, so the value can change after construction.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ApplicationPreference {

    @SerializedName("hours")
    private Integer hours;

    public ApplicationPreference() {
        this(null, 1, null);
    }

    public ApplicationPreference(Integer hours) {
        this.hours = hours;
    }

    // Bit 1 of mask replaces the hours with its default value.
    public ApplicationPreference(Integer hours, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 1 is set, the argument is replaced with Integer 24; otherwise the argument is
        // kept, even when it is null.
        this((mask & 1) != 0 ? Integer.valueOf(24) : hours);
    }

    public final Integer getHours() {
        return this.hours;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplicationPreference)) {
            return false;
        }
        ApplicationPreference preference = (ApplicationPreference) other;
        return Intrinsics.areEqual(this.hours, preference.hours);
    }

    public int hashCode() {
        Integer hours = this.hours;
        return hours == null ? 0 : hours.hashCode();
    }

    /**
     * Changing hours changes equals and hashCode, so an instance must not be altered while it is
     * stored as a key in a hash-based collection.
     */
    public final void setHours(Integer hours) {
        this.hours = hours;
    }

    public String toString() {
        StringBuilder builder = text.StringUtils.newBuilder("ApplicationPreference(hours=");
        return StringUtils.appendIntegerAndClose(builder, this.hours, ')');
    }
}
