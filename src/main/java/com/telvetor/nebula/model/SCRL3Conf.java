/*
 * Describes a WAN port's layer 3 setup: the wan type chooses DHCP, static address or PPPoE, and
 * the pppoe and static_ip sections carry the matching details. Only wanType is required to be
 * non-null. The two sections may be null when set through the main constructor or the setters,
 * though the defaulting constructors fill them. Equality and hashing cover all three fields.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class SCRL3Conf {
    @SerializedName("pppoe")
    private Pppoe pppoe;
    @SerializedName("static_ip")
    private StaticIp staticIp;
    @SerializedName("wan_type")
    private WANType wanType;


    public SCRL3Conf() {
        // Mask 7 replaces all three arguments, giving DHCP plus Pppoe and StaticIp objects built
        // by their own defaulting constructors.
        this(null, null, null, 7, null);
    }

    public SCRL3Conf(Pppoe pppoe, StaticIp staticIp, WANType wanType) {
        // Throws if wanType is null, which lets hashCode call wanType.hashCode() without a check.
        Intrinsics.checkNotNullParameter(wanType, "wanType");
        this.pppoe = pppoe;
        this.staticIp = staticIp;
        this.wanType = wanType;
    }

    // Each bit set in mask replaces the matching parameter with its default value.
    public SCRL3Conf(Pppoe pppoe, StaticIp staticIp, WANType wanType, int mask, DefaultConstructorMarker marker) {
        // Pppoe is built with mask 63 and StaticIp with mask 15, each asking that class for all of
        // its defaults.
        this((mask & 1) != 0 ? new Pppoe(null,null,null,null,null,null,63,null) : pppoe, (mask & 2) != 0 ? new StaticIp(null,null,null,null,15,null) : staticIp,
                (mask & 4) != 0 ? WANType.DHCP : wanType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SCRL3Conf)) {
            return false;
        }
        SCRL3Conf other = (SCRL3Conf) obj;
        return Intrinsics.areEqual(this.pppoe, other.pppoe) && Intrinsics.areEqual(this.staticIp, other.staticIp) && this.wanType == other.wanType;
    }

    public final Pppoe getPppoe() {
        return this.pppoe;
    }

    public final StaticIp getStaticIp() {
        return this.staticIp;
    }

    public final WANType getWanType() {
        return this.wanType;
    }

    @Override
    public final int hashCode() {
        Pppoe pppoe = this.pppoe;
        int staticIpHash = 0;
        // Null sections count as 0. The result is (pppoeHash*31 + staticIpHash)*31 plus the wan
        // type's hash, which for an enum constant is identity-based and may differ between runs.
        int hashCode = (pppoe == null ? 0 : pppoe.hashCode()) * 31;
        StaticIp staticIp = this.staticIp;
        if (staticIp != null) {
            staticIpHash = staticIp.hashCode();
        }
        return this.wanType.hashCode() + ((hashCode + staticIpHash) * 31);
    }

    public final void setPppoe( Pppoe pppoe) {
        this.pppoe = pppoe;
    }

    public final void setStaticIp( StaticIp staticIp) {
        this.staticIp = staticIp;
    }

    public final void setWanType( WANType wanType) {
        // Rejects null for the same reason as the constructor.
        Intrinsics.checkNotNullParameter(wanType, "<set-?>");
        this.wanType = wanType;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newStringBuilder("SCRL3Conf(pppoe=");
        builder.append(this.pppoe);
        builder.append(", staticIp=");
        builder.append(this.staticIp);
        builder.append(", wanType=");
        builder.append(this.wanType);
        builder.append(')');
        return builder.toString();
    }

    public enum WANType {
        DHCP,
        STATIC_IP,
        PPPOE,
        PPPOE_IP
    }

}
