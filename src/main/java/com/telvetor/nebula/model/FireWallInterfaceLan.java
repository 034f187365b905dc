/*
 * Describes one LAN-side interface as mapped from JSON: flags for enabled, guest zone, quarantine
 * zone and VPN membership, an id and name, and nested L2Conf and L3ConfBean objects. The
 * eight-argument constructor requires id, both nested objects and name to be non-null. The masked
 * constructor supplies "" or a fresh default object for each bit set, so instances made through
 * these constructors hold no null references. equals, hashCode and toString walk the eight fields
 * in declaration order. Only l3Conf and name have getters; the other fields are read only by those
 * three methods.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import text.StringBuilders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class FireWallInterfaceLan {

    @SerializedName("enabled") private boolean enabled;
    @SerializedName("guest_zone") private boolean guestZone;
    @SerializedName("id") private String id;
    @SerializedName("l2_conf") private L2Conf l2Conf;
    @SerializedName("l3_conf") private L3ConfBean l3Conf;
    @SerializedName("name") private String name;
    @SerializedName("quarantine_zone") private boolean quarantineZone;
    @SerializedName("vpn_joined") private boolean vpnJoined;

    public FireWallInterfaceLan() {
        // Mask 255 sets all eight bits, so every field takes its default: false flags, empty
        // strings and fresh empty L2Conf and L3ConfBean objects.
        this(false, false, (String) null, (L2Conf) null, (L3ConfBean) null, (String) null, false, false, 255, (DefaultConstructorMarker) null);
    }

    public FireWallInterfaceLan(boolean enabled, boolean guestZone, String id, L2Conf l2Conf, L3ConfBean l3Conf, String name, boolean quarantineZone, boolean vpnJoined) {
        // Each check throws before any field is set when its argument is null; hashCode depends on
        // this when it calls l2Conf.hashCode() and l3Conf.hashCode() without a null test.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(l2Conf, "l2Conf");
        Intrinsics.checkNotNullParameter(l3Conf, "l3Conf");
        Intrinsics.checkNotNullParameter(name, "name");
        this.enabled = enabled;
        this.guestZone = guestZone;
        this.id = id;
        this.l2Conf = l2Conf;
        this.l3Conf = l3Conf;
        this.name = name;
        this.quarantineZone = quarantineZone;
        this.vpnJoined = vpnJoined;
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public FireWallInterfaceLan(boolean enabled, boolean guestZone, String id, L2Conf l2Conf, L3ConfBean l3Conf, String name, boolean quarantineZone, boolean vpnJoined, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits run in parameter order from 1 for enabled to 128 for vpnJoined. A caller that
        // leaves bit 4 clear while passing a null id reaches the checks above and fails, so only a
        // set bit lets a null reference argument through.
        this((i & 1) != 0 ? false : enabled, (i & 2) != 0 ? false : guestZone, (i & 4) != 0 ? "" : id, (i & 8) != 0 ? new L2Conf(null, 0, 3, null) : l2Conf, (i & 16) != 0 ? new L3ConfBean(null, null, 3, null) : l3Conf, (i & 32) != 0 ? "" : name, (i & 64) != 0 ? false : quarantineZone, (i & 128) != 0 ? false : vpnJoined);
    }

    public final L3ConfBean getL3Conf() {
        return this.l3Conf;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FireWallInterfaceLan)) {
            return false;
        }
        FireWallInterfaceLan fireWallInterfaceLan = (FireWallInterfaceLan) o;
        // The primitive flags compare with !=, while the reference fields below go through the
        // null-safe Intrinsics.areEqual.
        if (this.enabled != fireWallInterfaceLan.enabled) {
            return false;
        }
        if (this.guestZone != fireWallInterfaceLan.guestZone) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, fireWallInterfaceLan.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.l2Conf, fireWallInterfaceLan.l2Conf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.l3Conf, fireWallInterfaceLan.l3Conf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, fireWallInterfaceLan.name)) {
            return false;
        }
        if (this.quarantineZone != fireWallInterfaceLan.quarantineZone) {
            return false;
        }
        if (this.vpnJoined != fireWallInterfaceLan.vpnJoined) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans count as 1 or 0; with enabled and guestZone both true, this line gives 31 and
        // the next gives (31 + 1)*31 = 992.
        int result = (this.enabled ? 1 : 0) * 31;
        result = (result + (this.guestZone ? 1 : 0)) * 31;
        result = StringUtils.addStringHash(this.id, result, 31);
        result = (this.l2Conf.hashCode() + result) * 31;
        result = (this.l3Conf.hashCode() + result) * 31;
        result = StringUtils.addStringHash(this.name, result, 31);
        result = (result + (this.quarantineZone ? 1 : 0)) * 31;
        return result + (this.vpnJoined ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("FireWallInterfaceLan(enabled=");
        builder.append(this.enabled);
        builder.append(", guestZone=");
        builder.append(this.guestZone);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", l2Conf=");
        builder.append(this.l2Conf);
        builder.append(", l3Conf=");
        builder.append(this.l3Conf);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", quarantineZone=");
        builder.append(this.quarantineZone);
        builder.append(", vpnJoined=");
        // The last flag and the closing ')' are handed to the helper together with the builder.
        return StringUtils.appendBooleanAndClose(builder, this.vpnJoined, ')');
    }
}
