/*
 * Holds one product line that Gson maps to and from JSON through the @SerializedName keys: part
 * number, description, purchase unit, quantity, unit price and total price. Every object is built
 * by the six-argument constructor, which rejects null strings. The no-arg and mask constructors
 * only substitute defaults and then delegate to it. equals, hashCode and toString cover all six
 * fields, so two products are equal only when every field matches.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class Product {
    @SerializedName("description")
    private String description;
    @SerializedName("each_price")
    private double eachPrice;
    @SerializedName("part_number")
    private String partNumber;
    @SerializedName("purchase_unit")
    private String purchaseUnit;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("total_price")
    private double totalPrice;

    public Product() {
        // Mask 63 is binary 111111, so all six arguments are replaced: the three strings become
        // empty, quantity becomes 0 and both prices become 0.0. When Gson builds the object
        // through this constructor, fields absent from the JSON keep these values.
        this(null, 0.0d, null, null, 0, 0.0d, 63, null);
    }

    public Product(String description, double eachPrice, String partNumber, String purchaseUnit, int quantity, double totalPrice) {
        // Each string argument goes through checkNotNullParameter, which throws before any field
        // is assigned, so no null string reaches a field through this constructor.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(partNumber, "partNumber");
        Intrinsics.checkNotNullParameter(purchaseUnit, "purchaseUnit");
        this.description = description;
        this.eachPrice = eachPrice;
        this.partNumber = partNumber;
        this.purchaseUnit = purchaseUnit;
        this.quantity = quantity;
        this.totalPrice = totalPrice;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default
    public Product(String description, double eachPrice, String partNumber, String purchaseUnit, int quantity, double totalPrice, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 (bits 2 and 4) keeps description but sets eachPrice to 0.0 and
        // partNumber to empty.
        this((mask & 1) != 0 ? "" : description, (mask & 2) != 0 ? 0.0d : eachPrice, (mask & 4) != 0 ? "" : partNumber,
                (mask & 8) != 0 ? "" : purchaseUnit, (mask & 16) != 0 ? 0 : quantity, (mask & 32) != 0 ? 0.0d : totalPrice);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getPartNumber() {
        return this.partNumber;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final double getTotalPrice() {
        return this.totalPrice;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Product)) {
            return false;
        } else {
            Product product = (Product)o;
            if (!Intrinsics.areEqual(description, product.description)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) eachPrice, (Object) product.eachPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(partNumber, product.partNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(purchaseUnit, product.purchaseUnit)) {
                return false;
            } else if (quantity != product.quantity) {
                return false;
            } else {
                return Intrinsics.areEqual((Object) totalPrice, (Object) product.totalPrice);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same six fields as equals, folded with multiplier 31 in declaration order;
        // Double.hashCode agrees with the boxed Double comparison in equals.
        return ((((description.hashCode()*31 + Double.hashCode(eachPrice))*31 + partNumber.hashCode())*31 + purchaseUnit.hashCode())*31 + quantity)*31 + Double.hashCode(totalPrice);
    }

    @Override
    public final String toString() {
        return "Product(description=" + description + ", eachPrice=" + eachPrice + ", " +
                "partNumber=" + partNumber + ", purchaseUnit=" + purchaseUnit + ", quantity=" + quantity + ", " +
                "totalPrice=" + totalPrice + ')';
    }
}
