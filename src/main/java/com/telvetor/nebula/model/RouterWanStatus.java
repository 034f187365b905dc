/*
 * Describes a router WAN link under Gson names such as ipv4_address and dns_list: mode, status,
 * IPv4 and IPv6 addresses, access technology, signal, and IPv4 and IPv6 DNS lists. The full
 * constructor checks nothing, so any field may be null, and equals and hashCode handle null
 * explicitly. The no-argument constructor passes mask 255. Every string then becomes empty except
 * signal, which stays null, and both lists become new ArrayLists.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RouterWanStatus {
    @SerializedName("access_tech")
    private String accessTechnology;
    /**
     * List equality and hashing here depend on the element types' own equals and hashCode.
     */
    @SerializedName("dns_list")
    private List<IPv4Dns> dnsList;
    @SerializedName("dnsv6_list")
    private List<IPv6Dns> dnsv6List;
    @SerializedName("ipv4_address")
    private String ipAddress;
    @SerializedName("ipv6_address")
    private String ipv6Address;
    private String mode;
    private String signal;
    private String status;

    public RouterWanStatus() {
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (List) null, (List) null, 255, (DefaultConstructorMarker) null);
    }

    public RouterWanStatus(String mode, String status, String ipAddress, String ipv6Address, String accessTechnology, String signal, List<IPv4Dns> dnsList, List<IPv6Dns> dnsv6List) {
        this.mode = mode;
        this.status = status;
        this.ipAddress = ipAddress;
        this.ipv6Address = ipv6Address;
        this.accessTechnology = accessTechnology;
        this.signal = signal;
        this.dnsList = dnsList;
        this.dnsv6List = dnsv6List;
    }

    /**
     * Checks the eight fields in constructor parameter order and stops at the first difference.
     * The DNS lists compare element by element, so the same entries in a different order are not
     * equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouterWanStatus)) {
            return false;
        }
        RouterWanStatus routerWanStatus = (RouterWanStatus) obj;
        if (!Intrinsics.areEqual(this.mode, routerWanStatus.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, routerWanStatus.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipAddress, routerWanStatus.ipAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipv6Address, routerWanStatus.ipv6Address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessTechnology, routerWanStatus.accessTechnology)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signal, routerWanStatus.signal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dnsList, routerWanStatus.dnsList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dnsv6List, routerWanStatus.dnsv6List)) {
            return false;
        }
        return true;
    }

    public final String getAccessTechnology() {
        return this.accessTechnology;
    }

    public final List<IPv4Dns> getDnsList() {
        return this.dnsList;
    }

    public final List<IPv6Dns> getDnsv6List() {
        return this.dnsv6List;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final String getIpv6Address() {
        return this.ipv6Address;
    }

    public final String getMode() {
        return this.mode;
    }

    public final String getSignal() {
        return this.signal;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Null fields contribute 0, and each running value is multiplied by 31 before the next field
     * is added, in equals order. Example with mode "a" and everything else null: 97, then 93217
     * after status, 2889727 after ipAddress, 89581537 after ipv6Address, and 2777027647 after
     * accessTechnology, which wraps in int to -1517939649. Such wrapping is expected for hash
     * values.
     */
    public final int hashCode() {
        int modeHash;
        String mode = this.mode;
        int dnsv6Hash = 0;
        if (mode == null) {
            modeHash = 0;
        } else {
            modeHash = mode.hashCode();
        }
        String status = this.status;
        int withStatus = (modeHash * 31 + (status == null ? 0 : status.hashCode())) * 31;
        String ipAddress = this.ipAddress;
        int withIpAddress = (withStatus + (ipAddress == null ? 0 : ipAddress.hashCode())) * 31;
        String ipv6Address = this.ipv6Address;
        int withIpv6Address = (withIpAddress + (ipv6Address == null ? 0 : ipv6Address.hashCode())) * 31;
        String accessTechnology = this.accessTechnology;
        int withAccessTechnology = (withIpv6Address + (accessTechnology == null ? 0 : accessTechnology.hashCode())) * 31;
        String signal = this.signal;
        int withSignal = (withAccessTechnology + (signal == null ? 0 : signal.hashCode())) * 31;
        List<IPv4Dns> dnsList = this.dnsList;
        int dnsHash = 0;
        if (dnsList == null) {
            dnsHash = 0;
        } else {
            dnsHash = dnsList.hashCode();
        }
        int withDnsList = (withSignal + dnsHash) * 31;
        List<IPv6Dns> dnsv6List = this.dnsv6List;
        if (dnsv6List != null) {
            dnsv6Hash = dnsv6List.hashCode();
        }
        return withDnsList + dnsv6Hash;
    }

    /**
     * Prints the fields in the same order as equals, ending with dnsv6List and a closing
     * parenthesis.
     */
    public final String toString() {
        StringBuilder builder = text.StringUtils.newBuilder("RouterWanStatus(mode=");
        builder.append(this.mode);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", ipAddress=");
        builder.append(this.ipAddress);
        builder.append(", ipv6Address=");
        builder.append(this.ipv6Address);
        builder.append(", accessTechnology=");
        builder.append(this.accessTechnology);
        builder.append(", signal=");
        builder.append(this.signal);
        builder.append(", dnsList=");
        builder.append(this.dnsList);
        builder.append(", dnsv6List=");
        return StringUtils.appendAndClose(builder, this.dnsv6List, ')');
    }

    public RouterWanStatus(String mode, String status, String ipAddress, String ipv6Address, String accessTechnology, String signal, List dnsList, List dnsv6List, int mask, DefaultConstructorMarker marker) {
        // Each defaulted list is a new ArrayList per call, so default instances never share DNS
        // lists, and signal is the only field whose default is null.
        this((mask & 1) != 0 ? "" : mode, (mask & 2) != 0 ? "" : status, (mask & 4) != 0 ? "" : ipAddress, (mask & 8) != 0 ? "" : ipv6Address, (mask & 16) != 0 ? "" : accessTechnology, (mask & 32) != 0 ? null : signal, (mask & 64) != 0 ? new ArrayList() : dnsList, (mask & 128) != 0 ? new ArrayList() : dnsv6List);
    }
}
