/*
 * Holds a failures count and a total count, read by Gson from the failures and total keys. Both
 * fields are final, so no method in this class changes them after construction. The no-argument
 * constructor uses mask 3, so both counts start at 0.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderUtils;

import text.StringUtils;

public final class Connection {
    @SerializedName("failures")
    private final Integer failures;
    @SerializedName("total")
    private final Integer total;

    public Connection() {
        this((Integer) null, (Integer) null, 3, (DefaultConstructorMarker) null);
    }

    /**
     * Either count may be null when passed here directly; equals, hashCode and toString all accept
     * null.
     */
    public Connection(Integer failures, Integer total) {
        this.failures = failures;
        this.total = total;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public Connection(Integer failures, Integer total, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : failures, (mask & 2) != 0 ? Integer.valueOf(0) : total);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Connection)) {
            return false;
        }
        Connection connection = (Connection) obj;
        // Intrinsics.areEqual compares each boxed count by value and treats two nulls as equal.
        return Intrinsics.areEqual(this.failures, connection.failures) && Intrinsics.areEqual(this.total, connection.total);
    }

    public final Integer getFailures() {
        return this.failures;
    }

    @Override
    public int hashCode() {
        Integer failures = this.failures;
        int totalHash = 0;
        // Example: failures 1 and total 10 hash to 1*31 + 10 = 41. A null failures count leaves
        // only total's hash.
        int failuresHash = (failures == null ? 0 : failures.hashCode()) * 31;
        Integer total = this.total;
        if (total != null) {
            totalHash = total.hashCode();
        }
        return failuresHash + totalHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.newBuilder("Connection(failures=");
        builder.append(this.failures);
        builder.append(", total=");
        return StringBuilderUtils.finish(builder, this.total, ')');
    }
}
