/*
 * Wraps a list of chart points and hands equality and hashing to that list. The no-argument
 * constructor uses mask 1 to start with Kotlin's EmptyList, which cannot be modified. Replacing
 * the list goes through setPoints.
 */
package com.telvetor.nebula.model;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class ThreatPoints {
    private List<ThreatChartPoint> points;

    public ThreatPoints() {
        this((List) null, 1, (DefaultConstructorMarker) null);
    }

    public ThreatPoints(List<ThreatChartPoint> points) {
        // Rejects a null list with a NullPointerException, and hashCode depends on this because it
        // calls points.hashCode() directly.
        Intrinsics.checkNotNullParameter(points, "points");
        this.points = points;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreatPoints) || !Intrinsics.areEqual(this.points, ((ThreatPoints) obj).points)) {
            return false;
        }
        return true;
    }

    public final List<ThreatChartPoint> getPoints() {
        return this.points;
    }

    @Override
    public final int hashCode() {
        return this.points.hashCode();
    }

    /**
     * The parameter type is ArrayList, so callers must pass that concrete type even though the
     * getter returns a List.
     */
    public final void setPoints(ArrayList points) {
        this.points = points;
    }

    @Override
    public final String toString() {
        StringBuilder builder = text.StringUtils.builderOf("ThreatPoints(points=");
        return StringUtils.finishWithObject(builder, this.points, ')');
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ThreatPoints(List points, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : points);
    }
}
