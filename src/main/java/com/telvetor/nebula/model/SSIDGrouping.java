/*
 * Holds whether SSID grouping is on and the largest number of SSIDs allowed, read and written
 * under the keys enabled and maximum_ssid_number. Equality, hashing and text form cover both
 * fields.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import datahelpers.DataClassUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class SSIDGrouping {
    private boolean enabled;
    @SerializedName("maximum_ssid_number")
    private int maxSSIDCount;

    public SSIDGrouping() {
        // Mask 3 replaces the 0 passed here, so the result is a limit of 8 with grouping off.
        this(0, false, 3, null);
    }

    public SSIDGrouping(int maxSSIDCount, boolean enabled) {
        this.maxSSIDCount = maxSSIDCount;
        this.enabled = enabled;
    }

    // Each bit set in mask replaces the matching parameter with its default value.
    public SSIDGrouping(int maxSSIDCount, boolean enabled, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects the default count of 8 and bit 2 selects false for the flag.
        this((mask & 1) != 0 ? 8 : maxSSIDCount, (mask & 2) != 0 ? false : enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SSIDGrouping)) {
            return false;
        }
        SSIDGrouping other = (SSIDGrouping) obj;
        return this.maxSSIDCount == other.maxSSIDCount && this.enabled == other.enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.maxSSIDCount) * 31;
        boolean enabled = this.enabled;
        // Ends as 1 for true and 0 for false. A default instance (8, false) hashes to 8*31+0 =
        // 248.
        int enabledHash = 1;
        if (!enabled) {
            enabledHash = enabled ? 1 : 0;
        }
        return hashCode + enabledHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newStringBuilder("SSIDGrouping(maxSSIDCount=");
        builder.append(this.maxSSIDCount);
        builder.append(", enabled=");
        return DataClassUtils.appendBooleanAndClose(builder, this.enabled, ')');
    }
}
