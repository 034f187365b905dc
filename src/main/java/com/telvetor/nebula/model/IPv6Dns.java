/*
 * Wraps one IPv6 DNS server address that Gson reads from "dns", and two instances are compared by
 * that string alone. The no-argument constructor passes mask 1, so the address starts as an empty
 * string, and JSON that omits "dns" leaves it that way.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One IPv6 DNS server of a router WAN.
 */
public final class IPv6Dns {
    @SerializedName("dns")
    private String dns;

    public IPv6Dns() {
        this((String) null, 1, null);
    }

    public IPv6Dns(String dns) {
        this.dns = dns;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public IPv6Dns(String dns, int mask, DefaultConstructorMarker marker) {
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
        if (!(other instanceof IPv6Dns)) {
            return false;
        }
        IPv6Dns o = (IPv6Dns) other;
        return Intrinsics.areEqual(this.dns, o.dns);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The hash mirrors equals: it is the string's own hash, or 0 for a null address.
        result = (this.dns == null ? 0 : this.dns.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "IPv6Dns(dns=" + this.dns + ")";
    }
}
