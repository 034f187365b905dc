/*
 * Holds a content-filter report: category and client lists read from JSON keys categories and
 * clients, plus a chart point list set through setChartPoints. The chart point list has no
 * SerializedName. Equality, hashing and toString cover only categories and clients, so reports
 * that differ only in chart points are equal. The two-list constructor rejects null for either
 * list and gives chartPoints its own empty ArrayList.
 */
package com.telvetor.nebula.model;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ContentFilterReportInfo {
    @SerializedName(value = "categories")
    private List<ContentFilterCategory> categories;
    private List<ContentFilterChartPoint> chartPoints;
    @SerializedName(value = "clients")
    private List<ContentFilterClient> clients;

    public ContentFilterReportInfo() {
        // Mask 3 replaces both list arguments, so the no-arg constructor yields empty category and
        // client lists and a fresh chart point list.
        this((List) null, (List) null, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentFilterReportInfo)) {
            return false;
        }
        ContentFilterReportInfo contentFilterReportInfo = (ContentFilterReportInfo) obj;
        return Intrinsics.areEqual(this.categories, contentFilterReportInfo.categories) && Intrinsics.areEqual(this.clients, contentFilterReportInfo.clients);
    }

    @Override
    public final int hashCode() {
        // Neither list is tested for null. With both lists empty, each hashes to 1, giving 1*31 +
        // 1 = 32.
        return (this.categories.hashCode() * 31) + this.clients.hashCode();
    }

    @Override
    public final String toString() {
        return "ContentFilterReportInfo(categories=" + this.categories + ", clients=" + this.clients + ')';
    }

    public ContentFilterReportInfo(List<ContentFilterCategory> categories, List<ContentFilterClient> clients) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(clients, "clients");
        this.categories = categories;
        this.clients = clients;
        this.chartPoints = new ArrayList();
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ContentFilterReportInfo(List categories, List clients, int mask, DefaultConstructorMarker marker) {
        // Defaults share EmptyList.INSTANCE.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : categories, (mask & 2) != 0 ? EmptyList.INSTANCE : clients);
    }

    public final List<ContentFilterCategory> getCategories() {
        return this.categories;
    }

    public final List<ContentFilterChartPoint> getChartPoints() {
        return this.chartPoints;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list show
     * through getChartPoints.
     */
    public final void setChartPoints(List<ContentFilterChartPoint> chartPoints) {
        this.chartPoints = chartPoints;
    }
}
