/*
 * Holds six values mapped from the JSON keys port_num, vlan, redirect_port, sysname, sysdesc and
 * portdesc, with only vlan exposed through a getter. The no-arg constructor goes through the
 * masked constructor with all six bits set, so portNum starts as the string "0", vlan as 0 and the
 * rest as empty strings. equals and hashCode both cover all six fields in declaration order.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class L2Info {

    @SerializedName("port_num")
    public String portNum;

    /**
     * Boxed, so unlike an int it can hold null; getVlan returns it as is.
     */
    @SerializedName("vlan")
    public Integer vlan;

    @SerializedName("redirect_port")
    public String redirectPort;

    @SerializedName("sysname")
    public String sysName;

    @SerializedName("sysdesc")
    public String sysDesc;

    @SerializedName("portdesc")
    public String portDesc;

    public L2Info() {
        // Mask 63 covers bits 1 through 32, one per argument, so all six fields take their
        // defaults.
        this(null, null, null, null, null, null, 63);
    }

    public final Integer getVlan() {
        return this.vlan;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("L2Info(portNum=");
        sb.append(this.portNum);
        sb.append(", vlan=");
        sb.append(this.vlan);
        sb.append(", redirectPort=");
        sb.append(this.redirectPort);
        sb.append(", sysName=");
        sb.append(this.sysName);
        sb.append(", sysDesc=");
        sb.append(this.sysDesc);
        sb.append(", portDesc=");
        sb.append(this.portDesc);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        String portNum = this.portNum;
        int portDescHash = 0;
        // When every field is null the result is 0. Each non-null field adds its own hash before
        // the next multiply by 31.
        int result = (portNum != null ? portNum.hashCode() : 0) * 31;
        Integer vlan = this.vlan;
        result = (result + (vlan != null ? vlan.hashCode() : 0)) * 31;
        String redirectPort = this.redirectPort;
        result = (result + (redirectPort != null ? redirectPort.hashCode() : 0)) * 31;
        String sysName = this.sysName;
        result = (result + (sysName != null ? sysName.hashCode() : 0)) * 31;
        String sysDesc = this.sysDesc;
        result = (result + (sysDesc != null ? sysDesc.hashCode() : 0)) * 31;
        String portDesc = this.portDesc;
        if (portDesc != null) {
            portDescHash = portDesc.hashCode();
        }
        return result + portDescHash;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof L2Info) {
                L2Info l2Info = (L2Info) obj;
                // vlan is compared through Intrinsics.areEqual, which uses Integer.equals, so two
                // separate Integer objects holding the same number still match.
                if (Intrinsics.areEqual((Object) this.portNum, (Object) l2Info.portNum) && Intrinsics.areEqual(this.vlan, l2Info.vlan) && Intrinsics.areEqual((Object) this.redirectPort, (Object) l2Info.redirectPort) && Intrinsics.areEqual((Object) this.sysName, (Object) l2Info.sysName) && Intrinsics.areEqual((Object) this.sysDesc, (Object) l2Info.sysDesc) && Intrinsics.areEqual((Object) this.portDesc, (Object) l2Info.portDesc)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public L2Info(String portNum, Integer vlan, String redirectPort, String sysName, String sysDesc, String portDesc, int mask) {
        // vlan's bit is 2 even though it is assigned first; these assignments are independent, so
        // their order does not change the result. portNum defaults to the text "0", not to an
        // empty string.
        vlan = (mask & 2) != 0 ? Integer.valueOf(0) : vlan;
        portNum = (mask & 1) != 0 ? "0" : portNum;
        redirectPort = (mask & 4) != 0 ? "" : redirectPort;
        sysName = (mask & 8) != 0 ? "" : sysName;
        sysDesc = (mask & 16) != 0 ? "" : sysDesc;
        portDesc = (mask & 32) != 0 ? "" : portDesc;
        this.portNum = portNum;
        this.vlan = vlan;
        this.redirectPort = redirectPort;
        this.sysName = sysName;
        this.sysDesc = sysDesc;
        this.portDesc = portDesc;
    }
}
