/*
 * Holds one element of Fulfillment's fulfill_items list: license key, part number, purchase unit
 * and status, all non-null strings mapped from snake_case JSON keys. The class has no getters;
 * equals, hashCode and toString each cover all four fields.
 */
package com.telvetor.nebula.model;

import bus.BusRegistrar;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class FulfillItem {

    @SerializedName("license_key")
    private String licenseKey;

    @SerializedName("part_number")
    private String partNumber;

    @SerializedName("purchase_unit")
    private String purchaseUnit;

    @SerializedName("status")
    private String status;

    public FulfillItem() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four strings become "", which keeps the non-null
        // checks from throwing.
        this(null, null, null, null, 15, null);
    }

    public FulfillItem(String licenseKey, String partNumber, String purchaseUnit, String status) {
        // All four parameters must be non-null; checkNotNullParameter throws otherwise, which is
        // why the defaults are "" rather than null.
        Intrinsics.checkNotNullParameter(licenseKey, "licenseKey");
        Intrinsics.checkNotNullParameter(partNumber, "partNumber");
        Intrinsics.checkNotNullParameter(purchaseUnit, "purchaseUnit");
        Intrinsics.checkNotNullParameter(status, "status");
        this.licenseKey = licenseKey;
        this.partNumber = partNumber;
        this.purchaseUnit = purchaseUnit;
        this.status = status;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public FulfillItem(String licenseKey, String partNumber, String purchaseUnit, String status, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : licenseKey, (mask & 2) != 0 ? "" : partNumber, (mask & 4) != 0 ? "" : purchaseUnit, (mask & 8) != 0 ? "" : status);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FulfillItem)) {
                return false;
            }
            FulfillItem fulfillItem = (FulfillItem) obj;
            if (!Intrinsics.areEqual(this.licenseKey, fulfillItem.licenseKey) || !Intrinsics.areEqual(this.partNumber, fulfillItem.partNumber) || !Intrinsics.areEqual(this.purchaseUnit, fulfillItem.purchaseUnit) || !Intrinsics.areEqual(this.status, fulfillItem.status)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in the order licenseKey, partNumber, purchaseUnit, status. licenseKey's hash
        // times 31 seeds StringUtils.accumulateHash, each result seeds the next call, and status's
        // hash is added last. No null guards are needed because the constructor forbids null.
        return this.status.hashCode() + StringUtils.accumulateHash(this.purchaseUnit, StringUtils.accumulateHash(this.partNumber, this.licenseKey.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = text.StringUtils.newBuilder("FulfillItem(licenseKey=");
        builder.append(this.licenseKey);
        builder.append(", partNumber=");
        builder.append(this.partNumber);
        builder.append(", purchaseUnit=");
        builder.append(this.purchaseUnit);
        builder.append(", status=");
        return BusRegistrar.appendClosing(builder, this.status, ')');
    }
}
