/*
 * Holds two nullable Doubles, budget and current, which Gson reads from JSON keys of the same
 * names. The no-argument form starts both at 0.0. The two-argument constructor stores a null as
 * given.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PoEConsumedInfo {
    @SerializedName("budget")
    private Double budget;
    @SerializedName("current")
    private Double current;

    public PoEConsumedInfo() {
        this(null, null, 3, null);
    }

    public PoEConsumedInfo(Double d, Double d2) {
        this.budget = d;
        this.current = d2;
    }

    public PoEConsumedInfo(Double d, Double d2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 3 covers both bits. For example, mask 2 keeps the given budget and sets current to
        // 0.0.
        this((i & 1) != 0 ? Double.valueOf(0.0d) : d, (i & 2) != 0 ? Double.valueOf(0.0d) : d2);
    }

    public final Double getBudget() {
        return this.budget;
    }

    public final Double getCurrent() {
        return this.current;
    }

    /**
     * Intrinsics.areEqual defers to Double.equals, so 0.0 and -0.0 count as different while two
     * NaN values count as equal. hashCode follows the same rule and hashes null as 0.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoEConsumedInfo)) {
            return false;
        }
        PoEConsumedInfo poEConsumedInfo = (PoEConsumedInfo) obj;
        if (!Intrinsics.areEqual(this.budget, poEConsumedInfo.budget)) {
            return false;
        }
        return Intrinsics.areEqual(this.current, poEConsumedInfo.current);
    }

    @Override
    public final int hashCode() {
        Double d = this.budget;
        int i = 0;
        int hashCode = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = this.current;
        if (d2 != null) {
            i = d2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder o = datahelpers.DataClassUtils.newBuilder("PoEConsumedInfo(budget=");
        o.append(this.budget);
        o.append(", current=");
        o.append(this.current);
        o.append(')');
        return o.toString();
    }
}
