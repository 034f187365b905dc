/*
 * Gson-mapped value holding a connection trigger, an IPv4 address, a list of DNS server strings,
 * an optional passthrough flag and a username and password. Every constructor path ends in the
 * six-argument constructor, which requires the DNS list, password and username to be non-null, and
 * the password and username setters repeat that check. equals and hashCode cover all six fields in
 * constructor order, so any setter call changes equality and the hash, and an instance should not
 * be changed while it sits in a set or serves as a map key.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import bus.BusRegistrar;

import text.StringBuilders;

public final class Pppoe {
    @SerializedName("connection_trigger")
    private ConnectionTrigger connectionTrigger;
    @SerializedName("ipv4_address")
    private String ipv4Address;
    @SerializedName("dns_servers")
    private List<String> dnsServers;
    @SerializedName("passthrough")
    private Boolean passthrough;
    @SerializedName("password")
    private String password;
    @SerializedName("username")
    private String username;

    public Pppoe() {
        // Mask 63 sets all six bits: nulls for trigger, address and passthrough,
        // EmptyList.INSTANCE for DNS, and empty password and username.
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * connectionTrigger, ipv4Address and passthrough stay nullable; equals treats two nulls as
     * equal and hashCode counts a null as 0.
     */
    public Pppoe(ConnectionTrigger connectionTrigger, String ipv4Address, List<String> dnsServers, Boolean passthrough, String password, String username) {
        Intrinsics.checkNotNullParameter(dnsServers, "dnsServers");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(username, "username");
        this.connectionTrigger = connectionTrigger;
        this.ipv4Address = ipv4Address;
        this.dnsServers = dnsServers;
        this.passthrough = passthrough;
        this.password = password;
        this.username = username;
    }

    // Defaults constructor: each set bit in mask replaces the matching argument with its default value
    public Pppoe(ConnectionTrigger connectionTrigger, String ipv4Address, List dnsServers, Boolean passthrough, String password, String username, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 substitutes the shared EmptyList.INSTANCE, so every defaulted instance holds
        // that same list object.
        this((mask & 1) != 0 ? null : connectionTrigger, (mask & 2) != 0 ? null : ipv4Address, (mask & 4) != 0 ? EmptyList.INSTANCE : dnsServers, (mask & 8) != 0 ? null : passthrough, (mask & 16) != 0 ? "" : password, (mask & 32) != 0 ? "" : username);
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that changes its contents
     * changes this object's equality and hash.
     */
    public final List<String> getDnsServers() {
        return this.dnsServers;
    }

    public final String getIpv4Address() {
        return this.ipv4Address;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setDnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
    }

    /**
     * dnsServers is compared through List.equals, so two lists with the same strings in the same
     * order match even when one is the default EmptyList and the other an empty ArrayList.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pppoe)) {
            return false;
        }
        Pppoe pppoe = (Pppoe) other;
        if (!Intrinsics.areEqual(this.connectionTrigger, pppoe.connectionTrigger)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipv4Address, pppoe.ipv4Address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dnsServers, pppoe.dnsServers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passthrough, pppoe.passthrough)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, pppoe.password)) {
            return false;
        }
        if (Intrinsics.areEqual(this.username, pppoe.username)) {
            return true;
        }
        return false;
    }

    public final void setIpv4Address(String ipv4Address) {
        this.ipv4Address = ipv4Address;
    }

    /**
     * Both setters reject null with the same check the constructor makes, which lets hashCode call
     * username.hashCode() and pass password on without a null test.
     */
    public final void setPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "<set-?>");
        this.password = password;
    }

    public final void setUsername(String username) {
        Intrinsics.checkNotNullParameter(username, "<set-?>");
        this.username = username;
    }

    /**
     * Builds the hash in constructor order with a multiply by 31 at each step: trigger, address
     * and passthrough count 0 when null, dnsServers adds its List hash, StringUtils.combineHash
     * receives password with the running value and 31, and username's hash is added last.
     */
    @Override
    public final int hashCode() {
        int triggerHash;
        int ipv4AddressHash;
        ConnectionTrigger connectionTrigger = this.connectionTrigger;
        int passthroughHash = 0;
        if (connectionTrigger == null) {
            triggerHash = 0;
        } else {
            triggerHash = connectionTrigger.hashCode();
        }
        int result = triggerHash * 31;
        String ipv4Address = this.ipv4Address;
        if (ipv4Address == null) {
            ipv4AddressHash = 0;
        } else {
            ipv4AddressHash = ipv4Address.hashCode();
        }
        // Folds the trigger and address, adds the list hash and multiplies by 31 once more, so
        // passthrough lands in the next position of the chain.
        int dnsPart = (this.dnsServers.hashCode() + ((result + ipv4AddressHash) * 31)) * 31;
        Boolean passthrough = this.passthrough;
        if (passthrough != null) {
            passthroughHash = passthrough.hashCode();
        }
        return this.username.hashCode() + StringUtils.combineHash(this.password, (dnsPart + passthroughHash) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.of("Pppoe(connectionTrigger=");
        sb.append(this.connectionTrigger);
        sb.append(", ipv4Address=");
        sb.append(this.ipv4Address);
        sb.append(", dnsServers=");
        sb.append(this.dnsServers);
        sb.append(", passthrough=");
        sb.append(this.passthrough);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", username=");
        return BusRegistrar.appendValue(sb, this.username, ')');
    }
}
