/*
 * Holds a connectivity string and a time span from JSON, where begin_time lands in startTime and
 * end_time in endTime. Equality and hashing use connectivity, endTime and startTime in that order
 * and allow null fields. Only the connectivity string has a getter.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class Connectivity {
    @SerializedName(value = "connectivity")
    private String connectivity;
    @SerializedName(value = "end_time")
    private Long endTime;
    @SerializedName(value = "begin_time")
    private Long startTime;

    public Connectivity() {
        // Mask 7 replaces all three arguments, giving an empty string and Long 0 for both times.
        // The fields stay boxed, so a null can still arrive through the three-argument
        // constructor.
        this((String) null, (Long) null, (Long) null, 7, (DefaultConstructorMarker) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Connectivity)) {
            return false;
        }
        Connectivity other = (Connectivity) obj;
        return Intrinsics.areEqual(this.connectivity, other.connectivity) && Intrinsics.areEqual(this.endTime, other.endTime) && Intrinsics.areEqual(this.startTime, other.startTime);
    }

    @Override
    public final int hashCode() {
        String connectivity = this.connectivity;
        int i = 0;
        // Null fields count as 0 in the chain (c*31 + end)*31 + start. For the default instance
        // the empty string hashes to 0 and Long 0 hashes to 0, so the result is 0.
        int hashCode = (connectivity == null ? 0 : connectivity.hashCode()) * 31;
        Long endTime = this.endTime;
        int withEndTime = (hashCode + (endTime == null ? 0 : endTime.hashCode())) * 31;
        Long startTime = this.startTime;
        if (startTime != null) {
            i = startTime.hashCode();
        }
        return withEndTime + i;
    }

    @Override
    public final String toString() {
        return "Connectivity(connectivity=" + this.connectivity + ", endTime=" + this.endTime + ", startTime=" + this.startTime + ')';
    }

    public Connectivity(String connectivity, Long endTime, Long startTime) {
        this.connectivity = connectivity;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public Connectivity(String connectivity, Long endTime, Long startTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : connectivity, (mask & 2) != 0 ? Long.valueOf(0L) : endTime, (mask & 4) != 0 ? Long.valueOf(0L) : startTime);
    }

    public final String getConnectivity() {
        return this.connectivity;
    }
}
