/*
 * Stores a client-list preference: a FilterBy choice and a number of hours, both settable. The
 * no-argument constructor fills in FilterBy.NONE and 24 hours through the mask constructor. The
 * setters can later replace either value, including with null.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import text.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClientPreference {
    @SerializedName("filterBy")
    private FilterBy filterBy;
    @SerializedName("hours")
    private Integer hours;

    public ClientPreference() {
        // Mask 3 sets both bits, so filterBy becomes NONE and hours becomes 24.
        this(null, null, 3, null);
    }

    public ClientPreference(FilterBy filterBy, Integer hours) {
        this.filterBy = filterBy;
        this.hours = hours;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ClientPreference(FilterBy filterBy, Integer hours, int mask, DefaultConstructorMarker marker) {
        // Bit 1 guards filterBy and bit 2 guards hours; mask 2 alone would keep the given filter
        // and reset hours to 24.
        this((mask & 1) != 0 ? FilterBy.NONE : filterBy, (mask & 2) != 0 ? Integer.valueOf(24) : hours);
    }

    public final FilterBy getFilterBy() {
        return this.filterBy;
    }

    public final Integer getHours() {
        return this.hours;
    }

    public final void setFilterBy(FilterBy filterBy) {
        this.filterBy = filterBy;
    }

    public final void setHours(Integer hours) {
        this.hours = hours;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientPreference)) {
            return false;
        }
        ClientPreference that = (ClientPreference) other;
        // hours compares by Integer value through equals, so 24 matches a separately boxed 24.
        // filterBy compares by identity, which is exact for enum constants.
        return this.filterBy == that.filterBy
                && Intrinsics.areEqual(this.hours, that.hours);
    }

    @Override
    public final int hashCode() {
        int result = (this.filterBy == null ? 0 : this.filterBy.hashCode()) * 31;
        return result + (this.hours == null ? 0 : this.hours.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClientPreference(filterBy=");
        sb.append(this.filterBy);
        sb.append(", hours=");
        // The hours value and the closing ')' go through StringUtils.appendValueAndClose to finish
        // the string.
        return StringUtils.appendValueAndClose(sb, this.hours, ')');
    }

    public enum FilterBy {
        NONE,
        ONLINE,
        OFFLINE
    }
}
