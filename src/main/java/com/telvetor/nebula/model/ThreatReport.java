/*
 * Records one category's hit count, read through the Gson names "category" and "hit_count". It has
 * no setters, so its values are fixed when it is constructed. Unlike most defaults in this
 * package, the mask default leaves the category name null rather than "".
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import text.StringUtils;
import bus.BusRegistrar;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThreatReport {
    @SerializedName("category")
    private String categoryName;

    @SerializedName("hit_count")
    private int hitCount;

    public ThreatReport() {
        this(0, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public ThreatReport(int hitCount, String categoryName) {
        this.hitCount = hitCount;
        this.categoryName = categoryName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreatReport)) {
            return false;
        }
        ThreatReport threatReport = (ThreatReport) obj;
        if (this.hitCount != threatReport.hitCount || !Intrinsics.areEqual(this.categoryName, threatReport.categoryName)) {
            return false;
        }
        return true;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final int getHitCount() {
        return this.hitCount;
    }

    @Override
    public final int hashCode() {
        // Example: hitCount 2 with a null name gives 2 * 31 + 0 = 62.
        int hitCountHash = Integer.hashCode(this.hitCount) * 31;
        String categoryName = this.categoryName;
        return hitCountHash + (categoryName == null ? 0 : categoryName.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.builderOf("ThreatReport(hitCount=");
        builder.append(this.hitCount);
        builder.append(", categoryName=");
        return BusRegistrar.finishWithString(builder, this.categoryName, ')');
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ThreatReport(int hitCount, String categoryName, int mask, DefaultConstructorMarker marker) {
        // Bit 1 resets the count to 0, and bit 2 resets the name to null.
        this((mask & 1) != 0 ? 0 : hitCount, (mask & 2) != 0 ? null : categoryName);
    }
}
