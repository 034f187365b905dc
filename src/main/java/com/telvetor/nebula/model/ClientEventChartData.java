/*
 * Pairs a combined identifier with two ThreatPoints reports, one under the aggr_threat_report key
 * and one under aggr_cf_report. The no-argument constructor sets combinedId to "" and builds a
 * separate ThreatPoints for each report, so both report getters return non-null objects unless
 * something overwrites them. Equality and hashing of the reports rely on ThreatPoints' own equals
 * and hashCode.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClientEventChartData {
    @SerializedName("combined_id")
    private String combinedId;
    @SerializedName("aggr_threat_report")
    private ThreatPoints aggrThreatReport;
    @SerializedName("aggr_cf_report")
    private ThreatPoints aggrCFReport;

    public ClientEventChartData() {
        // Mask 7 = 1 + 2 + 4 resets all three parameters.
        this(null, null, null, 7, null);
    }

    public ClientEventChartData(String combinedId, ThreatPoints aggrThreatReport, ThreatPoints aggrCFReport) {
        this.combinedId = combinedId;
        this.aggrThreatReport = aggrThreatReport;
        this.aggrCFReport = aggrCFReport;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ClientEventChartData(String combinedId, ThreatPoints aggrThreatReport, ThreatPoints aggrCFReport, int mask, DefaultConstructorMarker marker) {
        // Each report default is its own new ThreatPoints(null, 1, null), so the two reports never
        // share one object by default.
        this((mask & 1) != 0 ? "" : combinedId, (mask & 2) != 0 ? new ThreatPoints(null, 1, null) : aggrThreatReport, (mask & 4) != 0 ? new ThreatPoints(null, 1, null) : aggrCFReport);
    }

    public final ThreatPoints getAggrCFReport() {
        return this.aggrCFReport;
    }

    public final ThreatPoints getAggrThreatReport() {
        return this.aggrThreatReport;
    }

    public final String getCombinedId() {
        return this.combinedId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientEventChartData)) {
            return false;
        }
        ClientEventChartData that = (ClientEventChartData) other;
        return Intrinsics.areEqual(this.combinedId, that.combinedId)
                && Intrinsics.areEqual(this.aggrThreatReport, that.aggrThreatReport)
                && Intrinsics.areEqual(this.aggrCFReport, that.aggrCFReport);
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0; with all three fields null the result is (0·31 + 0)·31 + 0 =
        // 0.
        int result = (this.combinedId == null ? 0 : this.combinedId.hashCode()) * 31;
        result = (result + (this.aggrThreatReport == null ? 0 : this.aggrThreatReport.hashCode())) * 31;
        return result + (this.aggrCFReport == null ? 0 : this.aggrCFReport.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClientEventChartData(combinedId=");
        sb.append(this.combinedId);
        sb.append(", aggrThreatReport=");
        sb.append(this.aggrThreatReport);
        sb.append(", aggrCFReport=");
        sb.append(this.aggrCFReport);
        sb.append(')');
        return sb.toString();
    }
}
