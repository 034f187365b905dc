/*
 * Pairs a numeric DHCP option code with its string value, both read by Gson, and compares them as
 * a pair. The no-argument constructor passes mask 3, so the code starts at 0 and the value as an
 * empty string.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One IPv4 DHCP option of a firewall interface: option code and value.
 */
public final class Ipv4DhcpOptionsBean {
    @SerializedName("code")
    private int code;
    @SerializedName("value")
    private String value;

    public Ipv4DhcpOptionsBean() {
        this(0, (String) null, 3, null);
    }

    public Ipv4DhcpOptionsBean(int code, String value) {
        this.code = code;
        this.value = value;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public Ipv4DhcpOptionsBean(int code, String value, int mask, DefaultConstructorMarker marker) {
        // Bit 1 resets the code and bit 2 the value; for example, mask 1 with code 6 and value "x"
        // gives code 0 and keeps value "x".
        this((mask & 1) != 0 ? 0 : code, (mask & 2) != 0 ? "" : value);
    }

    public final int getCode() {
        return this.code;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ipv4DhcpOptionsBean)) {
            return false;
        }
        Ipv4DhcpOptionsBean o = (Ipv4DhcpOptionsBean) other;
        return this.code == o.code
                && Intrinsics.areEqual(this.value, o.value);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // For example, code 6 with a null value hashes to 6*31 + 0 = 186.
        result = this.code;
        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Ipv4DhcpOptionsBean(code=" + this.code
                + ", value=" + this.value + ")";
    }
}
