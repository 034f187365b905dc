/*
 * Models one WAN port for JSON exchange: flags for enabled, IGMP proxy and source NAT, a name and
 * wan id, and nested SCRL2Conf and SCRL3Conf sections. The defaulting constructor builds the
 * nested sections through their own defaulting constructors, so a default port carries a disabled
 * VLAN with no id and a DHCP layer 3 setup. The main constructor rejects null for both sections,
 * the name and the wan id, which lets hashCode call their hashCode directly. Equality compares all
 * seven fields.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import datahelpers.DataClassUtils;

import bus.BusRegistrar;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class SCRWanPort {
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("igmp_proxy")
    private boolean igmpProxy;
    @SerializedName("l2_conf")
    private SCRL2Conf l2Conf;
    @SerializedName("l3_conf")
    private SCRL3Conf l3Conf;
    @SerializedName("name")
    private String name;
    @SerializedName("snat_enabled")
    private boolean snatEnabled;
    @SerializedName("wan_id")
    private String wanId;

    public SCRWanPort() {
        // Mask 127 has all seven bits set, so every null or false argument here is replaced.
        this(false, false, null, null, null, false, null, 127, null);
    }

    public SCRWanPort(boolean enabled, boolean igmpProxy, SCRL2Conf l2Conf, SCRL3Conf l3Conf, String name, boolean snatEnabled, String wanId) {
        // These four checks throw on a null section, name or wan id; the booleans need no check.
        Intrinsics.checkNotNullParameter(l2Conf, "l2Conf");
        Intrinsics.checkNotNullParameter(l3Conf, "l3Conf");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(wanId, "wanId");
        this.enabled = enabled;
        this.igmpProxy = igmpProxy;
        this.l2Conf = l2Conf;
        this.l3Conf = l3Conf;
        this.name = name;
        this.snatEnabled = snatEnabled;
        this.wanId = wanId;
    }

    // Each bit set in mask replaces the matching parameter with its default value.
    public SCRWanPort(boolean enabled, boolean igmpProxy, SCRL2Conf l2Conf, SCRL3Conf l3Conf, String name, boolean snatEnabled, String wanId, int mask, DefaultConstructorMarker marker) {
        // Bits map by parameter position: 1 enabled, 2 igmpProxy, 4 l2Conf, 8 l3Conf, 16 name, 32
        // snatEnabled, 64 wanId. With mask 16, only the name becomes empty.
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? false : igmpProxy,
                (mask & 4) != 0 ? new SCRL2Conf(false,null,3,null) : l2Conf,
                (mask & 8) != 0 ? new SCRL3Conf(null,null,null,7,null) : l3Conf,
                (mask & 16) != 0 ? "" : name,
                (mask & 32) != 0 ? false : snatEnabled, (mask & 64) != 0 ? "" : wanId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SCRWanPort)) {
            return false;
        }
        SCRWanPort other = (SCRWanPort) obj;
        return this.enabled == other.enabled && this.igmpProxy == other.igmpProxy && Intrinsics.areEqual(this.l2Conf, other.l2Conf) && Intrinsics.areEqual(this.l3Conf, other.l3Conf) && Intrinsics.areEqual(this.name, other.name) && this.snatEnabled == other.snatEnabled && Intrinsics.areEqual(this.wanId, other.wanId);
    }

    public final SCRL2Conf getL2Conf() {
        return this.l2Conf;
    }

    public final SCRL3Conf getL3Conf() {
        return this.l3Conf;
    }

    @Override
    public final int hashCode() {
        int enabledHash = this.enabled ? 1 : 0;
        int result = enabledHash * 31;
        int igmpProxyHash = this.igmpProxy ? 1 : 0;
        // Folds in enabled, igmpProxy, l2Conf and l3Conf in parameter order, multiplying the
        // running total by 31 before each addition. For example, enabled true and igmpProxy false
        // give (1*31+0)*31 before the l2Conf hash is added.
        int hashCode = (this.l3Conf.hashCode() + ((this.l2Conf.hashCode() + ((result + igmpProxyHash) * 31)) * 31)) * 31;
        // The name is folded in by a helper given the running total and the multiplier 31.
        int nameHash = DataClassUtils.combineHash(this.name, hashCode, 31);
        int snatEnabledHash = this.snatEnabled ? 1 : 0;
        // snatEnabled and then wanId finish the chain, in the same order the constructor takes
        // them.
        return this.wanId.hashCode() + ((nameHash + snatEnabledHash) * 31);
    }

    public final void setName( String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newStringBuilder("SCRWanPort(enabled=");
        builder.append(this.enabled);
        builder.append(", igmpProxy=");
        builder.append(this.igmpProxy);
        builder.append(", l2Conf=");
        builder.append(this.l2Conf);
        builder.append(", l3Conf=");
        builder.append(this.l3Conf);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", snatEnabled=");
        builder.append(this.snatEnabled);
        builder.append(", wanId=");
        // The wan id and the closing parenthesis are handed to a helper that returns the finished
        // string.
        return BusRegistrar.appendStringAndClose(builder, this.wanId, ')');
    }
}
