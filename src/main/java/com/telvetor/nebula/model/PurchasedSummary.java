/*
 * Holds a part number, a purchase unit and a quantity as a Gson-mapped summary row, with value
 * equality over all three fields.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PurchasedSummary {
    @SerializedName("part_number")
    private String partNumber;
    @SerializedName("purchase_unit")
    private String purchaseUnit;
    @SerializedName("quantity")
    private int quantity;

    public PurchasedSummary() {
        // Mask 7 covers all three argument bits, giving an empty part number, an empty unit and
        // quantity 0.
        this(null, null, 0, 7, null);
    }

    public PurchasedSummary(String partNumber, String purchaseUnit, int quantity) {
        // Both strings must be non-null here, which hashCode depends on because it calls their
        // hashCode directly.
        Intrinsics.checkNotNullParameter(partNumber, "partNumber");
        Intrinsics.checkNotNullParameter(purchaseUnit, "purchaseUnit");
        this.partNumber = partNumber;
        this.purchaseUnit = purchaseUnit;
        this.quantity = quantity;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default
    public PurchasedSummary(String partNumber, String purchaseUnit, int quantity, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : partNumber, (mask & 2) != 0 ? "" : purchaseUnit, (mask & 4) != 0 ? 0 : quantity);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PurchasedSummary)) {
            return false;
        } else {
            PurchasedSummary summary = (PurchasedSummary)o;
            if (!Intrinsics.areEqual(partNumber, summary.partNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(purchaseUnit, summary.purchaseUnit)) {
                return false;
            } else {
                return quantity == summary.quantity;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes (partHash*31 + unitHash)*31 + quantity. Quantity is added last, so two
        // summaries that differ only in quantity, say 3 and 4, hash exactly 1 apart.
        return (partNumber.hashCode()*31 + purchaseUnit.hashCode())*31 + quantity;
    }

    @Override
    public final String toString() {
        return "PurchasedSummary(partNumber=" + partNumber + ", purchaseUnit=" + purchaseUnit + ", quantity=" + quantity + ')';
    }
}
