/*
 * Holds total, upload and download amounts as boxed doubles, which the no-argument constructor
 * defaults to 0.0; only total has a getter and a setter.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClientUsage {
    private Double total;
    private Double upload;
    private Double download;

    public ClientUsage() {
        // Mask 7 resets all three values to 0.0.
        this(null, null, null, 7, null);
    }

    public ClientUsage(Double total, Double upload, Double download) {
        this.total = total;
        this.upload = upload;
        this.download = download;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ClientUsage(Double total, Double upload, Double download, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Double.valueOf(0.0d) : total, (mask & 2) != 0 ? Double.valueOf(0.0d) : upload, (mask & 4) != 0 ? Double.valueOf(0.0d) : download);
    }

    public final Double getTotal() {
        return this.total;
    }

    public final void setTotal(Double total) {
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientUsage)) {
            return false;
        }
        ClientUsage that = (ClientUsage) other;
        // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal, while two NaN values
        // are equal.
        return Intrinsics.areEqual(this.total, that.total)
                && Intrinsics.areEqual(this.upload, that.upload)
                && Intrinsics.areEqual(this.download, that.download);
    }

    @Override
    public final int hashCode() {
        // Double.hashCode(0.0) is 0, so a default instance hashes to 0 just like an all-null one,
        // although the two are not equal.
        int result = (this.total == null ? 0 : this.total.hashCode()) * 31;
        result = (result + (this.upload == null ? 0 : this.upload.hashCode())) * 31;
        return result + (this.download == null ? 0 : this.download.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClientUsage(total=");
        sb.append(this.total);
        sb.append(", upload=");
        sb.append(this.upload);
        sb.append(", download=");
        sb.append(this.download);
        sb.append(')');
        return sb.toString();
    }
}
