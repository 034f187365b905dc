/*
 * Holds one client's report, identified by MAC address, IPv4 and interface, with lists of threat
 * reports and CF reports read from "threat_report" and "cf_report". All five fields take part in
 * equals, hashCode and toString, and any field can be null when it is passed explicitly to the
 * main constructor. The no-argument constructor fills in "" for the strings and EmptyList for the
 * lists. clearThreatReports is the only mutator: it swaps in a new list rather than emptying the
 * current one in place, so a list already obtained from getThreatReports keeps its entries.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

import java.util.List;

public final class ThreatReportByClient {
    @SerializedName("cf_report")
    private List<CFReport> cfReports;

    /**
     * "interface" is a Java keyword, so the JSON key is mapped onto a field with a different name.
     */
    @SerializedName("interface")
    private String gwInterface;
    @SerializedName("ipv4")
    private String ipAddress;

    @SerializedName("mac_address")
    private String macAddress;
    @SerializedName("threat_report")
    private List<ThreatReport> threatReports;

    public ThreatReportByClient() {
        // Mask 31 is binary 11111, so all five arguments are replaced by their defaults.
        this((String) null, (String) null, (String) null, (List) null, (List) null, 31, (DefaultConstructorMarker) null);
    }

    public ThreatReportByClient(String macAddress, String ipAddress, String gwInterface, List<ThreatReport> threatReports, List<CFReport> cfReports) {
        this.macAddress = macAddress;
        this.ipAddress = ipAddress;
        this.gwInterface = gwInterface;
        this.threatReports = threatReports;
        this.cfReports = cfReports;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreatReportByClient)) {
            return false;
        }
        ThreatReportByClient threatReportByClient = (ThreatReportByClient) obj;
        if (!Intrinsics.areEqual(this.macAddress, threatReportByClient.macAddress) || !Intrinsics.areEqual(this.ipAddress, threatReportByClient.ipAddress) || !Intrinsics.areEqual(this.gwInterface, threatReportByClient.gwInterface) || !Intrinsics.areEqual(this.threatReports, threatReportByClient.threatReports) || !Intrinsics.areEqual(this.cfReports, threatReportByClient.cfReports)) {
            return false;
        }
        return true;
    }

    public final List<CFReport> getCfReports() {
        return this.cfReports;
    }

    public final String getGwInterface() {
        return this.gwInterface;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    public final List<ThreatReport> getThreatReports() {
        return this.threatReports;
    }

    @Override
    public final int hashCode() {
        // This is the same 31-multiplier chain in field order, with null fields counting as 0;
        // cfReports is last and is added without a multiply.
        String macAddress = this.macAddress;
        int afterMacAddress = (macAddress == null ? 0 : macAddress.hashCode()) * 31;
        String ipAddress = this.ipAddress;
        int afterIpAddress = (afterMacAddress + (ipAddress == null ? 0 : ipAddress.hashCode())) * 31;
        String gwInterface = this.gwInterface;
        int afterGwInterface = (afterIpAddress + (gwInterface == null ? 0 : gwInterface.hashCode())) * 31;
        List<ThreatReport> threatReports = this.threatReports;
        int afterThreatReports = (afterGwInterface + (threatReports == null ? 0 : threatReports.hashCode())) * 31;
        List<CFReport> cfReports = this.cfReports;
        return afterThreatReports + (cfReports != null ? cfReports.hashCode() : 0);
    }

    public final void clearThreatReports() {
        // After this call, equals and hashCode see an empty list, so the instance hashes
        // differently than it did before. EmptyList is read-only, so adding to the list returned
        // afterwards throws.
        this.threatReports = EmptyList.INSTANCE;
    }

    @Override
    public final String toString() {
        StringBuilder builder = text.StringUtils.builderOf("ThreatReportByClient(macAddress=");
        builder.append(this.macAddress);
        builder.append(", ipAddress=");
        builder.append(this.ipAddress);
        builder.append(", gwInterface=");
        builder.append(this.gwInterface);
        builder.append(", threatReports=");
        builder.append(this.threatReports);
        builder.append(", cfReports=");
        return StringUtils.finishWithObject(builder, this.cfReports, ')');
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ThreatReportByClient(String macAddress, String ipAddress, String gwInterface, List threatReports, List cfReports, int mask, DefaultConstructorMarker marker) {
        // The gwInterface test is written with == 0 and its branches swapped, but bit 4 still
        // yields "" as the other bits do.
        this((mask & 1) != 0 ? "" : macAddress, (mask & 2) != 0 ? "" : ipAddress, (mask & 4) == 0 ? gwInterface : "", (mask & 8) != 0 ? EmptyList.INSTANCE : threatReports, (mask & 16) != 0 ? EmptyList.INSTANCE : cfReports);
    }
}
