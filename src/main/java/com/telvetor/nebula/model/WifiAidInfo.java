/*
 * Holds two values parsed by Gson, affectedBy and failures, and gives them value-based equals,
 * hashCode and toString.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class WifiAidInfo {
    @SerializedName("affected_by")
    private final AffectedBy affectedBy;
    @SerializedName("failures")
    private final Failures failures;

    /**
     * Mask 3 sets both bits, so each field gets a freshly built default object instead of null.
     */
    public WifiAidInfo() {
        this(null, null, 3, null);
    }

    public final AffectedBy getAffectedBy() {
        return this.affectedBy;
    }

    public final Failures getFailures() {
        return this.failures;
    }

    public WifiAidInfo(AffectedBy affectedBy, Failures failures) {
        this.affectedBy = affectedBy;
        this.failures = failures;
    }

    /**
     * Bit 1 replaces affectedBy and bit 2 replaces failures with new instances built through their
     * own mask constructors; the marker argument is never read.
     */
    public WifiAidInfo(AffectedBy affectedBy, Failures failures, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new AffectedBy(null, 1, null) : affectedBy, (mask & 2) != 0 ? new Failures(null, null, null, 7, null) : failures);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiAidInfo)) {
            return false;
        }
        WifiAidInfo wifiAidInfo = (WifiAidInfo) obj;
        if (!Intrinsics.areEqual(this.affectedBy, wifiAidInfo.affectedBy) || !Intrinsics.areEqual(this.failures, wifiAidInfo.failures)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AffectedBy affectedBy = this.affectedBy;
        int failuresHash = 0;
        // Uses the same 31-multiplier scheme as the other models: 31 * hash(affectedBy) +
        // hash(failures), with null counting as 0.
        int hashCode = (affectedBy == null ? 0 : affectedBy.hashCode()) * 31;
        Failures failures = this.failures;
        if (failures != null) {
            failuresHash = failures.hashCode();
        }
        return hashCode + failuresHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = text.StringBuilders.newBuilder("WifiAidInfo(affectedBy=");
        builder.append(this.affectedBy);
        builder.append(", failures=");
        builder.append(this.failures);
        builder.append(')');
        return builder.toString();
    }
}
