/*
 * Groups strings under three headings, good, expiring_soon and expired, as read through Gson.
 * Lists are kept by reference as passed, and equals, hashCode and toString work on all three in
 * the same order.
 */
package com.telvetor.nebula.model;

import format.DataClassStrings;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class DeviceLicenseStatusSummary {
    private List<String> good;
    @SerializedName("expiring_soon")
    private List<String> expiringSoon;
    private List<String> expired;

    public DeviceLicenseStatusSummary() {
        // Mask 7 replaces all three lists with Kotlin's shared empty list, so a default instance
        // holds no nulls.
        this(null, null, null, 7, null);
    }

    /**
     * The lists are stored without copying, so later changes to a caller's list show through the
     * getters and alter equals and hashCode.
     */
    public DeviceLicenseStatusSummary(List<String> good, List<String> expiringSoon, List<String> expired) {
        this.good = good;
        this.expiringSoon = expiringSoon;
        this.expired = expired;
    }

    public DeviceLicenseStatusSummary(List good, List expiringSoon, List expired, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 pick good, expiringSoon and expired in that order; for example mask 6
        // keeps the given good list and empties the other two.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : good, (mask & 2) != 0 ? EmptyList.INSTANCE : expiringSoon, (mask & 4) != 0 ? EmptyList.INSTANCE : expired);
    }

    public final List<String> getExpired() {
        return this.expired;
    }

    public final List<String> getExpiringSoon() {
        return this.expiringSoon;
    }

    public final List<String> getGood() {
        return this.good;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceLicenseStatusSummary)) {
            return false;
        }
        DeviceLicenseStatusSummary deviceLicenseStatusSummary = (DeviceLicenseStatusSummary) other;
        // List equality is element by element in order, so the same strings in a different order
        // make two summaries unequal.
        if (!Intrinsics.areEqual(this.good, deviceLicenseStatusSummary.good)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiringSoon, deviceLicenseStatusSummary.expiringSoon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expired, deviceLicenseStatusSummary.expired)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<String> good = this.good;
        // Null lists count as 0. With three empty lists, each hashing to 1, the result is (1·31 +
        // 1)·31 + 1 = 993.
        int result = (good == null ? 0 : good.hashCode()) * 31;
        List<String> expiringSoon = this.expiringSoon;
        result = (result + (expiringSoon == null ? 0 : expiringSoon.hashCode())) * 31;
        List<String> expired = this.expired;
        int expiredHash = 0;
        if (expired != null) {
            expiredHash = expired.hashCode();
        }

        return result + expiredHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = StringBuilders.start("DeviceLicenseStatusSummary(good=");
        stringBuilder.append(this.good);
        stringBuilder.append(", expiringSoon=");
        stringBuilder.append(this.expiringSoon);
        stringBuilder.append(", expired=");
        return DataClassStrings.finishWithObject(stringBuilder, this.expired, ')');
    }
}
