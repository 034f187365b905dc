/*
 * Stores an interface's IPv4 DHCP mode string from "mode", and two instances are compared by
 * value. The no-argument constructor passes mask 1, so a bean that Gson builds without a "mode"
 * key keeps an empty string instead of null.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * IPv4 DHCP mode of a firewall interface.
 */
public final class Ipv4DhcpBean {
    @SerializedName("mode")
    private String mode;

    public Ipv4DhcpBean() {
        this((String) null, 1, null);
    }

    public Ipv4DhcpBean(String mode) {
        this.mode = mode;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public Ipv4DhcpBean(String mode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : mode);
    }

    public final String getMode() {
        return this.mode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ipv4DhcpBean)) {
            return false;
        }
        Ipv4DhcpBean o = (Ipv4DhcpBean) other;
        // Two beans with null modes are equal, because Intrinsics.areEqual treats two nulls as a
        // match.
        return Intrinsics.areEqual(this.mode, o.mode);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = (this.mode == null ? 0 : this.mode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Ipv4DhcpBean(mode=" + this.mode + ")";
    }
}
