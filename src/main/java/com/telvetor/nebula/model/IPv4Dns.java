/*
 * Wraps one DNS server address string that Gson reads from the "dns" key, and two instances are
 * equal when their strings match. The no-argument constructor applies mask 1. So an instance built
 * without JSON, or from JSON that lacks "dns", holds an empty string rather than null.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One IPv4 DNS server of a router WAN.
 */
public final class IPv4Dns {
    @SerializedName("dns")
    private String dns;

    public IPv4Dns() {
        this((String) null, 1, null);
    }

    public IPv4Dns(String dns) {
        this.dns = dns;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public IPv4Dns(String dns, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : dns);
    }

    public final String getDns() {
        return this.dns;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IPv4Dns)) {
            return false;
        }
        IPv4Dns o = (IPv4Dns) other;
        return Intrinsics.areEqual(this.dns, o.dns);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The hash is just the string's hash, or 0 when it is null, so it agrees with equals.
        result = (this.dns == null ? 0 : this.dns.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "IPv4Dns(dns=" + this.dns + ")";
    }
}
