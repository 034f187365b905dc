/*
 * Holds a single nullable hour count read from JSON key hours, with value equality on it.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ContentFilterPreference {
    @SerializedName(value = "hours")
    private Integer hours;

    public ContentFilterPreference() {
        // Mask 1 replaces hours, so the no-arg constructor starts at 24 rather than null.
        this((Integer) null, 1, (DefaultConstructorMarker) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentFilterPreference)) {
            return false;
        }
        return Intrinsics.areEqual(this.hours, ((ContentFilterPreference) obj).hours);
    }

    @Override
    public final int hashCode() {
        // A null hours hashes to 0, while 24 hashes to 24 because an Integer hashes to its value.
        Integer hours = this.hours;
        if (hours == null) {
            return 0;
        }
        return hours.hashCode();
    }

    @Override
    public final String toString() {
        return "ContentFilterPreference(hours=" + this.hours + ')';
    }

    public ContentFilterPreference(Integer hours) {
        this.hours = hours;
    }

    // A set bit 1 in mask replaces hours with its default value.
    public ContentFilterPreference(Integer hours, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(24) : hours);
    }

    public final Integer getHours() {
        return this.hours;
    }

    /**
     * Accepts null, after which hashCode returns 0 and equals matches only another instance whose
     * hours is null.
     */
    public final void setHours(Integer hours) {
        this.hours = hours;
    }
}
