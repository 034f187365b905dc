/*
 * Holds an interface's IGMP proxy mode as the raw string Gson reads from "mode"; this class does
 * no mapping or checking of the value. The no-argument constructor uses mask 1, which leaves the
 * mode as an empty string until the JSON supplies one.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * IGMP proxy mode of a firewall interface.
 */
public final class IgmpProxyBean {
    @SerializedName("mode")
    private String mode;

    public IgmpProxyBean() {
        this((String) null, 1, null);
    }

    public IgmpProxyBean(String mode) {
        this.mode = mode;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public IgmpProxyBean(String mode, int mask, DefaultConstructorMarker marker) {
        // With mask 0 the given mode is kept even if it is null, because only the default path
        // blanks it.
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
        if (!(other instanceof IgmpProxyBean)) {
            return false;
        }
        IgmpProxyBean o = (IgmpProxyBean) other;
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
        return "IgmpProxyBean(mode=" + this.mode + ")";
    }
}
