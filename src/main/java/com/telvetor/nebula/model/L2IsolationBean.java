/*
 * Models an SSID's layer-2 isolation switch and its whitelist of allowed entries, and compares two
 * instances by value over both. The no-argument constructor passes mask 3, which turns isolation
 * off and uses Kotlin's shared EmptyList as the whitelist. That list is read-only, so a caller
 * that wants entries must replace the list rather than add to the one that is returned.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Layer-2 isolation of an SSID: on/off and the MAC allow-list.
 */
public final class L2IsolationBean {
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("whitelist")
    private List<WhitelistBean> whitelist;

    public L2IsolationBean() {
        this(false, (List) null, 3, null);
    }

    public L2IsolationBean(boolean enabled, List<WhitelistBean> whitelist) {
        this.enabled = enabled;
        this.whitelist = whitelist;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public L2IsolationBean(boolean enabled, List<WhitelistBean> whitelist, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? EmptyList.INSTANCE : whitelist);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final List<WhitelistBean> getWhitelist() {
        return this.whitelist;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof L2IsolationBean)) {
            return false;
        }
        L2IsolationBean o = (L2IsolationBean) other;
        // List equality depends on order, so the same entries in a different order make two beans
        // unequal.
        return this.enabled == o.enabled
                && Intrinsics.areEqual(this.whitelist, o.whitelist);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // For example, enabled with an empty whitelist gives 1*31 + 1 = 32, because an empty list
        // hashes to 1.
        result = (this.enabled ? 1 : 0);
        result = result * 31 + (this.whitelist == null ? 0 : this.whitelist.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "L2IsolationBean(enabled=" + this.enabled
                + ", whitelist=" + this.whitelist + ")";
    }
}
