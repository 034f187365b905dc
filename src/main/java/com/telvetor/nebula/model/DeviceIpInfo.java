/*
 * Describes one IP interface of a device as read from JSON: addresses, gateway, DNS servers, VLAN
 * settings and a Status. The ten-argument constructor takes a bit mask that picks which arguments
 * are replaced by defaults. The no-argument constructor sets every bit, which gives empty strings,
 * an empty list, OFFLINE and an untagged VLAN 0. equals, hashCode and toString cover all nine
 * fields in the same order.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * @FileName com.telvetor.nebula.model.DeviceIpInfo.java
 */
public final class DeviceIpInfo {
    /**
     * Has no annotation, so Gson reads it from the key dnsServers as written.
     */
    public List<String> dnsServers;
    @SerializedName("gateway")
    public String gateway;
    @SerializedName("ip_address")
    public  String ipAddress ;
    @SerializedName("ip_type")
    public  String ipType ;
    @SerializedName("public_ip")
    public  String publicIp ;
    @SerializedName("status")
    public DeviceIpInfo.Status status ;
    @SerializedName("subnet_mask")
    public  String subnetMask ;
    @SerializedName("tagged_vlan")
    public boolean taggedVlan ;
    @SerializedName("vlan")
    public int vlan ;

    /**
     * Each mask bit resets one argument: 1 sets dnsServers to an empty list; 2 gateway, 4
     * ipAddress, 8 ipType, 16 publicIp and 64 subnetMask become empty strings; 32 sets status to
     * OFFLINE, 128 taggedVlan to false and 256 vlan to 0. For example, mask 36 (32 + 4) forces
     * OFFLINE and an empty ipAddress, while the other seven fields take the passed values, nulls
     * included.
     */
    public DeviceIpInfo(List dnsServers, String gateway, String ipAddress, String ipType, String publicIp, Status status, String subnetMask, boolean taggedVlan, int vlan, int defaults) {

        List resolvedDnsServers = (defaults & 1) != 0 ? (List) EmptyList.INSTANCE : dnsServers;
        DeviceIpInfo.Status resolvedStatus = (defaults & 32) != 0 ? Status.OFFLINE : status;
        String resolvedGateway = (defaults & 2) != 0 ? "" : gateway;
        String resolvedIpAddress = (defaults & 4) != 0 ? "" : ipAddress;
        String resolvedIpType = (defaults & 8) != 0 ? "" : ipType;
        String resolvedPublicIp = (defaults & 16) != 0 ? "" : publicIp;
        String resolvedSubnetMask = (defaults & 64) != 0 ? "" : subnetMask;
        boolean resolvedTaggedVlan = (defaults & 128) != 0 ? false : taggedVlan;
        int resolvedVlan = (defaults & 256) != 0 ? 0 : vlan;

        this.dnsServers = resolvedDnsServers;
        this.gateway = resolvedGateway;
        this.ipAddress = resolvedIpAddress;
        this.ipType = resolvedIpType;
        this.publicIp = resolvedPublicIp;
        this.status  = resolvedStatus;
        this.subnetMask = resolvedSubnetMask;
        this.taggedVlan = resolvedTaggedVlan;
        this.vlan = resolvedVlan;
    }

    public DeviceIpInfo() {
        // 511 sets all nine bits, so every passed value is ignored.
        this((List)null, (String)null, (String)null, (String)null, (String)null, (Status)null, (String)null, false, 0, 511);
    }

    public final String getIpAddress() {
        return ipAddress;
    }

    /**
     * Stores the reference as given, without copying, so later changes to the caller's list show
     * here; null is accepted.
     */
    public final void setDnsServers(List<String> dnsServers) {

        this.dnsServers = dnsServers;
    }

    public final String getPublicIp() {
        return publicIp;
    }

    public final DeviceIpInfo.Status getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceIpInfo)) {
            return false;
        } else {
            DeviceIpInfo info = (DeviceIpInfo) other;
            if (!Intrinsics.areEqual(dnsServers, info.dnsServers)) {
                return false;
            } else if (!Intrinsics.areEqual(gateway, info.gateway)) {
                return false;
            } else if (!Intrinsics.areEqual(ipAddress, info.ipAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(ipType, info.ipType)) {
                return false;
            } else if (!Intrinsics.areEqual(publicIp, info.publicIp)) {
                return false;
            } else if (!Intrinsics.areEqual(status, info.status)) {
                return false;
            } else if (!Intrinsics.areEqual(subnetMask, info.subnetMask)) {
                return false;
            } else if (taggedVlan != info.taggedVlan) {
                return false;
            } else {
                return vlan == info.vlan;
            }
        }
    }

    @Override
    public int hashCode() {
        List<String> servers = dnsServers;
        int result = (servers != null ? ((Object)servers).hashCode() : 0) * 31;
        String text = gateway;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = ipAddress;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = ipType;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = publicIp;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        DeviceIpInfo.Status currentStatus = status;
        result = (result + (currentStatus != null ? currentStatus.hashCode() : 0)) * 31;
        text = subnetMask;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        int tagged = taggedVlan ? 1 : 0;

        return (result + tagged) * 31 + vlan;
    }

    @Override
    public String toString() {
        return "DeviceIpInfo(dnsServers=" + this.dnsServers + ", gateway=" + this.gateway + ", ipAddress=" + this.ipAddress + ", ipType=" + this.ipType + ", publicIp=" + this.publicIp + ", status=" + this.status + ", subnetMask=" + this.subnetMask + ", taggedVlan=" + this.taggedVlan + ", vlan=" + this.vlan + ")";
    }

    /**
     * Gson reads each constant from its annotated string, so ALERT_IP comes from ALERT_IP_INTF,
     * ALERT_LOW from ALERT_ETH_LOW_LINK_SPEED and DISCONNECT from UNREACHABLE. OVERLOADING has no
     * annotation and matches its own name.
     */
    public enum Status {
        @SerializedName("ONLINE")
        ONLINE(2),
        @SerializedName("ONLINE_UPDATE")
        ONLINE_UPDATE(2),
        @SerializedName("ALERT_VLAN")
        ALERT_VLAN(3),
        @SerializedName("ALERT_IP_INTF")
        ALERT_IP(3),
        @SerializedName("ALERT_ETH_LOW_LINK_SPEED")
        ALERT_LOW(3),
        @SerializedName("OFFLINE")
        OFFLINE(1),
        @SerializedName("UNREACHABLE")
        DISCONNECT(1),
        OVERLOADING(3);

        /**
         * Several constants share each value, so the value alone cannot tell which constant
         * produced it; compare the constants directly when the exact status matters.
         */
        public final int value;

        Status(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }
}
