/*
 * Wraps a single long read from the JSON key consuming_time; it defaults to 0 and is compared,
 * hashed and printed by value.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import text.StringUtils;

public final class FirmUpgradeTime {

    @SerializedName("consuming_time")
    private long time;

    public FirmUpgradeTime() {
        // Mask 1 selects the default, so time starts at 0L.
        this(0L, 1, null);
    }

    public FirmUpgradeTime(long time) {
        this.time = time;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public FirmUpgradeTime(long time, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0L : time);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FirmUpgradeTime)) {
                return false;
            }
            if (this.time != ((FirmUpgradeTime) obj).time) {
                return false;
            }
        }
        return true;
    }

    public final long getTime() {
        return this.time;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high 32 bits into the low ones, so any time from 0 up to 2^31 - 1
        // hashes to itself; for example, 5 hashes to 5.
        return Long.hashCode(this.time);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newBuilder("FirmUpgradeTime(time=");
        builder.append(this.time);
        builder.append(')');
        return builder.toString();
    }
}
