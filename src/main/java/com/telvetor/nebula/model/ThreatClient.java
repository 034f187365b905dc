/*
 * Holds one client's threat summary: description, IPv4 and MAC address, a hit count, OS and
 * gateway interface. Equality and hashing are by value over all six fields. The no-argument
 * constructor goes through the mask constructor, which turns every string into "" and the count
 * into 0. Only description, os and totalHitCount have setters, and changing any of them changes
 * equals and hashCode, so an instance should not be changed while it sits in a hash-based
 * collection.
 */
package com.telvetor.nebula.model;

import text.StringUtils;
import bus.BusRegistrar;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThreatClient {
    private String description;

    private String ipv4;

    private String macAddress;

    private int totalHitCount;

    private String os;

    private String gwInterface;

    public ThreatClient() {
        // Mask 63 is binary 111111, so all six bits are set and every argument is replaced by its
        // default; the nulls passed here are never stored.
        this((String) null, (String) null, (String) null, 0, (String) null, (String) null, 63, (DefaultConstructorMarker) null);
    }

    public ThreatClient(String description, String ipv4, String macAddress, int totalHitCount, String os, String gwInterface) {
        this.description = description;
        this.ipv4 = ipv4;
        this.macAddress = macAddress;
        this.totalHitCount = totalHitCount;
        this.os = os;
        this.gwInterface = gwInterface;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ThreatClient(String description, String ipv4, String macAddress, int totalHitCount, String os, String gwInterface, int mask, DefaultConstructorMarker marker) {
        // The os test is written with == 0 and its branches swapped, but it behaves like the
        // others: bit 16 set gives "".
        this((mask & 1) != 0 ? "" : description, (mask & 2) != 0 ? "" : ipv4, (mask & 4) != 0 ? "" : macAddress, (mask & 8) != 0 ? 0 : totalHitCount, (mask & 16) == 0 ? os : "", (mask & 32) != 0 ? "" : gwInterface);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getGwInterface() {
        return this.gwInterface;
    }

    public final String getIpv4() {
        return this.ipv4;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final String getOs() {
        return this.os;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreatClient)) {
            return false;
        }
        ThreatClient threatClient = (ThreatClient) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so null fields
        // compare without throwing.
        if (!Intrinsics.areEqual(this.description, threatClient.description) || !Intrinsics.areEqual(this.ipv4, threatClient.ipv4) || !Intrinsics.areEqual(this.macAddress, threatClient.macAddress) || this.totalHitCount != threatClient.totalHitCount || !Intrinsics.areEqual(this.os, threatClient.os) || !Intrinsics.areEqual(this.gwInterface, threatClient.gwInterface)) {
            return false;
        }
        return true;
    }

    public final int getTotalHitCount() {
        return this.totalHitCount;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setOs(String os) {
        this.os = os;
    }

    @Override
    public final int hashCode() {
        String description = this.description;
        // The hash is a 31-multiplier chain in field order: each step adds the next field's hash,
        // with 0 for null, to the running value and multiplies by 31.
        int afterDescription = (description == null ? 0 : description.hashCode()) * 31;
        String ipv4 = this.ipv4;
        int afterIpv4 = (afterDescription + (ipv4 == null ? 0 : ipv4.hashCode())) * 31;
        String macAddress = this.macAddress;
        int afterMacAddress = (afterIpv4 + (macAddress == null ? 0 : macAddress.hashCode())) * 31;
        // The hit count is combined by StringUtils.addHash, and its result carries the chain on to
        // os.
        int afterTotalHitCount = StringUtils.addHash(this.totalHitCount, afterMacAddress, 31);
        String os = this.os;
        int afterOs = (afterTotalHitCount + (os == null ? 0 : os.hashCode())) * 31;
        String gwInterface = this.gwInterface;
        int gwInterfaceHash = 0;
        if (gwInterface != null) {
            gwInterfaceHash = gwInterface.hashCode();
        }
        // gwInterface is the last field, so its hash is added without a trailing multiply by 31.
        return afterOs + gwInterfaceHash;
    }

    public final void setTotalHitCount(int totalHitCount) {
        this.totalHitCount = totalHitCount;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.builderOf("ThreatClient(description=");
        builder.append(this.description);
        builder.append(", ipv4=");
        builder.append(this.ipv4);
        builder.append(", macAddress=");
        builder.append(this.macAddress);
        builder.append(", totalHitCount=");
        builder.append(this.totalHitCount);
        builder.append(", os=");
        builder.append(this.os);
        builder.append(", gwInterface=");
        return BusRegistrar.finishWithString(builder, this.gwInterface, ')');
    }
}
