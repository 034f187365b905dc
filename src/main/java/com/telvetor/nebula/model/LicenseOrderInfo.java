/*
 * Describes a license order as returned in JSON: an account email, three order identifiers, a
 * payment URL, the product list, a status string and a Summary. Every constructor path ends in the
 * full constructor, which throws if any of the eight values is null. As a result, equals, hashCode
 * and toString use the fields without null guards. The no-argument constructor supplies empty
 * strings, an empty list and a new Summary through the masked constructor, and the class has no
 * setters.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import datahelpers.DataClassUtils;

public final class LicenseOrderInfo {

    @SerializedName("account_email")
    private String accountEmail;
    @SerializedName("ec_order_id")
    private String ecOrderId;
    @SerializedName("ec_order_session_id")
    private String ecOrderSessionId;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("payment_url")
    private String paymentUrl;
    /**
     * Compared and hashed through the list's equals and hashCode, so for ordinary lists the same
     * products in a different order make the orders unequal.
     */
    @SerializedName("products")
    private List<Product> products;
    @SerializedName("status")
    private String status;
    @SerializedName("summary")
    private Summary summary;

    public LicenseOrderInfo() {
        // 255 sets all eight mask bits, so none of the nulls passed here reaches the null checks.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public LicenseOrderInfo(String accountEmail, String orderId, String ecOrderId, String ecOrderSessionId, String paymentUrl, List<Product> products, String status, Summary summary) {
        // The first null argument throws before any field is assigned, so no partly built object
        // is returned.
        Intrinsics.checkNotNullParameter(accountEmail, "accountEmail");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(ecOrderId, "ecOrderId");
        Intrinsics.checkNotNullParameter(ecOrderSessionId, "ecOrderSessionId");
        Intrinsics.checkNotNullParameter(paymentUrl, "paymentUrl");
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.accountEmail = accountEmail;
        this.orderId = orderId;
        this.ecOrderId = ecOrderId;
        this.ecOrderSessionId = ecOrderSessionId;
        this.paymentUrl = paymentUrl;
        this.products = products;
        this.status = status;
        this.summary = summary;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public LicenseOrderInfo(String accountEmail, String orderId, String ecOrderId, String ecOrderSessionId, String paymentUrl, List list, String status, Summary summary, int mask, DefaultConstructorMarker marker) {
        // A new Summary is built on each defaulted call, so default-built orders never share one
        // Summary instance.
        this((mask & 1) != 0 ? "" : accountEmail, (mask & 2) != 0 ? "" : orderId, (mask & 4) != 0 ? "" : ecOrderId, (mask & 8) != 0 ? "" : ecOrderSessionId, (mask & 16) != 0 ? "" : paymentUrl, (mask & 32) != 0 ? EmptyList.INSTANCE : list, (mask & 64) != 0 ? "" : status, (mask & 128) != 0 ? new Summary(null, 0.0, 0, 7, null) : summary);
    }

    public final String getEcOrderSessionId() {
        return this.ecOrderSessionId;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getPaymentUrl() {
        return this.paymentUrl;
    }

    public final List<Product> getProducts() {
        return this.products;
    }

    public final Summary getSummary() {
        return this.summary;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in constructor order, stopping at the first difference; each
        // comparison goes through Intrinsics.areEqual, so strings, the list and the summary are
        // compared with equals.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseOrderInfo)) {
            return false;
        }
        LicenseOrderInfo info = (LicenseOrderInfo) other;
        if (!Intrinsics.areEqual(this.accountEmail, info.accountEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, info.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ecOrderId, info.ecOrderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ecOrderSessionId, info.ecOrderSessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentUrl, info.paymentUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.products, info.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, info.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, info.summary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from accountEmail's hash times 31 and folds in the four other strings through
        // DataClassUtils.hashString. It then adds the products hash, multiplies by 31, folds in
        // status and adds summary's hash last. Every field that equals compares is included, and
        // Summary's own hashCode decides its share.
        return this.summary.hashCode() + DataClassUtils.hashString(this.status, (this.products.hashCode() + DataClassUtils.hashString(this.paymentUrl, DataClassUtils.hashString(this.ecOrderSessionId, DataClassUtils.hashString(this.ecOrderId, DataClassUtils.hashString(this.orderId, this.accountEmail.hashCode() * 31, 31), 31), 31), 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Prints all eight fields in constructor order, including accountEmail and paymentUrl.
        StringBuilder o = StringUtils.builder("LicenseOrderInfo(accountEmail=");
        o.append(this.accountEmail);
        o.append(", orderId=");
        o.append(this.orderId);
        o.append(", ecOrderId=");
        o.append(this.ecOrderId);
        o.append(", ecOrderSessionId=");
        o.append(this.ecOrderSessionId);
        o.append(", paymentUrl=");
        o.append(this.paymentUrl);
        o.append(", products=");
        o.append(this.products);
        o.append(", status=");
        o.append(this.status);
        o.append(", summary=");
        o.append(this.summary);
        o.append(')');
        return o.toString();
    }
}
