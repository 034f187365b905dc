/*
 * Carries a proxy ARP setting, made of an enabled flag and a list of IPv4 filter strings, for Gson
 * to read and write. The two-argument constructor accepts a null list, and equals and hashCode
 * treat a null list as a value of its own.
 */
package com.telvetor.nebula.model;

import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ProxyArpBean {
    private boolean enabled;
    @SerializedName("ipv4_filters")
    private List<String> ipv4Filters;

    public ProxyArpBean() {
        // Mask 3 defaults both arguments: enabled becomes false and the list becomes
        // EmptyList.INSTANCE rather than null.
        this(false, null, 3, null);
    }

    public ProxyArpBean(boolean enabled, List<String> list) {
        this.enabled = enabled;
        this.ipv4Filters = list;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default
    public ProxyArpBean(boolean enabled, List list, int mask, DefaultConstructorMarker marker) {
        // A defaulted list is the shared empty List, so code reading ipv4Filters after the no-arg
        // constructor sees size 0 rather than null.
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? EmptyList.INSTANCE : list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProxyArpBean)) {
            return false;
        }
        ProxyArpBean proxyArpBean = (ProxyArpBean)obj;
        if (enabled != proxyArpBean.enabled) {
            return false;
        }
        return Intrinsics.areEqual(ipv4Filters, proxyArpBean.ipv4Filters);
    }

    @Override
    public final int hashCode() {
        return (enabled ? 1 : 0)*31 + (ipv4Filters == null ? 0 : ipv4Filters.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProxyArpBean(enabled=");
        builder.append(enabled);
        builder.append(", ipv4Filters=");
        builder.append(ipv4Filters);
        builder.append(')');
        return builder.toString();
    }
}
