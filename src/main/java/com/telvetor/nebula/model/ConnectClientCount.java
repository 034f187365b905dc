/*
 * Carries client counts: wired and wireless totals plus how many of each are online. Gson reads
 * them from the keys wired, wireless, wired_online and wireless_online. equals, hashCode and
 * toString work over all four counts. The no-argument constructor uses mask 15, so all four counts
 * start at 0 rather than null. The getters return Integer, which can be null when a caller passes
 * null to the four-argument constructor.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderUtils;

import text.StringUtils;

public final class ConnectClientCount {
    @SerializedName("wired")
    private Integer wired;
    @SerializedName("wired_online")
    private Integer wiredOnline;
    @SerializedName("wireless")
    private Integer wireless;
    @SerializedName("wireless_online")
    private Integer wirelessOnline;

    public ConnectClientCount() {
        this((Integer) null, (Integer) null, (Integer) null, (Integer) null, 15, (DefaultConstructorMarker) null);
    }

    /**
     * The argument order is wired, wireless, wiredOnline, wirelessOnline, which differs from the
     * field declaration order. Mask bits 1, 2, 4 and 8 follow this argument order.
     */
    public ConnectClientCount(Integer wired, Integer wireless, Integer wiredOnline, Integer wirelessOnline) {
        this.wired = wired;
        this.wireless = wireless;
        this.wiredOnline = wiredOnline;
        this.wirelessOnline = wirelessOnline;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public ConnectClientCount(Integer wired, Integer wireless, Integer wiredOnline, Integer wirelessOnline, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : wired, (mask & 2) != 0 ? Integer.valueOf(0) : wireless, (mask & 4) != 0 ? Integer.valueOf(0) : wiredOnline, (mask & 8) != 0 ? Integer.valueOf(0) : wirelessOnline);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectClientCount)) {
            return false;
        }
        ConnectClientCount connectClientCount = (ConnectClientCount) obj;
        // Null-safe comparison of all four counts, in constructor argument order.
        return Intrinsics.areEqual(this.wired, connectClientCount.wired) && Intrinsics.areEqual(this.wireless, connectClientCount.wireless) && Intrinsics.areEqual(this.wiredOnline, connectClientCount.wiredOnline) && Intrinsics.areEqual(this.wirelessOnline, connectClientCount.wirelessOnline);
    }

    public final Integer getWired() {
        return this.wired;
    }

    public final Integer getWireless() {
        return this.wireless;
    }

    public final Integer getWiredOnline() {
        return this.wiredOnline;
    }

    public final Integer getWirelessOnline() {
        return this.wirelessOnline;
    }

    @Override
    public int hashCode() {
        // Example: counts 1, 2, 3 and 4 give ((1*31 + 2)*31 + 3)*31 + 4 = 31810; a null count
        // contributes 0 at its step.
        Integer wired = this.wired;
        int lastHash = 0;
        int wiredHash = (wired == null ? 0 : wired.hashCode()) * 31;
        Integer wireless = this.wireless;
        int wirelessHash = (wiredHash + (wireless == null ? 0 : wireless.hashCode())) * 31;
        Integer wiredOnline = this.wiredOnline;
        int wiredOnlineHash = (wirelessHash + (wiredOnline == null ? 0 : wiredOnline.hashCode())) * 31;
        Integer wirelessOnline = this.wirelessOnline;
        if (wirelessOnline != null) {
            lastHash = wirelessOnline.hashCode();
        }
        return wiredOnlineHash + lastHash;
    }

    @Override
    public String toString() {
        // Unlike the earlier fields, the last value and the closing parenthesis are handed to
        // StringBuilderUtils.finish, and its result is returned.
        StringBuilder builder = StringUtils.newBuilder("ConnectClientCount(wired=");
        builder.append(this.wired);
        builder.append(", wireless=");
        builder.append(this.wireless);
        builder.append(", wiredOnline=");
        builder.append(this.wiredOnline);
        builder.append(", wirelessOnline=");
        return StringBuilderUtils.finish(builder, this.wirelessOnline, ')');
    }
}
