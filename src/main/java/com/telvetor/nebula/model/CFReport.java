/*
 * Counts the hits for one named category, which Gson reads from the keys "category" and "hits".
 * hitCount is a primitive int that defaults to 0 and can be changed through its setter.
 * categoryName is nullable and has no setter, and equals and hashCode cover both fields.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import bus.BusRegistrar;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class CFReport {

    @SerializedName("category")
    private String categoryName;

    @SerializedName("hits")
    private int hitCount;

    public CFReport() {
        // Mask 3 sets both bits, giving hitCount 0 and categoryName null, the same values the
        // arguments already carry.
        this(0, null, 3, null);
    }

    public CFReport(int hitCount, String categoryName) {
        this.hitCount = hitCount;
        this.categoryName = categoryName;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final int getHitCount() {
        return this.hitCount;
    }

    public final void setHitCount(int hitCount) {
        this.hitCount = hitCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CFReport)) {
            return false;
        }
        CFReport cFReport = (CFReport) obj;
        // The primitive count is compared first with !=, then the name with the null-safe
        // Intrinsics.areEqual.
        if (this.hitCount != cFReport.hitCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, cFReport.categoryName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so hitCount 2 with a null name hashes to 2 * 31
        // + 0 = 62.
        int hashCode = Integer.hashCode(this.hitCount) * 31;
        String categoryName = this.categoryName;
        return hashCode + (categoryName == null ? 0 : categoryName.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringUtils.newBuilder("CFReport(hitCount=");
        sb.append(this.hitCount);
        sb.append(", categoryName=");
        return BusRegistrar.finish(sb, this.categoryName, ')');
    }

    // Each bit set in mask replaces the matching argument with its default.
    public CFReport(int hitCount, String categoryName, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : hitCount, (mask & 2) != 0 ? null : categoryName);
    }
}
