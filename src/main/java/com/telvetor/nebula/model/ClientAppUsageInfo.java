/*
 * Carries per-application usage counters for a client, with Gson key names on two of its fields.
 * The no-argument constructor applies every default, so a freshly built instance has no null
 * fields: the numbers are zero and the strings empty. name and forwarded are the only fields with
 * setters. Both take part in equals and hashCode, so changing either after the object is placed in
 * a hash-based collection makes it unfindable there.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClientAppUsageInfo {
    private Long sid;
    @SerializedName("application_type")
    private String appType;
    private String name;
    @SerializedName("category_id")
    private Integer categoryId;
    private String category;
    private Long dropped;
    private Long forwarded;
    private Long rejected;

    public ClientAppUsageInfo() {
        // Mask 255 sets all eight bits, so sid and the three counters become 0L, categoryId
        // becomes 0 and the strings become "".
        this(null, null, null, null, null,
                null, null, null, 255, null);
    }

    public ClientAppUsageInfo(Long sid, String appType, String name, Integer categoryId, String category, Long dropped, Long forwarded, Long rejected) {
        this.sid = sid;
        this.appType = appType;
        this.name = name;
        this.categoryId = categoryId;
        this.category = category;
        this.dropped = dropped;
        this.forwarded = forwarded;
        this.rejected = rejected;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ClientAppUsageInfo(Long sid, String appType, String name, Integer categoryId, String category, Long dropped, Long forwarded, Long rejected, int mask, DefaultConstructorMarker marker) {
        // Bits follow the parameter list: 1 sid, 2 appType, 4 name, 8 categoryId, 16 category, 32
        // dropped, 64 forwarded, 128 rejected. With mask 96 (32 + 64), only dropped and forwarded
        // are reset to 0L.
        this((mask & 1) != 0 ? Long.valueOf(0L) : sid, (mask & 2) != 0 ? "" : appType, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? Integer.valueOf(0) : categoryId, (mask & 16) == 0 ? category : "", (mask & 32) != 0 ? Long.valueOf(0L) : dropped, (mask & 64) != 0 ? Long.valueOf(0L) : forwarded, (mask & 128) != 0 ? Long.valueOf(0L) : rejected);
    }

    public final String getCategory() {
        return this.category;
    }

    public final Long getForwarded() {
        return this.forwarded;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Accepts null, which then reads back as null and compares equal only to another null
     * forwarded.
     */
    public final void setForwarded(Long forwarded) {
        this.forwarded = forwarded;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientAppUsageInfo)) {
            return false;
        }
        ClientAppUsageInfo that = (ClientAppUsageInfo) other;
        // Boxed Long and Integer fields are compared with equals, by value rather than by
        // reference, so two separately boxed 1000L values match.
        return Intrinsics.areEqual(this.sid, that.sid)
                && Intrinsics.areEqual(this.appType, that.appType)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.categoryId, that.categoryId)
                && Intrinsics.areEqual(this.category, that.category)
                && Intrinsics.areEqual(this.dropped, that.dropped)
                && Intrinsics.areEqual(this.forwarded, that.forwarded)
                && Intrinsics.areEqual(this.rejected, that.rejected);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier chain over all eight fields in order. Long 0, Integer 0 and
        // "" all hash to 0, so a default instance and an all-null one both hash to 0 even though
        // they are not equal.
        int result = (this.sid == null ? 0 : this.sid.hashCode()) * 31;
        result = (result + (this.appType == null ? 0 : this.appType.hashCode())) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        result = (result + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31;
        result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
        result = (result + (this.dropped == null ? 0 : this.dropped.hashCode())) * 31;
        result = (result + (this.forwarded == null ? 0 : this.forwarded.hashCode())) * 31;
        return result + (this.rejected == null ? 0 : this.rejected.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClientAppUsageInfo(sid=");
        sb.append(this.sid);
        sb.append(", appType=");
        sb.append(this.appType);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", dropped=");
        sb.append(this.dropped);
        sb.append(", forwarded=");
        sb.append(this.forwarded);
        sb.append(", rejected=");
        sb.append(this.rejected);
        sb.append(')');
        return sb.toString();
    }
}
