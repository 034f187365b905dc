/*
 * Holds threat categories and a scanned-session count, read through the Gson names "categories"
 * and "scanned_sessions". It also holds a list of chart points that is set separately through
 * setChartPoints. Only categories and scannedSessions take part in equals, hashCode and toString,
 * so two instances with different chart points can still be equal. The main constructor rejects
 * null categories, and the mask default supplies Kotlin's EmptyList instead.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class ThreatManageInfo {
    @SerializedName("categories")
    private List<Category> categories;
    private List<ThreatChartPoint> chartPoints;
    @SerializedName("scanned_sessions")
    private int scannedSessions;

    public ThreatManageInfo() {
        this((List) null, 0, 3, (DefaultConstructorMarker) null);
    }

    public ThreatManageInfo(List<Category> categories, int scannedSessions) {
        // Throws a NullPointerException that names "categories" when null is passed, so later code
        // can call categories.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.categories = categories;
        this.scannedSessions = scannedSessions;
        // Each constructed instance starts with its own empty, mutable ArrayList, so chart points
        // are never shared between instances built this way.
        this.chartPoints = new ArrayList();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreatManageInfo)) {
            return false;
        }
        ThreatManageInfo threatManageInfo = (ThreatManageInfo) obj;
        if (!Intrinsics.areEqual(this.categories, threatManageInfo.categories) || this.scannedSessions != threatManageInfo.scannedSessions) {
            return false;
        }
        return true;
    }

    public final List<Category> getCategories() {
        return this.categories;
    }

    public final List<ThreatChartPoint> getChartPoints() {
        return this.chartPoints;
    }

    public final int getScannedSessions() {
        return this.scannedSessions;
    }

    @Override
    public final int hashCode() {
        // Example: empty categories, whose hash is 1, and 10 sessions give 1 * 31 + 10 = 41.
        return Integer.hashCode(this.scannedSessions) + (this.categories.hashCode() * 31);
    }

    public final void setChartPoints(List<ThreatChartPoint> chartPoints) {
        this.chartPoints = chartPoints;
    }

    @Override
    public final String toString() {
        StringBuilder builder = text.StringUtils.builderOf("ThreatManageInfo(categories=");
        builder.append(this.categories);
        builder.append(", scannedSessions=");
        return StringUtils.finishWithInt(builder, this.scannedSessions, ')');
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ThreatManageInfo(List categories, int scannedSessions, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : categories, (mask & 2) != 0 ? 0 : scannedSessions);
    }
}
