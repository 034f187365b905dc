/*
 * Holds one usage series: a list of chart points and three double totals read from the JSON keys
 * rx, tx and total, exposed as download, upload and total bytes. All four fields feed equality,
 * hashing and the text form in constructor order. Only the list is checked for null.
 */
package com.telvetor.nebula.model;

import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class UsageChartInfo {
    @SerializedName("chart_points")
    private List<ChartPoint> chartPoints;
    @SerializedName("rx")
    private double downloadByte;
    @SerializedName("total")
    private double total;
    @SerializedName("tx")
    private double uploadByte;

    public UsageChartInfo(List<ChartPoint> chartPoints, double downloadByte, double total, double uploadByte) {
        // Throws if chartPoints is null, so hashCode can call chartPoints.hashCode() without a
        // guard.
        Intrinsics.checkNotNullParameter(chartPoints, "chartPoints");
        this.chartPoints = chartPoints;
        this.downloadByte = downloadByte;
        this.total = total;
        this.uploadByte = uploadByte;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public UsageChartInfo(List chartPoints, double downloadByte, double total, double uploadByte, int mask, DefaultConstructorMarker marker) {
        // Bit 1 gives an empty list, and bits 2, 4 and 8 give 0.0 for download, total and upload,
        // in that order.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : chartPoints, (mask & 2) != 0 ? 0.0d : downloadByte, (mask & 4) != 0 ? 0.0d : total, (mask & 8) != 0 ? 0.0d : uploadByte);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageChartInfo)) {
            return false;
        }
        UsageChartInfo usageChartInfo = (UsageChartInfo) obj;
        if (!Intrinsics.areEqual(this.chartPoints, usageChartInfo.chartPoints)) {
            return false;
        }
        // Boxing each double makes the comparison use Double.equals, so NaN equals NaN but 0.0 and
        // -0.0 differ.
        if (!Intrinsics.areEqual((Object) this.downloadByte, (Object) usageChartInfo.downloadByte)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.total, (Object) usageChartInfo.total)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.uploadByte, (Object) usageChartInfo.uploadByte);
    }

    public final List<ChartPoint> getChartPoints() {
        return this.chartPoints;
    }

    public final double getDownloadByte() {
        return this.downloadByte;
    }

    public final double getTotal() {
        return this.total;
    }

    public final double getUploadByte() {
        return this.uploadByte;
    }

    @Override
    public final int hashCode() {
        // Starts from the list hash, then for each double in turn multiplies by 31 and adds
        // Double.hashCode. With the defaults the empty list hashes to 1 and each 0.0 to 0, giving
        // 1 times 31 times 31 times 31 = 29791.
        return Double.hashCode(this.uploadByte) + ((Double.hashCode(this.total) + ((Double.hashCode(this.downloadByte) + (this.chartPoints.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.start("UsageChartInfo(chartPoints=");
        builder.append(this.chartPoints);
        builder.append(", downloadByte=");
        builder.append(this.downloadByte);
        builder.append(", total=");
        builder.append(this.total);
        builder.append(", uploadByte=");
        builder.append(this.uploadByte);
        builder.append(')');
        return builder.toString();
    }

    public UsageChartInfo() {
        this((List) null, 0.0d, 0.0d, 0.0d, 15, (DefaultConstructorMarker) null);
    }
}
