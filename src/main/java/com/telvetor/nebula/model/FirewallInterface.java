/*
 * Models a firewall interface as read from JSON: identity and enabled flag, layer-2 and layer-3
 * settings, PPPoE, MTU, bandwidth, address translation, connectivity check, proxy ARP, DHCP, IGMP
 * proxy and a list of DHCP options. The no-argument constructor passes mask 16383 to the masked
 * constructor, which builds a default for each field. An instance Gson creates that way keeps
 * those defaults for any key the JSON omits. Unlike FireWallInterfaceLan, the full constructor
 * does no null checks, so equals and hashCode treat every reference field as possibly null. Only
 * l2Conf, l3Conf, mtuSize and pppoe have getters; the other fields are reached only through
 * equals, hashCode and toString.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import text.StringBuilders;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import text.StringUtils;

public final class FirewallInterface {

    private String id;

    private boolean enabled;

    private String name;

    @SerializedName("l2_conf")
    private FirewallL2Conf l2Conf;

    @SerializedName("l3_conf")
    private FirewallL3Conf l3Conf;

    private PppoeBean pppoe;

    @SerializedName("mtu_size")
    private int mtuSize;

    private BandwidthBean bandwidth;

    @SerializedName("ipv4_address_translation")
    private Ipv4AddressTranslationBean ipv4AddressTranslation;

    @SerializedName("connectivity_check")
    private ConnectivityCheckBean connectivityCheck;

    @SerializedName("proxy_arp")
    private ProxyArpBean proxyArp;

    @SerializedName("ipv4_dhcp")
    private Ipv4DhcpBean ipv4Dhcp;

    @SerializedName("igmp_proxy")
    private IgmpProxyBean igmpProxy;

    @SerializedName("ipv4_dhcp_options")
    private List<Ipv4DhcpOptionsBean> ipv4DhcpOptions;

    public FirewallInterface() {
        // 16383 is 2^14 - 1, so all fourteen bits are set and every null, false or 0 argument is
        // replaced by the masked constructor's defaults.
        this(null, false, null, null, null, null, 0, null, null, null, null, null, null, null, 16383, null);
    }

    /**
     * Stores each argument as given; nulls are accepted for every reference field.
     */
    public FirewallInterface(String id, boolean enabled, String name, FirewallL2Conf l2Conf, FirewallL3Conf l3Conf, PppoeBean pppoe, int mtuSize, BandwidthBean bandwidth, Ipv4AddressTranslationBean ipv4AddressTranslation, ConnectivityCheckBean connectivityCheck, ProxyArpBean proxyArp, Ipv4DhcpBean ipv4Dhcp, IgmpProxyBean igmpProxy, List<Ipv4DhcpOptionsBean> ipv4DhcpOptions) {
        this.id = id;
        this.enabled = enabled;
        this.name = name;
        this.l2Conf = l2Conf;
        this.l3Conf = l3Conf;
        this.pppoe = pppoe;
        this.mtuSize = mtuSize;
        this.bandwidth = bandwidth;
        this.ipv4AddressTranslation = ipv4AddressTranslation;
        this.connectivityCheck = connectivityCheck;
        this.proxyArp = proxyArp;
        this.ipv4Dhcp = ipv4Dhcp;
        this.igmpProxy = igmpProxy;
        this.ipv4DhcpOptions = ipv4DhcpOptions;
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public FirewallInterface(String id, boolean enabled, String name, FirewallL2Conf firewallL2Conf, FirewallL3Conf firewallL3Conf, PppoeBean pppoeBean, int mtuSize, BandwidthBean bandwidthBean, Ipv4AddressTranslationBean ipv4AddressTranslationBean, ConnectivityCheckBean connectivityCheckBean, ProxyArpBean proxyArpBean, Ipv4DhcpBean ipv4DhcpBean, IgmpProxyBean igmpProxyBean, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 covers id, and each following parameter takes the next power of two, up to 8192
        // for ipv4DhcpOptions. For example, mask 8192 alone keeps every argument except the list,
        // which becomes EmptyList.INSTANCE. The nested FirewallL2Conf default uses mask 7, giving
        // "", "" and VLAN 0. The FirewallL3Conf default uses mask 31, giving a null ipType, empty
        // strings and an empty DNS list.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? false : enabled, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? new FirewallL2Conf((String) null, (String) null, 0, 7, (DefaultConstructorMarker) null) : firewallL2Conf, (mask & 16) != 0 ? new FirewallL3Conf((FirewallL3Conf.WANType) null, (String) null, (String) null, (String) null, (List) null, 31, (DefaultConstructorMarker) null) : firewallL3Conf, (mask & 32) != 0 ? new PppoeBean(null, null, null, 7, null) : pppoeBean, (mask & 64) != 0 ? 0 : mtuSize, (mask & 128) != 0 ? new BandwidthBean(0, 0, 3, null) : bandwidthBean, (mask & 256) != 0 ? new Ipv4AddressTranslationBean(false, 1, null) : ipv4AddressTranslationBean, (mask & 512) != 0 ? new ConnectivityCheckBean(null, null, null, 7, null) : connectivityCheckBean, (mask & 1024) != 0 ? new ProxyArpBean(false, null, 3, null) : proxyArpBean, (mask & 2048) != 0 ? new Ipv4DhcpBean(null, 1, null) : ipv4DhcpBean, (mask & 4096) != 0 ? new IgmpProxyBean(null, 1, null) : igmpProxyBean, (mask & 8192) != 0 ? EmptyList.INSTANCE : list);
    }

    public final FirewallL2Conf getL2Conf() {
        return this.l2Conf;
    }

    public final FirewallL3Conf getL3Conf() {
        return this.l3Conf;
    }

    public final int getMtuSize() {
        return this.mtuSize;
    }

    public final PppoeBean getPppoe() {
        return this.pppoe;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirewallInterface)) {
            return false;
        }
        FirewallInterface firewallInterface = (FirewallInterface) o;
        // Fields are compared in declaration order, and the first mismatch returns false. enabled
        // and mtuSize are primitives and use !=; the rest go through the null-safe
        // Intrinsics.areEqual, so two null fields count as equal.
        if (!Intrinsics.areEqual(this.id, firewallInterface.id)) {
            return false;
        }
        if (this.enabled != firewallInterface.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, firewallInterface.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.l2Conf, firewallInterface.l2Conf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.l3Conf, firewallInterface.l3Conf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pppoe, firewallInterface.pppoe)) {
            return false;
        }
        if (this.mtuSize != firewallInterface.mtuSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bandwidth, firewallInterface.bandwidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipv4AddressTranslation, firewallInterface.ipv4AddressTranslation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectivityCheck, firewallInterface.connectivityCheck)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.proxyArp, firewallInterface.proxyArp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipv4Dhcp, firewallInterface.ipv4Dhcp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.igmpProxy, firewallInterface.igmpProxy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipv4DhcpOptions, firewallInterface.ipv4DhcpOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int i = 0;
        // Each reference field contributes 0 when null, and the running total is multiplied by 31
        // before the next field is added. With id null and enabled true, the total is (0 + 1)*31 =
        // 31 when name's hash is added.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        int enabledHash = this.enabled ? 1 : 0;
        String name = this.name;
        int hashCode2 = (((hashCode + enabledHash) * 31) + (name == null ? 0 : name.hashCode())) * 31;
        FirewallL2Conf firewallL2Conf = this.l2Conf;
        int hashCode3 = (hashCode2 + (firewallL2Conf == null ? 0 : firewallL2Conf.hashCode())) * 31;
        FirewallL3Conf firewallL3Conf = this.l3Conf;
        int hashCode4 = (hashCode3 + (firewallL3Conf == null ? 0 : firewallL3Conf.hashCode())) * 31;
        PppoeBean pppoeBean = this.pppoe;
        int hashCode5 = (hashCode4 + (pppoeBean == null ? 0 : pppoeBean.hashCode())) * 31;
        // mtuSize is folded in through StringBuilders.addIntHash with the same multiplier 31,
        // instead of an inline expression.
        int hashCode6 = StringBuilders.addIntHash(this.mtuSize, hashCode5, 31);
        BandwidthBean bandwidthBean = this.bandwidth;
        int hashCode7 = (hashCode6 + (bandwidthBean == null ? 0 : bandwidthBean.hashCode())) * 31;
        Ipv4AddressTranslationBean ipv4AddressTranslationBean = this.ipv4AddressTranslation;
        int hashCode8 = (hashCode7 + (ipv4AddressTranslationBean == null ? 0 : ipv4AddressTranslationBean.hashCode())) * 31;
        ConnectivityCheckBean connectivityCheckBean = this.connectivityCheck;
        int hashCode9 = (hashCode8 + (connectivityCheckBean == null ? 0 : connectivityCheckBean.hashCode())) * 31;
        ProxyArpBean proxyArpBean = this.proxyArp;
        int hashCode10 = (hashCode9 + (proxyArpBean == null ? 0 : proxyArpBean.hashCode())) * 31;
        Ipv4DhcpBean ipv4DhcpBean = this.ipv4Dhcp;
        int hashCode11 = (hashCode10 + (ipv4DhcpBean == null ? 0 : ipv4DhcpBean.hashCode())) * 31;
        IgmpProxyBean igmpProxyBean = this.igmpProxy;
        int hashCode12 = (hashCode11 + (igmpProxyBean == null ? 0 : igmpProxyBean.hashCode())) * 31;
        // The list's hashCode depends on its elements, so the result changes if the list contents
        // change while the object sits in a hash-based collection.
        List<Ipv4DhcpOptionsBean> list = this.ipv4DhcpOptions;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode12 + i;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, relying on each nested bean's own toString.
        StringBuilder builder = StringBuilders.newBuilder("FirewallInterface(id=");
        builder.append(this.id);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", l2Conf=");
        builder.append(this.l2Conf);
        builder.append(", l3Conf=");
        builder.append(this.l3Conf);
        builder.append(", pppoe=");
        builder.append(this.pppoe);
        builder.append(", mtuSize=");
        builder.append(this.mtuSize);
        builder.append(", bandwidth=");
        builder.append(this.bandwidth);
        builder.append(", ipv4AddressTranslation=");
        builder.append(this.ipv4AddressTranslation);
        builder.append(", connectivityCheck=");
        builder.append(this.connectivityCheck);
        builder.append(", proxyArp=");
        builder.append(this.proxyArp);
        builder.append(", ipv4Dhcp=");
        builder.append(this.ipv4Dhcp);
        builder.append(", igmpProxy=");
        builder.append(this.igmpProxy);
        builder.append(", ipv4DhcpOptions=");
        // The option list and the closing ')' go to the helper, which finishes the string.
        return StringUtils.appendListAndClose(builder, this.ipv4DhcpOptions, ')');
    }
}
