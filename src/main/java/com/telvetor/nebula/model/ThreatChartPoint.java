/*
 * Represents one point on a threat chart: an epoch value and a hit count that Gson reads from
 * epoch and hit_count, compared and hashed on both fields.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThreatChartPoint {
    @SerializedName("epoch")
    private long epoch;
    @SerializedName("hit_count")
    private int hitCount;

    public ThreatChartPoint() {
        // Mask 3 resets both fields to zero.
        this(0L, 0, 3, null);
    }

    public ThreatChartPoint(long epoch, int hitCount) {
        this.epoch = epoch;
        this.hitCount = hitCount;
    }

    public ThreatChartPoint(long epoch, int hitCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : epoch, (mask & 2) != 0 ? 0 : hitCount);
    }

    public final long getEpoch() {
        return this.epoch;
    }

    public final int getHitCount() {
        return this.hitCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreatChartPoint)) {
            return false;
        }
        ThreatChartPoint other = (ThreatChartPoint)obj;
        if (this.epoch != other.epoch) {
            return false;
        }
        return this.hitCount == other.hitCount;
    }

    @Override
    public final int hashCode() {
        // Equivalent to 31 * Long.hashCode(epoch) + hitCount. For example, epoch 2 and hitCount 5
        // give 62 + 5 = 67.
        return Integer.hashCode(this.hitCount) + Long.hashCode(this.epoch) * 0x1F;
    }

    @Override
    public final String toString() {
        return "ThreatChartPoint(epoch=" + this.epoch + ", hitCount=" + this.hitCount + ')';
    }
}
