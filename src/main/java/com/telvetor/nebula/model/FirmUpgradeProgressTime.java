/*
 * Pairs a long, LeftTime, with a double, progressWidth, both defaulting to zero. Instances are
 * compared, hashed and printed over both fields.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class FirmUpgradeProgressTime {
    private long LeftTime;

    private double progressWidth;

    public FirmUpgradeProgressTime() {
        // Mask 3 sets both bits, so the object starts with LeftTime 0 and progressWidth 0.0.
        this(0L, 0.0d, 3, null);
    }

    public FirmUpgradeProgressTime(long leftTime, double progressWidth) {
        this.LeftTime = leftTime;
        this.progressWidth = progressWidth;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public FirmUpgradeProgressTime(long leftTime, double progressWidth, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0L : leftTime, (mask & 2) != 0 ? 0.0d : progressWidth);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FirmUpgradeProgressTime)) {
                return false;
            }
            FirmUpgradeProgressTime firmUpgradeProgressTime = (FirmUpgradeProgressTime) obj;
            // Boxing to Double makes the comparison use Double.equals, so NaN equals NaN and 0.0
            // differs from -0.0, unlike the primitive != used for LeftTime.
            if (this.LeftTime != firmUpgradeProgressTime.LeftTime || !Intrinsics.areEqual(Double.valueOf(this.progressWidth), Double.valueOf(firmUpgradeProgressTime.progressWidth))) {
                return false;
            }
        }
        return true;
    }

    public final long getLeftTime() {
        return this.LeftTime;
    }

    public final double getProgressWidth() {
        return this.progressWidth;
    }

    @Override
    public final int hashCode() {
        // For example, LeftTime 2 and progressWidth 0.0 give 0 + 2 * 31 = 62, since
        // Long.hashCode(2) is 2 and Double.hashCode(0.0) is 0.
        return Double.hashCode(this.progressWidth) + (Long.hashCode(this.LeftTime) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newBuilder("FirmUpgradeProgressTime(LeftTime=");
        builder.append(this.LeftTime);
        builder.append(", progressWidth=");
        builder.append(this.progressWidth);
        builder.append(')');
        return builder.toString();
    }
}
