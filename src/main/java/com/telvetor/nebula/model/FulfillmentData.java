/*
 * Represents an order record: two id strings from ec_order_id and order_id, a list of Fulfillment
 * entries and a status from the nested OrderStatus enum. Equality and hashing descend through
 * Fulfillment into FulfillItem and PurchasedSummary via their own methods. The two ids and the
 * list are required non-null, while the status may be null and is the only field with a getter.
 */
package com.telvetor.nebula.model;

import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class FulfillmentData {

    @SerializedName("ec_order_id")
    private String ecOrderId;

    @SerializedName("fulfillments")
    private List<Fulfillment> fulfillments;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("order_status")
    private OrderStatus orderStatus;

    /**
     * Gson matches JSON status strings against these constant names. The model's default status is
     * null, not EMPTY or NONE.
     */
    public enum OrderStatus {
        EMPTY, CREATED, CANCELLED, CHECKOUT, PENDING, PAYMENT_SUCCESS, CHARGED_FAILED, CHARGED_TIMEOUT, CHARGED_SUCCESS, FULFILLING, FULFILLMENT_SUCCESS, FULFILLMENT_FAILED, FULFILLMENT_PAGE_TIMEOUT, UNKNOWN_ERROR, NONE
    }

    public FulfillmentData() {
        // Mask 15 gives "" for both ids, an empty fulfillments list and a null orderStatus.
        this(null, null, null, null, 15, null);
    }

    public FulfillmentData(String ecOrderId, List<Fulfillment> fulfillments, String orderId, OrderStatus orderStatus) {
        // orderStatus is not checked, so callers of getOrderStatus must handle null.
        Intrinsics.checkNotNullParameter(ecOrderId, "ecOrderId");
        Intrinsics.checkNotNullParameter(fulfillments, "fulfillments");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.ecOrderId = ecOrderId;
        this.fulfillments = fulfillments;
        this.orderId = orderId;
        this.orderStatus = orderStatus;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public FulfillmentData(String ecOrderId, List fulfillments, String orderId, OrderStatus orderStatus, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : ecOrderId, (mask & 2) != 0 ? EmptyList.INSTANCE : fulfillments, (mask & 4) != 0 ? "" : orderId, (mask & 8) != 0 ? null : orderStatus);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FulfillmentData)) {
                return false;
            }
            FulfillmentData fulfillmentData = (FulfillmentData) obj;
            // orderStatus is compared by identity, which also treats two nulls as equal.
            if (!Intrinsics.areEqual(this.ecOrderId, fulfillmentData.ecOrderId) || !Intrinsics.areEqual(this.fulfillments, fulfillmentData.fulfillments) || !Intrinsics.areEqual(this.orderId, fulfillmentData.orderId) || this.orderStatus != fulfillmentData.orderStatus) {
                return false;
            }
        }
        return true;
    }

    public final OrderStatus getOrderStatus() {
        return this.orderStatus;
    }

    @Override
    public final int hashCode() {
        // ecOrderId and fulfillments are folded inline, and orderId goes through
        // StringUtils.accumulateHash. The status's hash, or 0 when null, is added last with no
        // further multiply.
        int orderIdHash = StringUtils.accumulateHash(this.orderId, (this.fulfillments.hashCode() + (this.ecOrderId.hashCode() * 31)) * 31, 31);
        OrderStatus orderStatus = this.orderStatus;
        return orderIdHash + (orderStatus == null ? 0 : orderStatus.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = text.StringUtils.newBuilder("FulfillmentData(ecOrderId=");
        builder.append(this.ecOrderId);
        builder.append(", fulfillments=");
        builder.append(this.fulfillments);
        builder.append(", orderId=");
        builder.append(this.orderId);
        builder.append(", orderStatus=");
        builder.append(this.orderStatus);
        builder.append(')');
        return builder.toString();
    }
}
