/*
 * Holds one traffic sample, an epoch timestamp with received and sent rates, which Gson reads from
 * "epoch", "rx" and "tx". All three fields are primitives, so they default to zero rather than
 * null, and they have getters only.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ChartPoint {

    @SerializedName("rx")
    private double downloadBps;

    @SerializedName("epoch")
    private long epoch;

    @SerializedName("tx")
    private double uploadBps;

    public ChartPoint() {
        // Mask 7 zeroes all three values, which gives the same result as calling the
        // three-argument constructor with zeros.
        this(0L, 0.0d, 0.0d, 7, null);
    }

    public final double getDownloadBps() {
        return this.downloadBps;
    }

    public final long getEpoch() {
        return this.epoch;
    }

    public final double getUploadBps() {
        return this.uploadBps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartPoint)) {
            return false;
        }
        ChartPoint chartPoint = (ChartPoint) obj;
        if (this.epoch != chartPoint.epoch) {
            return false;
        }
        // Casting to Object boxes the doubles, so the comparison uses Double.equals: NaN equals
        // NaN, and 0.0 and -0.0 are unequal, unlike the primitive == used for epoch.
        if (!Intrinsics.areEqual((Object) this.downloadBps, (Object) chartPoint.downloadBps)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.uploadBps, (Object) chartPoint.uploadBps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Double.hashCode also separates 0.0 from -0.0, which keeps the hash in line with equals;
        // the all-zero default hashes to 0.
        return Double.hashCode(this.uploadBps) + ((Double.hashCode(this.downloadBps) + (Long.hashCode(this.epoch) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringUtils.newBuilder("ChartPoint(epoch=");
        sb.append(this.epoch);
        sb.append(", downloadBps=");
        sb.append(this.downloadBps);
        sb.append(", uploadBps=");
        sb.append(this.uploadBps);
        sb.append(')');
        return sb.toString();
    }

    // Each bit set in mask replaces the matching argument with its default.
    public ChartPoint(long epoch, double downloadBps, double uploadBps, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 1 resets only epoch to 0L and keeps both rates.
        this((mask & 1) != 0 ? 0L : epoch, (mask & 2) != 0 ? 0.0d : downloadBps, (mask & 4) != 0 ? 0.0d : uploadBps);
    }

    public ChartPoint(long epoch, double downloadBps, double uploadBps) {
        this.epoch = epoch;
        this.downloadBps = downloadBps;
        this.uploadBps = uploadBps;
    }
}
