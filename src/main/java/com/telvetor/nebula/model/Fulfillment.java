/*
 * Groups what was fulfilled for one unit, identified by mac address, model name and serial number,
 * together with its FulfillItem list and PurchasedSummary list. FulfillmentData holds a list of
 * these, so comparing two orders descends through this equals into each FulfillItem's equals. The
 * primary constructor requires all five fields to be non-null, and the defaults are empty lists
 * and empty strings.
 */
package com.telvetor.nebula.model;

import java.util.List;

import kotlin.collections.EmptyList;

import bus.BusRegistrar;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class Fulfillment {

    @SerializedName("fulfill_items")
    private List<FulfillItem> fulfillItems;

    @SerializedName("mac_address")
    private String macAddress;

    @SerializedName("model_name")
    private String modelName;

    @SerializedName("purchased_summary")
    private List<PurchasedSummary> purchasedSummary;

    @SerializedName("serial_number")
    private String serialNumber;

    public Fulfillment() {
        // Mask 31 covers all five parameters: both lists become EmptyList.INSTANCE and the three
        // strings become "".
        this(null, null, null, null, null, 31, null);
    }

    public Fulfillment(List<FulfillItem> fulfillItems, String macAddress, String modelName, List<PurchasedSummary> purchasedSummary, String serialNumber) {
        // Because all five fields are checked here, hashCode can call hashCode on every field
        // without guards.
        Intrinsics.checkNotNullParameter(fulfillItems, "fulfillItems");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        Intrinsics.checkNotNullParameter(purchasedSummary, "purchasedSummary");
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        this.fulfillItems = fulfillItems;
        this.macAddress = macAddress;
        this.modelName = modelName;
        this.purchasedSummary = purchasedSummary;
        this.serialNumber = serialNumber;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public Fulfillment(List fulfillItems, String macAddress, String modelName, List purchasedSummary, String serialNumber, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : fulfillItems, (mask & 2) != 0 ? "" : macAddress, (mask & 4) != 0 ? "" : modelName, (mask & 8) != 0 ? EmptyList.INSTANCE : purchasedSummary, (mask & 16) != 0 ? "" : serialNumber);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Fulfillment)) {
                return false;
            }
            Fulfillment fulfillment = (Fulfillment) obj;
            // Lists compare element by element and in order, so two instances holding the same
            // items in a different order are unequal.
            if (!Intrinsics.areEqual(this.fulfillItems, fulfillment.fulfillItems) || !Intrinsics.areEqual(this.macAddress, fulfillment.macAddress) || !Intrinsics.areEqual(this.modelName, fulfillment.modelName) || !Intrinsics.areEqual(this.purchasedSummary, fulfillment.purchasedSummary) || !Intrinsics.areEqual(this.serialNumber, fulfillment.serialNumber)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold order is fulfillItems, macAddress, modelName, purchasedSummary, serialNumber.
        // purchasedSummary's hash is added to the accumulated value before the last multiply by
        // 31, and then serialNumber's hash is added.
        return this.serialNumber.hashCode() + ((this.purchasedSummary.hashCode() + StringUtils.accumulateHash(this.modelName, StringUtils.accumulateHash(this.macAddress, this.fulfillItems.hashCode() * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = text.StringUtils.newBuilder("Fulfillment(fulfillItems=");
        builder.append(this.fulfillItems);
        builder.append(", macAddress=");
        builder.append(this.macAddress);
        builder.append(", modelName=");
        builder.append(this.modelName);
        builder.append(", purchasedSummary=");
        builder.append(this.purchasedSummary);
        builder.append(", serialNumber=");
        return BusRegistrar.appendClosing(builder, this.serialNumber, ')');
    }
}
