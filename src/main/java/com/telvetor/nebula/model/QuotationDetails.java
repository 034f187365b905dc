/*
 * Holds one quotation entry read through Gson names such as actual_expired_at: three expiry
 * timestamps, a purchase unit, day counts, a list of PurchasedItem entries and a status. The
 * no-argument constructor passes mask 255 to the mask constructor. That constructor fills in
 * defaults and then calls the checking constructor, so an instance built this way starts with
 * non-null strings and a non-null list. The fields key and isGrayOutBtnIncrease carry no
 * SerializedName and are left out of equals, hashCode and toString, so two entries that differ
 * only in those fields are equal.
 */
package com.telvetor.nebula.model;

import kotlin.collections.EmptyList;

import text.StringUtils;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import text.BuilderUtils;

public final class QuotationDetails {
    @SerializedName("actual_expired_at")
    private long actualExpiredAt;
    @SerializedName("current_expired_at")
    private long currentExpiredAt;
    @SerializedName("predicted_expired_at")
    private long predictedExpiredAt;
    @SerializedName("purchase_unit")
    private String purchaseUnit;
    @SerializedName("purchased_days")
    private int purchasedDays;
    @SerializedName("purchased_items")
    private List<PurchasedItem> purchasedItems;
    @SerializedName("required_days")
    private int requiredDays;
    @SerializedName("status")
    private String status;
    /**
     * Only actualExpiredAt and predictedExpiredAt have setters in this class, so currentExpiredAt
     * changes only when a new instance is built.
     */
    public final long getActualExpiredAt() {
        return this.actualExpiredAt;
    }

    /**
     * Starts false and changes only through setGrayOutBtnIncrease; it never affects equality or
     * hashing.
     */
    private boolean isGrayOutBtnIncrease;
    /**
     * Every constructor path ends in the eight-argument constructor, which sets this to an empty
     * string, and setKey rejects null.
     */
    private String key;

    public QuotationDetails() {
        // Mask 255 sets all eight low bits, so every argument is replaced by its default: zeros,
        // empty strings and EmptyList.INSTANCE.
        this(0L, 0L, 0L, (String) null, 0, (List) null, 0, (String) null, 255, (DefaultConstructorMarker) null);
    }

    /**
     * Intrinsics.checkNotNullParameter throws a NullPointerException naming the parameter before
     * any field is assigned, so the two strings and the list must be non-null. The key is reset
     * here on every construction.
     */
    public QuotationDetails(long actualExpiredAt, long currentExpiredAt, long predictedExpiredAt, String purchaseUnit, int purchasedDays, List<PurchasedItem> purchasedItems, int requiredDays, String status) {
        Intrinsics.checkNotNullParameter(purchaseUnit, "purchaseUnit");
        Intrinsics.checkNotNullParameter(purchasedItems, "purchasedItems");
        Intrinsics.checkNotNullParameter(status, "status");
        this.actualExpiredAt = actualExpiredAt;
        this.currentExpiredAt = currentExpiredAt;
        this.predictedExpiredAt = predictedExpiredAt;
        this.purchaseUnit = purchaseUnit;
        this.purchasedDays = purchasedDays;
        this.purchasedItems = purchasedItems;
        this.requiredDays = requiredDays;
        this.status = status;
        this.key = "";
    }

    public final void setKey(String key) {
        // The name <set-?> is what the NullPointerException message reports when a null key is
        // passed.
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }

    public final boolean isGrayOutBtnIncrease() {
        return this.isGrayOutBtnIncrease;
    }

    public final void setGrayOutBtnIncrease(boolean isGrayOutBtnIncrease) {
        this.isGrayOutBtnIncrease = isGrayOutBtnIncrease;
    }

    /**
     * Compares the eight JSON-mapped fields in declaration order and returns at the first
     * mismatch. Intrinsics.areEqual treats two nulls as equal, and the list comparison relies on
     * PurchasedItem's own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuotationDetails)) {
            return false;
        }
        QuotationDetails quotationDetails = (QuotationDetails) obj;
        if (this.actualExpiredAt != quotationDetails.actualExpiredAt) {
            return false;
        }
        if (this.currentExpiredAt != quotationDetails.currentExpiredAt) {
            return false;
        }
        if (this.predictedExpiredAt != quotationDetails.predictedExpiredAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseUnit, quotationDetails.purchaseUnit)) {
            return false;
        }
        if (this.purchasedDays != quotationDetails.purchasedDays) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchasedItems, quotationDetails.purchasedItems)) {
            return false;
        }
        if (this.requiredDays != quotationDetails.requiredDays) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, quotationDetails.status)) {
            return false;
        }
        return true;
    }

    /**
     * Folds in the same eight fields that equals compares, multiplying by 31 between steps, so
     * equal objects hash alike. With actualExpiredAt 1 and the next two fields 0: hashCode is 1 *
     * 31 = 31, hashCode2 is (0 + 31) * 31 = 961, and hashCode3 is 961 * 31 = 29791. That value
     * then enters the StringUtils.addHash chain for the remaining fields, and int overflow simply
     * wraps.
     */
    public final int hashCode() {
        int hashCode = Long.hashCode(this.actualExpiredAt) * 31;
        int hashCode2 = (Long.hashCode(this.currentExpiredAt) + hashCode) * 31;
        int hashCode3 = (Long.hashCode(this.predictedExpiredAt) + hashCode2) * 31;
        return this.status.hashCode() + text.StringUtils.addHash(this.requiredDays, (this.purchasedItems.hashCode() + text.StringUtils.addHash(this.purchasedDays, StringUtils.addHash(this.purchaseUnit, hashCode3, 31), 31)) * 31, 31);
    }

    public final void setActualExpiredAt(long actualExpiredAt) {
        this.actualExpiredAt = actualExpiredAt;
    }

    public final void setPredictedExpiredAt(long predictedExpiredAt) {
        this.predictedExpiredAt = predictedExpiredAt;
    }

    /**
     * Prints only the eight fields that equals compares; key and the gray-out flag never appear.
     */
    public final String toString() {
        StringBuilder builder = text.StringUtils.newBuilder("QuotationDetails(actualExpiredAt=");
        builder.append(this.actualExpiredAt);
        builder.append(", currentExpiredAt=");
        builder.append(this.currentExpiredAt);
        builder.append(", predictedExpiredAt=");
        builder.append(this.predictedExpiredAt);
        builder.append(", purchaseUnit=");
        builder.append(this.purchaseUnit);
        builder.append(", purchasedDays=");
        builder.append(this.purchasedDays);
        builder.append(", purchasedItems=");
        builder.append(this.purchasedItems);
        builder.append(", requiredDays=");
        builder.append(this.requiredDays);
        builder.append(", status=");
        return BuilderUtils.appendAndClose(builder, this.status, ')');
    }

    /**
     * Bit n of mask means "use the default for parameter n". For example, mask 40 (8 + 32)
     * replaces only purchaseUnit with "" and purchasedItems with EmptyList.INSTANCE and keeps
     * the other arguments.
     */
    public QuotationDetails(long actualExpiredAt, long currentExpiredAt, long predictedExpiredAt, String purchaseUnit, int purchasedDays, List purchasedItems, int requiredDays, String status, int mask, DefaultConstructorMarker marker) {
        // Each bit is tested on its own, so bits combine freely. The result always reaches the
        // checking constructor, so a null passed for a field whose bit is clear still throws
        // there.
        this((mask & 1) != 0 ? 0 : actualExpiredAt, (mask & 2) != 0 ? 0 : currentExpiredAt, (mask & 4) != 0 ? 0 : predictedExpiredAt, (mask & 8) != 0 ? "" : purchaseUnit, (mask & 16) != 0 ? 0 : purchasedDays, (mask & 32) != 0 ? EmptyList.INSTANCE : purchasedItems, (mask & 64) != 0 ? 0 : requiredDays, (mask & 128) != 0 ? "" : status);
    }

    /**
     * Returns the stored reference, not a copy; when the default is in use, this is the single
     * EmptyList.INSTANCE shared by every such instance.
     */
    public final List<PurchasedItem> getPurchasedItems() {
        return this.purchasedItems;
    }

    public final long getPredictedExpiredAt() {
        return this.predictedExpiredAt;
    }

    public final String getPurchaseUnit() {
        return this.purchaseUnit;
    }
}
