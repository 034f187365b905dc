/*
 * Holds one chart sample, a long epoch and an int hit count, read from JSON keys epoch and hits,
 * with value equality over both.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class ContentFilterChartPoint {
    @SerializedName(value = "epoch")
    private long epoch;
    @SerializedName(value = "hits")
    private int hits;

    public ContentFilterChartPoint() {
        // Mask 3 replaces both arguments, giving epoch 0 and 0 hits.
        this(0L, 0, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentFilterChartPoint)) {
            return false;
        }
        ContentFilterChartPoint contentFilterChartPoint = (ContentFilterChartPoint) obj;
        return this.epoch == contentFilterChartPoint.epoch && this.hits == contentFilterChartPoint.hits;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high 32 bits into the low ones, so a small non-negative epoch
        // hashes to itself. For example, epoch 5 with 2 hits gives 5*31 + 2 = 157.
        return (Long.hashCode(this.epoch) * 31) + Integer.hashCode(this.hits);
    }

    @Override
    public final String toString() {
        return "ContentFilterChartPoint(epoch=" + this.epoch + ", hits=" + this.hits + ')';
    }

    public ContentFilterChartPoint(long epoch, int hits) {
        this.epoch = epoch;
        this.hits = hits;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ContentFilterChartPoint(long epoch, int hits, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : epoch, (mask & 2) != 0 ? 0 : hits);
    }

    public final long getEpoch() {
        return this.epoch;
    }

    public final int getHits() {
        return this.hits;
    }
}
