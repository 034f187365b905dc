/*
 * Holds a single on/off flag read from "enabled", and two instances are equal when their flags
 * match. Both construction paths that take no argument end at false: the no-argument constructor
 * passes mask 1, and a missing JSON key leaves that value in place.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * IPv4 address translation (NAT) switch of a firewall interface.
 */
public final class Ipv4AddressTranslationBean {
    @SerializedName("enabled")
    private boolean enabled;

    public Ipv4AddressTranslationBean() {
        this(false, 1, null);
    }

    public Ipv4AddressTranslationBean(boolean enabled) {
        this.enabled = enabled;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public Ipv4AddressTranslationBean(boolean enabled, int mask, DefaultConstructorMarker marker) {
        // The default here is false and a primitive boolean already starts false, so mask 1, or
        // mask 0 with false, builds the same object.
        this((mask & 1) != 0 ? false : enabled);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ipv4AddressTranslationBean)) {
            return false;
        }
        Ipv4AddressTranslationBean o = (Ipv4AddressTranslationBean) other;
        return this.enabled == o.enabled;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The hash is 1 when enabled and 0 otherwise.
        result = (this.enabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Ipv4AddressTranslationBean(enabled=" + this.enabled + ")";
    }
}
