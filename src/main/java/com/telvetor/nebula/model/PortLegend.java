/*
 * Pairs a legend description with an optional image identifier held as a nullable Integer, with
 * value equality and a text form. The constructor check keeps the description non-null, which
 * hashCode relies on.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PortLegend {
    private String description;
    private Integer img;

    public PortLegend() {
        this(null, null, 3, null);
    }

    public PortLegend(String description, Integer img) {
        // A null description is rejected here; the default constructor avoids this because mask
        // bit 1 substitutes an empty string before this point.
        Intrinsics.checkNotNullParameter(description, "description");
        this.description = description;
        this.img = img;
    }

    /**
     * Bit 1 of mask defaults the description to an empty string and bit 2 defaults the image to
     * null; the marker is not read.
     */
    public PortLegend(String description, Integer img, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : description, (mask & 2) != 0 ? null : img);
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getImg() {
        return this.img;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortLegend)) {
            return false;
        }
        PortLegend portLegend = (PortLegend) obj;
        if (!Intrinsics.areEqual(this.description, portLegend.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.img, portLegend.img);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.description.hashCode() * 31;
        Integer img = this.img;
        return hashCode + (img == null ? 0 : img.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = text.StringUtils.newBuilder("PortLegend(description=");
        builder.append(this.description);
        builder.append(", img=");
        return StringUtils.appendEnd(builder, this.img, ')');
    }
}
