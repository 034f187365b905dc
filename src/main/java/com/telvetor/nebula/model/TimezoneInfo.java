/*
 * Holds timezone details read through the Gson names "tz_name", "tz_offset", "offset_ms" and
 * "dst". All four fields use nullable types and have no setters. The no-argument constructor
 * passes mask 15, which gives "", "", 0L and Boolean.FALSE, so only explicit construction can
 * leave a field null.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import text.StringUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimezoneInfo {
    @SerializedName("dst")
    private Boolean dst;
    @SerializedName("tz_name")
    private String name;
    @SerializedName("tz_offset")
    private String offset;
    @SerializedName("offset_ms")
    private Long offsetMs;

    public TimezoneInfo() {
        // Mask 15 is binary 1111, so all four arguments are replaced by their defaults.
        this((String) null, (String) null, (Long) null, (Boolean) null, 15, (DefaultConstructorMarker) null);
    }

    public TimezoneInfo(String name, String offset, Long offsetMs, Boolean dst) {
        this.name = name;
        this.offset = offset;
        this.offsetMs = offsetMs;
        this.dst = dst;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimezoneInfo)) {
            return false;
        }
        TimezoneInfo timezoneInfo = (TimezoneInfo) obj;
        if (!Intrinsics.areEqual(this.name, timezoneInfo.name) || !Intrinsics.areEqual(this.offset, timezoneInfo.offset) || !Intrinsics.areEqual(this.offsetMs, timezoneInfo.offsetMs) || !Intrinsics.areEqual(this.dst, timezoneInfo.dst)) {
            return false;
        }
        return true;
    }

    public final Boolean getDst() {
        return this.dst;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOffset() {
        return this.offset;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int dstHash = 0;
        // This is a 31-multiplier chain over name, offset and offsetMs, where each null field
        // counts as 0.
        int afterName = (name == null ? 0 : name.hashCode()) * 31;
        String offset = this.offset;
        int afterOffset = (afterName + (offset == null ? 0 : offset.hashCode())) * 31;
        Long offsetMs = this.offsetMs;
        int afterOffsetMs = (afterOffset + (offsetMs == null ? 0 : offsetMs.hashCode())) * 31;
        Boolean dst = this.dst;
        // dst is added last without a multiply. A Boolean hashes to 1231 when true and 1237 when
        // false, so a default instance hashes to 0 * 31 * 31 * 31 plus 0 * 31 plus 1237, which is
        // 1237, given that 0L also hashes to 0.
        if (dst != null) {
            dstHash = dst.hashCode();
        }
        return afterOffsetMs + dstHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.builderOf("TimezoneInfo(name=");
        builder.append(this.name);
        builder.append(", offset=");
        builder.append(this.offset);
        builder.append(", offsetMs=");
        builder.append(this.offsetMs);
        builder.append(", dst=");
        builder.append(this.dst);
        builder.append(')');
        return builder.toString();
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public TimezoneInfo(String name, String offset, Long offsetMs, Boolean dst, int mask, DefaultConstructorMarker marker) {
        // The offset in milliseconds defaults to the boxed value 0L and the flag to Boolean.FALSE,
        // so neither is null.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : offset, (mask & 4) != 0 ? Long.valueOf(0L) : offsetMs, (mask & 8) != 0 ? Boolean.FALSE : dst);
    }
}
