/*
 * Models a gateway interface as a subnet name and alias plus its layer-3 and layer-2 configuration
 * objects, which Gson maps from the annotated keys. The object is read-only after construction,
 * and any of the four values may be null when it is built directly. equals and hashCode pass
 * through to the nested configuration objects' own implementations.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class GwInterface {
    @SerializedName("subnet_name")
    private String subnetName;
    @SerializedName("subnet_alias")
    private String subnetAlias;
    @SerializedName("l3_conf")
    private L3ConfBean l3Conf;
    @SerializedName("l2_conf")
    private L2ConfBean l2Conf;

    public GwInterface() {
        // Mask 15 covers all four bits, so both names become empty strings and each configuration
        // slot gets a newly built bean; default instances therefore never share bean objects.
        this(null, null, null, null, 15, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public GwInterface(String subnetName, String subnetAlias, L3ConfBean l3ConfBean, L2ConfBean l2ConfBean, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : subnetName, (mask & 2) != 0 ? "" : subnetAlias, (mask & 4) != 0 ? new L3ConfBean(null, null, 3, null) : l3ConfBean, (mask & 8) != 0 ? new L2ConfBean(0, 0, null, 7, null) : l2ConfBean);
    }


    /**
     * No argument is null-checked here, so a direct caller may leave any field null, and the
     * getters return it unchanged.
     */
    public GwInterface(String subnetName, String subnetAlias, L3ConfBean l3Conf, L2ConfBean l2Conf) {
        this.subnetName = subnetName;
        this.subnetAlias = subnetAlias;
        this.l3Conf = l3Conf;
        this.l2Conf = l2Conf;
    }

    public final L2ConfBean getL2Conf() {
        return this.l2Conf;
    }

    public final L3ConfBean getL3Conf() {
        return this.l3Conf;
    }

    public final String getSubnetAlias() {
        return this.subnetAlias;
    }

    public final String getSubnetName() {
        return this.subnetName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GwInterface)) {
            return false;
        }
        GwInterface gwInterface = (GwInterface) other;
        if (!Intrinsics.areEqual(this.subnetName, gwInterface.subnetName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subnetAlias, gwInterface.subnetAlias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.l3Conf, gwInterface.l3Conf)) {
            return false;
        }
        return Intrinsics.areEqual(this.l2Conf, gwInterface.l2Conf);
    }

    public int hashCode() {
        String name = this.subnetName;
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String alias = this.subnetAlias;
        int hashCode2 = (hashCode + (alias == null ? 0 : alias.hashCode())) * 31;
        L3ConfBean l3ConfBean = this.l3Conf;
        int hashCode3 = (hashCode2 + (l3ConfBean == null ? 0 : l3ConfBean.hashCode())) * 31;
        L2ConfBean l2ConfBean = this.l2Conf;
        // Null components add 0, and the nested beans add their own hashCode; this stays
        // consistent with equals only while those beans keep their equals and hashCode consistent.
        return hashCode3 + (l2ConfBean != null ? l2ConfBean.hashCode() : 0);
    }

    public String toString() {
        return "GwInterface(subnetName=" + ((Object) this.subnetName) + ", subnetAlias=" + ((Object) this.subnetAlias) + ", l3Conf=" + this.l3Conf + ", l2Conf=" + this.l2Conf + ')';
    }
}
