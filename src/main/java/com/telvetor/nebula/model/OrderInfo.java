/*
 * Pairs an order session id, read from the order_session_id key, with a
 * FulfillmentData.OrderStatus read from the status key. The no-arg constructor passes mask 3,
 * which leaves sessionId as "" and status as null. getStatus() can therefore return null for an
 * instance whose status key is absent. equals, hashCode and toString cover both fields.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import com.google.gson.annotations.SerializedName;

public final class OrderInfo {
    @SerializedName("order_session_id")
    private final String sessionId;
    private final FulfillmentData.OrderStatus status;

    public OrderInfo() {
        this(null, null, 3, null);
    }

    public OrderInfo(String sessionId, FulfillmentData.OrderStatus orderStatus) {
        this.sessionId = sessionId;
        this.status = orderStatus;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public OrderInfo(String sessionId, FulfillmentData.OrderStatus orderStatus, int mask, DefaultConstructorMarker marker) {
        // Bit 1 sets sessionId to ""; bit 2 sets status to null. One default is an empty value and
        // the other is no value.
        this((mask & 1) != 0 ? "" : sessionId, (mask & 2) != 0 ? null : orderStatus);
    }

    public final FulfillmentData.OrderStatus getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderInfo)) {
            return false;
        }
        OrderInfo orderInfo = (OrderInfo) obj;
        if (!Intrinsics.areEqual(this.sessionId, orderInfo.sessionId)) {
            return false;
        }
        // status is compared by reference with !=, not through Intrinsics.areEqual.
        if (this.status != orderInfo.status) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String sessionId = this.sessionId;
        // The result is the sessionId hash times 31 plus the status hash, with 0 for null. For
        // example, OrderInfo("a", null) gives 97·31 = 3007.
        int hashCode = (sessionId == null ? 0 : sessionId.hashCode()) * 31;
        FulfillmentData.OrderStatus orderStatus = this.status;
        return hashCode + (orderStatus != null ? orderStatus.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newBuilder("OrderInfo(sessionId=");
        builder.append(this.sessionId);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(')');
        return builder.toString();
    }
}
