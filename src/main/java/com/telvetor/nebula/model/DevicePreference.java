/*
 * Stores a single device-list sort choice, NAME or STATUS, under the JSON key "sortBy", and stays
 * mutable through its setter.
 */
package com.telvetor.nebula.model;

import text.StringBuilders;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DevicePreference {
    @SerializedName("sortBy")
    private SortBy sortBy;

    public enum SortBy {
        NAME,
        STATUS
    }

    public DevicePreference() {
        // Mask 1 defaults sortBy to STATUS, so a no-arg instance sorts by status.
        this(null, 1, null);
    }

    public DevicePreference(SortBy sortBy) {
        // No null check; a null sortBy is kept, and hashCode then returns 0.
        this.sortBy = sortBy;
    }

    public DevicePreference(SortBy sortBy, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? SortBy.STATUS : sortBy);
    }

    public final SortBy getSortBy() {
        return this.sortBy;
    }

    public final void setSortBy(final SortBy sortBy) {
        // Changing sortBy changes the results of equals and hashCode for this instance.
        this.sortBy = sortBy;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevicePreference)) {
            return false;
        }
        // Enum constants compare by reference, which also matches two null values.
        return this.sortBy == ((DevicePreference) other).sortBy;
    }

    @Override
    public final int hashCode() {
        SortBy sortBy = this.sortBy;
        return sortBy == null ? 0 : sortBy.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = StringBuilders.start("DevicePreference(sortBy=");
        stringBuilder.append(this.sortBy);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
