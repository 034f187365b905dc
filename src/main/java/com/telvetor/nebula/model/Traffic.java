/*
 * Holds a chart legend and a list of points as a mutable value object whose equality, hash and
 * text form come from both fields. The main constructor accepts null for either field. The
 * no-argument constructor instead goes through the mask constructor, which supplies a fresh
 * LegendBean and an empty list.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class Traffic {
    private LegendBean legend;
    private List<PointsBean> points;

    public Traffic(LegendBean legendBean, List<PointsBean> list) {
        this.legend = legendBean;
        this.points = list;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public Traffic(LegendBean legendBean, List list, int mask, DefaultConstructorMarker marker) {
        // Bit 1 picks the legend default and bit 2 the points default. The no-argument constructor
        // passes 3, so both are replaced.
        this((mask & 1) != 0 ? new LegendBean(null, null, 3, null) : legendBean, (mask & 2) != 0 ? EmptyList.INSTANCE : list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Traffic)) {
            return false;
        }
        Traffic traffic = (Traffic) obj;
        if (!Intrinsics.areEqual(this.legend, traffic.legend)) {
            return false;
        }
        return Intrinsics.areEqual(this.points, traffic.points);
    }

    public final LegendBean getLegend() {
        return this.legend;
    }

    public final List<PointsBean> getPoints() {
        return this.points;
    }

    @Override
    public final int hashCode() {
        // The legend hash is multiplied by 31 before the points hash is added, and a null field
        // counts as 0, so an instance with both fields null hashes to 0.
        return (this.points == null ? 0 : this.points.hashCode()) + ((this.legend == null ? 0 : this.legend.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.start("Traffic(legend=");
        builder.append(this.legend);
        builder.append(", points=");
        return StringUtils.appendClosing(builder, this.points, ')');
    }

    public Traffic() {
        this((LegendBean) null, (List) null, 3, (DefaultConstructorMarker) null);
    }
}
