/*
 * Holds per-model device counts, such as total, valid, expired and near-expiry figures, keyed by
 * snake_case JSON names for Gson. The explicit constructor requires a non-null modelName, while
 * the counts default to 0. The class has no getters; its values are reached through equals,
 * hashCode and toString.
 */
package com.telvetor.nebula.model;

import format.DataClassStrings;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class DeviceModel {
    @SerializedName("expired")
    private int expired;
    @SerializedName("expired_more_than_90")
    private int expiredMoreThan90;
    @SerializedName("inactive")
    private int inactive;
    @SerializedName("model_name")
    private String modelName;
    @SerializedName("near_expired")
    private int nearExpired;
    @SerializedName("total")
    private int total;
    @SerializedName("valid")
    private int valid;

    public DeviceModel() {
        // Null is passed for modelName, but mask 127 includes bit 8, so the mask constructor swaps
        // it for "" before the non-null check runs; without that bit this call would fail.
        this(0, 0, 0, null, 0, 0, 0, 127, null);
    }

    public DeviceModel(int expired, int expiredMoreThan90, int inactive, String modelName, int nearExpired, int total, int valid) {
        // A null modelName is rejected with an exception before any field is set; the int counts
        // need no check.
        Intrinsics.checkNotNullParameter(modelName, "modelName");
        this.expired = expired;
        this.expiredMoreThan90 = expiredMoreThan90;
        this.inactive = inactive;
        this.modelName = modelName;
        this.nearExpired = nearExpired;
        this.total = total;
        this.valid = valid;
    }

    public DeviceModel(int expired, int expiredMoreThan90, int inactive, String modelName, int nearExpired, int total, int valid, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each of the seven bits, in argument order, replaces its argument with 0 or, for
        // modelName, with "". Example: mask 40 (8 + 32) gives modelName "" and total 0 while the
        // rest pass through.
        this((mask & 1) != 0 ? 0 : expired, (mask & 2) != 0 ? 0 : expiredMoreThan90, (mask & 4) != 0 ? 0 : inactive, (mask & 8) != 0 ? "" : modelName, (mask & 16) != 0 ? 0 : nearExpired, (mask & 32) != 0 ? 0 : total, (mask & 64) != 0 ? 0 : valid);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceModel)) {
            return false;
        }
        DeviceModel deviceModel = (DeviceModel) other;
        if (this.expired != deviceModel.expired) {
            return false;
        }
        if (this.expiredMoreThan90 != deviceModel.expiredMoreThan90) {
            return false;
        }
        if (this.inactive != deviceModel.inactive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelName, deviceModel.modelName)) {
            return false;
        }
        if (this.nearExpired != deviceModel.nearExpired) {
            return false;
        }
        if (this.total != deviceModel.total) {
            return false;
        }
        if (this.valid != deviceModel.valid) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Written as nested helper calls: the innermost starts from expired·31, each enclosing
        // call takes the next field in declaration order, the result so far and 31, and valid's
        // hash is added last, matching the field order equals uses.
        return Integer.hashCode(this.valid) + StringBuilders.hashIntStep(this.total, StringBuilders.hashIntStep(this.nearExpired, DataClassStrings.hashStringStep(this.modelName, StringBuilders.hashIntStep(this.inactive, StringBuilders.hashIntStep(this.expiredMoreThan90, Integer.hashCode(this.expired) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = StringBuilders.start("DeviceModel(expired=");
        stringBuilder.append(this.expired);
        stringBuilder.append(", expiredMoreThan90=");
        stringBuilder.append(this.expiredMoreThan90);
        stringBuilder.append(", inactive=");
        stringBuilder.append(this.inactive);
        stringBuilder.append(", modelName=");
        stringBuilder.append(this.modelName);
        stringBuilder.append(", nearExpired=");
        stringBuilder.append(this.nearExpired);
        stringBuilder.append(", total=");
        stringBuilder.append(this.total);
        stringBuilder.append(", valid=");
        return DataClassStrings.finishWithInt(stringBuilder, this.valid, ')');
    }
}
