/*
 * Holds seven values mapped from the JSON keys mac_address, port_num, vlan, redirect_port,
 * sysname, sysdesc and portdesc. The six fields after macAddress use the same keys, types and
 * defaults as in L2Info. There are no getters, so callers read the public fields directly. The
 * no-arg constructor passes mask 127, so macAddress, redirectPort, sysName, sysDesc and portDesc
 * start empty, portNum starts as "0" and vlan as 0. equals and hashCode cover all seven fields.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SwL2Info {

    @SerializedName("mac_address")
    public String macAddress;

    @SerializedName("port_num")
    public String portNum;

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

    public SwL2Info() {
        // 127 is 1+2+4+8+16+32+64, one bit per argument, so every field takes its default.
        this(null, null, null, null, null, null, null, 127);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SwL2Info(macAddress=");
        sb.append(this.macAddress);
        sb.append(", portNum=");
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
        String macAddress = this.macAddress;
        int portDescHash = 0;
        // Fields are folded in declaration order with a multiply by 31 between them, so swapping
        // two different values changes the hash, while equal beans always hash alike.
        int result = (macAddress != null ? macAddress.hashCode() : 0) * 31;
        String portNum = this.portNum;
        result = (result + (portNum != null ? portNum.hashCode() : 0)) * 31;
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
            if (obj instanceof SwL2Info) {
                SwL2Info swL2Info = (SwL2Info) obj;
                // Each field is compared null-safely through Intrinsics.areEqual. An L2Info
                // holding the same values is never equal to this bean, because the instanceof
                // check requires SwL2Info.
                if (Intrinsics.areEqual((Object) this.macAddress, (Object) swL2Info.macAddress) && Intrinsics.areEqual((Object) this.portNum, (Object) swL2Info.portNum) && Intrinsics.areEqual(this.vlan, swL2Info.vlan) && Intrinsics.areEqual((Object) this.redirectPort, (Object) swL2Info.redirectPort) && Intrinsics.areEqual((Object) this.sysName, (Object) swL2Info.sysName) && Intrinsics.areEqual((Object) this.sysDesc, (Object) swL2Info.sysDesc) && Intrinsics.areEqual((Object) this.portDesc, (Object) swL2Info.portDesc)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SwL2Info(String macAddress, String portNum, Integer vlan, String redirectPort, String sysName, String sysDesc, String portDesc, int mask) {
        // vlan uses bit 4 and portNum uses bit 2, following argument position rather than
        // assignment order. portNum defaults to "0", while the other strings default to empty.
        vlan = (mask & 4) != 0 ? Integer.valueOf(0) : vlan;
        macAddress = (mask & 1) != 0 ? "" : macAddress;
        portNum = (mask & 2) != 0 ? "0" : portNum;
        redirectPort = (mask & 8) != 0 ? "" : redirectPort;
        sysName = (mask & 16) != 0 ? "" : sysName;
        sysDesc = (mask & 32) != 0 ? "" : sysDesc;
        portDesc = (mask & 64) != 0 ? "" : portDesc;
        this.macAddress = macAddress;
        this.portNum = portNum;
        this.vlan = vlan;
        this.redirectPort = redirectPort;
        this.sysName = sysName;
        this.sysDesc = sysDesc;
        this.portDesc = portDesc;
    }
}
