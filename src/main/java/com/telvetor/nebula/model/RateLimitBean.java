/*
 * Carries a downlink and an uplink rate in kbps under the Gson names downlink_kbps and
 * uplink_kbps. It has value-based equals, hashCode and toString, and component1 and component2
 * return the two rates in field order.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

import text.StringUtils;

public final class RateLimitBean {
    @SerializedName("downlink_kbps")
    private long downLinkKbps;
    @SerializedName("uplink_kbps")
    private long upLinkKbps;

    public RateLimitBean() {
        this(0, 0, 3, (DefaultConstructorMarker) null);
    }

    public RateLimitBean(long downLinkKbps, long upLinkKbps) {
        this.downLinkKbps = downLinkKbps;
        this.upLinkKbps = upLinkKbps;
    }

    public final long getDownLinkKbps() {
        return this.downLinkKbps;
    }

    public final long getUpLinkKbps() {
        return this.upLinkKbps;
    }

    public final long component1() {
        return this.downLinkKbps;
    }

    public final long component2() {
        return this.upLinkKbps;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RateLimitBean)) {
            return false;
        }
        RateLimitBean rateLimitBean = (RateLimitBean) obj;
        if (this.downLinkKbps != rateLimitBean.downLinkKbps) {
            return false;
        }
        if (this.upLinkKbps != rateLimitBean.upLinkKbps) {
            return false;
        }
        return true;
    }

    /**
     * Example: downLinkKbps 100 and upLinkKbps 50 give 100 * 31 + 50 = 3150, because Long.hashCode
     * of a small non-negative long is the value itself.
     */
    public final int hashCode() {
        return Long.hashCode(this.upLinkKbps) + (Long.hashCode(this.downLinkKbps) * 31);
    }

    public final String toString() {
        StringBuilder builder = StringUtils.newBuilder("RateLimitBean(downLinkKbps=");
        builder.append(this.downLinkKbps);
        builder.append(", upLinkKbps=");
        builder.append(this.upLinkKbps);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The no-argument constructor passes mask 3, so both rates start at 0.
     */
    public RateLimitBean(long downLinkKbps, long upLinkKbps, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : downLinkKbps, (mask & 2) != 0 ? 0 : upLinkKbps);
    }
}
