/*
 * Carries a WAN interface's settings (addressing type and values, gateway, DNS, credentials and
 * VLAN id) as nine strings that Gson maps from underscore-prefixed JSON keys. Only interfaceName
 * is null-checked at construction; the other eight may be null, and equals and hashCode treat null
 * as a value of its own. Every field has a public getter and setter, so callers can change an
 * instance in place after it is built. The no-arg and mask constructors default interfaceName to
 * "wan" and every other field to null.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import bus.BusRegistrar;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class BleWanConfig {

    @SerializedName("_dns_server1")
    private String dnsServer1;

    @SerializedName("_gateway")
    private String gateway;

    @SerializedName("_IP_address")
    private String iPAddress;

    @SerializedName("_IP_type")
    private String iPType;

    @SerializedName("_interface_name")
    private String interfaceName;

    @SerializedName("_netmask")
    private String netmask;

    @SerializedName("_password")
    private String password;

    @SerializedName("_user")
    private String user;

    @SerializedName("_vlan_id")
    private String vlanId;

    public BleWanConfig() {
        // 511 is nine set bits, so this builds interfaceName "wan" with all eight other fields
        // null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    /**
     * Parameter order differs from field declaration order, and the mask bits, equals, hashCode
     * and toString all follow this parameter order.
     */
    public BleWanConfig(String interfaceName, String iPType, String iPAddress, String netmask, String gateway, String dnsServer1, String password, String user, String vlanId) {
        // interfaceName is the only required field; hashCode calls interfaceName.hashCode()
        // without a null guard, and this check keeps that call from failing for instances built
        // here.
        Intrinsics.checkNotNullParameter(interfaceName, "interfaceName");
        this.interfaceName = interfaceName;
        this.iPType = iPType;
        this.iPAddress = iPAddress;
        this.netmask = netmask;
        this.gateway = gateway;
        this.dnsServer1 = dnsServer1;
        this.password = password;
        this.user = user;
        this.vlanId = vlanId;
    }

    public final String getDnsServer1() {
        return this.dnsServer1;
    }

    public final String getGateway() {
        return this.gateway;
    }

    public final String getIPAddress() {
        return this.iPAddress;
    }

    public final String getIPType() {
        return this.iPType;
    }

    public final String getInterfaceName() {
        return this.interfaceName;
    }

    public final String getNetmask() {
        return this.netmask;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUser() {
        return this.user;
    }

    public final String getVlanId() {
        return this.vlanId;
    }
    public final void setDnsServer1(String dnsServer1) {
        this.dnsServer1 = dnsServer1;
    }

    public final void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public final void setIPAddress(String iPAddress) {
        this.iPAddress = iPAddress;
    }

    public final void setIPType(String iPType) {
        this.iPType = iPType;
    }

    public final void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BleWanConfig)) {
            return false;
        }
        BleWanConfig bleWanConfig = (BleWanConfig) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two configs that both lack a gateway
        // still match on that field.
        if (!Intrinsics.areEqual(this.interfaceName, bleWanConfig.interfaceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iPType, bleWanConfig.iPType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iPAddress, bleWanConfig.iPAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.netmask, bleWanConfig.netmask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gateway, bleWanConfig.gateway)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dnsServer1, bleWanConfig.dnsServer1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, bleWanConfig.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, bleWanConfig.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vlanId, bleWanConfig.vlanId)) {
            return false;
        }
        return true;
    }

    public final void setNetmask(String netmask) {
        this.netmask = netmask;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setUser(String user) {
        this.user = user;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in constructor order, where each nullable field adds 0 when null;
        // for the default instance only "wan" contributes, so the result is "wan".hashCode()
        // multiplied by 31 eight times, wrapping on int overflow.
        int hashCode = this.interfaceName.hashCode() * 31;
        String iPType = this.iPType;
        // Starts at 0 so that a null vlanId adds nothing to the final sum.
        int vlanIdHash = 0;
        int hashCode2 = (hashCode + (iPType == null ? 0 : iPType.hashCode())) * 31;
        String iPAddress = this.iPAddress;
        int hashCode3 = (hashCode2 + (iPAddress == null ? 0 : iPAddress.hashCode())) * 31;
        String netmask = this.netmask;
        int hashCode4 = (hashCode3 + (netmask == null ? 0 : netmask.hashCode())) * 31;
        String gateway = this.gateway;
        int hashCode5 = (hashCode4 + (gateway == null ? 0 : gateway.hashCode())) * 31;
        String dnsServer1 = this.dnsServer1;
        int hashCode6 = (hashCode5 + (dnsServer1 == null ? 0 : dnsServer1.hashCode())) * 31;
        String password = this.password;
        int hashCode7 = (hashCode6 + (password == null ? 0 : password.hashCode())) * 31;
        String user = this.user;
        int hashCode8 = (hashCode7 + (user == null ? 0 : user.hashCode())) * 31;
        String vlanId = this.vlanId;
        if (vlanId != null) {
            vlanIdHash = vlanId.hashCode();
        }
        return hashCode8 + vlanIdHash;
    }

    public final void setVlanId(String vlanId) {
        this.vlanId = vlanId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringUtils.newBuilder("BleWanConfig(interfaceName=");
        sb.append(this.interfaceName);
        sb.append(", iPType=");
        sb.append(this.iPType);
        sb.append(", iPAddress=");
        sb.append(this.iPAddress);
        sb.append(", netmask=");
        sb.append(this.netmask);
        sb.append(", gateway=");
        sb.append(this.gateway);
        sb.append(", dnsServer1=");
        sb.append(this.dnsServer1);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", vlanId=");
        // vlanId and the closing parenthesis are handed to BusRegistrar.finish, which produces the
        // returned text.
        return BusRegistrar.finish(sb, this.vlanId, ')');
    }

    // Each bit set in mask replaces the matching argument with its default.
    public BleWanConfig(String interfaceName, String iPType, String iPAddress, String netmask, String gateway, String dnsServer1, String password, String user, String vlanId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is the only bit with a non-null default: mask 3 = 1 + 2 gives interfaceName "wan"
        // and iPType null, while the other seven arguments pass through unchanged.
        this((mask & 1) != 0 ? "wan" : interfaceName, (mask & 2) != 0 ? null : iPType, (mask & 4) != 0 ? null : iPAddress, (mask & 8) != 0 ? null : netmask, (mask & 16) != 0 ? null : gateway, (mask & 32) != 0 ? null : dnsServer1, (mask & 64) != 0 ? null : password, (mask & 128) != 0 ? null : user, (mask & 256) != 0 ? null : vlanId);
    }
}
