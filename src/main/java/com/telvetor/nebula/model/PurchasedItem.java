/*
 * Describes one purchased item as Gson maps it from JSON: currency, description and part number
 * strings, a unit price and a total price, a quantity, and the two ints purchased_days and
 * service_period. Every object is built by the eight-argument constructor, which rejects null
 * strings; the no-arg and mask constructors only supply defaults. Quantity and total price can be
 * changed afterwards through separate setters. All eight fields take part in equals, hashCode and
 * toString.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PurchasedItem {
    @SerializedName("currency")
    private String currency;
    @SerializedName("description")
    private String description;
    @SerializedName("part_number")
    private String partNumber;
    @SerializedName("price")
    private double price;
    @SerializedName("price_total")
    private double priceTotal;
    @SerializedName("purchased_days")
    private int purchasedDays;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("service_period")
    private int servicePeriod;

    public PurchasedItem() {
        // Mask 255 sets all eight low bits, so every argument takes its default: empty strings for
        // the three texts and zero for the prices and counts.
        this(null, null, null, 0.0d, 0.0d, 0, 0, 0, 255, null);
    }

    public PurchasedItem(String currency, String description, String partNumber, double price, double priceTotal, int purchasedDays, int quantity, int servicePeriod) {
        // Null strings are rejected here before any assignment, because hashCode calls hashCode on
        // each of the three strings without a null check.
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(partNumber, "partNumber");
        this.currency = currency;
        this.description = description;
        this.partNumber = partNumber;
        this.price = price;
        this.priceTotal = priceTotal;
        this.purchasedDays = purchasedDays;
        this.quantity = quantity;
        this.servicePeriod = servicePeriod;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default
    public PurchasedItem(String currency, String description, String partNumber, double price, double priceTotal, int purchasedDays, int quantity, int servicePeriod, int mask, DefaultConstructorMarker marker) {
        // Example: mask 96 (32 + 64) zeroes purchasedDays and quantity and keeps the other six
        // arguments as given.
        this((mask & 1) != 0 ? "" : currency, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? "" : partNumber,
                (mask & 8) != 0 ? 0.0d : price, (mask & 16) != 0 ? 0.0d : priceTotal, (mask & 32) != 0 ? 0 : purchasedDays,
                (mask & 64) != 0 ? 0 : quantity, (mask & 128) != 0 ? 0 : servicePeriod);
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getPartNumber() {
        return this.partNumber;
    }

    public final double getPrice() {
        return this.price;
    }

    public final double getPriceTotal() {
        return this.priceTotal;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PurchasedItem)) {
            return false;
        } else {
            PurchasedItem item = (PurchasedItem)o;
            if (!Intrinsics.areEqual(currency, item.currency)) {
                return false;
            } else if (!Intrinsics.areEqual(description, item.description)) {
                return false;
            } else if (!Intrinsics.areEqual(partNumber, item.partNumber)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) price, (Object) item.price)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) priceTotal, (Object) item.priceTotal)) {
                return false;
            } else if (purchasedDays != item.purchasedDays) {
                return false;
            } else if (quantity != item.quantity) {
                return false;
            } else {
                return servicePeriod == item.servicePeriod;
            }
        }
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final int getServicePeriod() {
        return this.servicePeriod;
    }

    /**
     * Only priceTotal changes; price and quantity are left alone, so the caller must keep the
     * total in step with them.
     */
    public final void setPriceTotal(double priceTotal) {
        this.priceTotal = priceTotal;
    }

    @Override
    public final int hashCode() {
        // Folds all eight fields with multiplier 31 in the order equals checks them, so equal
        // items give equal hashes.
        return ((((((currency.hashCode()*31 + description.hashCode())*31 + partNumber.hashCode())*31 + Double.hashCode(price))*31 + Double.hashCode(priceTotal))*31 + purchasedDays)*31 + quantity)*31 + servicePeriod;
    }

    /**
     * Changes quantity without recomputing priceTotal. Because quantity feeds equals and hashCode,
     * changing it on an item already stored in a hash-based set or used as a map key leaves the
     * item filed under its old hash.
     */
    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public final String toString() {
        return "PurchasedItem(currency=" + currency + ", description=" + description + ", " +
                "partNumber=" + partNumber + ", price=" + price + ", priceTotal=" + priceTotal + ", " +
                "purchasedDays=" + purchasedDays + ", quantity=" + quantity + ", servicePeriod=" + servicePeriod + ')';
    }
}
