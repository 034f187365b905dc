/*
 * Holds three nullable integer counters mapped from the JSON keys dhcp_client, dns and
 * wireless_connection, compared, hashed and printed field by field. The no-argument constructor
 * goes through the masked constructor with mask 7, so every counter starts at 0 rather than null.
 * An instance Gson builds this way keeps 0 for any key the JSON omits. The three-argument
 * constructor stores its arguments as given, so nulls are possible there, and equals and hashCode
 * tolerate them.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import text.StringBuilders;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class Failures {

    @SerializedName("dhcp_client") private final Integer dhcpClient;
    @SerializedName("dns") private final Integer dns;
    @SerializedName("wireless_connection") private final Integer wirelessConnection;

    public Failures() {
        // Mask 7 has bits 1, 2 and 4 set, one per field, so all three fall back to Integer 0.
        this(null, null, null, 7, null);
    }

    public Failures(Integer dhcpClient, Integer dns, Integer wirelessConnection) {
        this.dhcpClient = dhcpClient;
        this.dns = dns;
        this.wirelessConnection = wirelessConnection;
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public Failures(Integer dhcpClient, Integer dns, Integer wirelessConnection, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? Integer.valueOf(0) : dhcpClient, (i & 2) != 0 ? Integer.valueOf(0) : dns, (i & 4) != 0 ? Integer.valueOf(0) : wirelessConnection);
    }

    public final Integer getDhcpClient() {
        return this.dhcpClient;
    }

    public final Integer getDns() {
        return this.dns;
    }

    public final Integer getWirelessConnection() {
        return this.wirelessConnection;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failures)) {
            return false;
        }
        Failures failures = (Failures) o;
        // Intrinsics.areEqual compares boxed values, so two distinct Integer objects holding the
        // same number are equal, and two nulls are equal.
        if (!Intrinsics.areEqual(this.dhcpClient, failures.dhcpClient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dns, failures.dns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wirelessConnection, failures.wirelessConnection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer dhcpClient = this.dhcpClient;
        int i = 0;
        int hashCode = (dhcpClient == null ? 0 : dhcpClient.hashCode()) * 31;
        Integer dns = this.dns;
        // Each step adds the next field's hash, with null as 0, and multiplies by 31; for
        // dhcpClient 1, dns 2 and wirelessConnection 3 the result is (1*31 + 2)*31 + 3 = 1026.
        int hashCode2 = (hashCode + (dns == null ? 0 : dns.hashCode())) * 31;
        Integer wirelessConnection = this.wirelessConnection;
        if (wirelessConnection != null) {
            i = wirelessConnection.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("Failures(dhcpClient=");
        builder.append(this.dhcpClient);
        builder.append(", dns=");
        builder.append(this.dns);
        builder.append(", wirelessConnection=");
        return StringUtils.appendIntegerAndClose(builder, this.wirelessConnection, ')');
    }
}
