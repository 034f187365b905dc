/*
 * Abstract base for per-application usage figures: a name, a category and three Double counters,
 * plus a blocked flag that no constructor sets. isBlocked starts false. block() is the only method
 * here that changes it, setting it to true, and nothing here resets it. No equals, hashCode or
 * toString is declared, so identity comparison applies unless a subclass adds them.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
public abstract class ApplicationUsageData {
    @SerializedName("category_id")
    private Integer categoryId;
    private Double forwarded;
    private boolean isBlocked;
    private String name;

    public ApplicationUsageData() {
        this(null, null, null, null, null, 31, null);
    }

    public ApplicationUsageData(String name, Integer categoryId, Double dropped, Double forwarded, Double rejected) {
        this.name = name;
        this.categoryId = categoryId;
        this.dropped = dropped;
        this.forwarded = forwarded;
        this.rejected = rejected;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ApplicationUsageData(String name, Integer categoryId, Double dropped, Double forwarded, Double rejected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults are an empty name, category 0 and 0.0 for each counter; the no-arg
        // constructor's mask 31 sets all five bits.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? Integer.valueOf(0) : categoryId, (mask & 4) != 0 ? Double.valueOf(0.0d) : dropped, (mask & 8) != 0 ? Double.valueOf(0.0d) : forwarded, (mask & 16) != 0 ? Double.valueOf(0.0d) : rejected);
    }

    public final void block() {
        this.isBlocked = true;
    }

    public final Integer getCategoryId() {
        return this.categoryId;
    }

    public final Double getForwarded() {
        return this.forwarded;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isBlocked() {
        return this.isBlocked;
    }

    private Double dropped;
    private Double rejected;
}
