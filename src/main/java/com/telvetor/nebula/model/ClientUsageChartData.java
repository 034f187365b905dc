/*
 * Holds one client's chart usage record, which Gson reads from the JSON keys aggr_traffic,
 * combined_id and mac_address, and gives it value semantics over those three fields. The
 * no-argument constructor goes through the mask constructor with mask 7. All three fields
 * therefore start at defaults: two empty strings and a Traffic built with its own defaults, rather
 * than null.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ClientUsageChartData {
    @SerializedName("aggr_traffic")
    private Traffic aggrTraffic;
    @SerializedName("combined_id")
    private String combinedId;
    @SerializedName("mac_address")
    private String macAddress;

    /**
     * Mask 7 sets bits 1, 2 and 4 together, so all three arguments are replaced and the nulls
     * passed here are ignored.
     */
    public ClientUsageChartData() {
        this(null, null, null, 7, null);
    }

    public ClientUsageChartData(String macAddress, String combinedId, Traffic aggrTraffic) {
        this.macAddress = macAddress;
        this.combinedId = combinedId;
        this.aggrTraffic = aggrTraffic;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public ClientUsageChartData(String macAddress, String combinedId, Traffic aggrTraffic, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : macAddress, (mask & 2) != 0 ? "" : combinedId, (mask & 4) != 0 ? new Traffic((LegendBean) null, (java.util.List) null, 3, (DefaultConstructorMarker) null) : aggrTraffic);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientUsageChartData)) {
            return false;
        }
        ClientUsageChartData clientUsageChartData = (ClientUsageChartData) obj;
        // Intrinsics.areEqual compares null-safely, so two instances that both hold null in the
        // same field still count as equal. The three fields compared are the same ones hashCode
        // uses, so equal objects hash alike.
        return Intrinsics.areEqual(this.macAddress, clientUsageChartData.macAddress) && Intrinsics.areEqual(this.combinedId, clientUsageChartData.combinedId) && Intrinsics.areEqual(this.aggrTraffic, clientUsageChartData.aggrTraffic);
    }

    public final Traffic getAggrTraffic() {
        return this.aggrTraffic;
    }

    public final String getCombinedId() {
        return this.combinedId;
    }

    public final String getMacAddress() {
        return this.macAddress;
    }

    @Override
    public int hashCode() {
        String macAddress = this.macAddress;
        // Folds each field as (result + hash) * 31, with a null field adding 0. Example: with
        // macAddress and combinedId both null, result is still 0 when the Traffic hash is added,
        // so the hash equals aggrTraffic's own hash.
        int result = (macAddress == null ? 0 : macAddress.hashCode()) * 31;
        String combinedId = this.combinedId;
        result = (result + (combinedId == null ? 0 : combinedId.hashCode())) * 31;
        Traffic aggrTraffic = this.aggrTraffic;
        return result + (aggrTraffic != null ? aggrTraffic.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.newBuilder("ClientUsageChartData(macAddress=");
        builder.append(this.macAddress);
        builder.append(", combinedId=");
        builder.append(this.combinedId);
        builder.append(", aggrTraffic=");
        builder.append(this.aggrTraffic);
        builder.append(')');
        return builder.toString();
    }
}
