/*
 * Records one traffic sample: an epoch value read from the key epoch, and download and upload byte
 * counts read from rx_bytes and tx_bytes. All three fields feed equality, hashing and text output
 * in constructor order. The epoch is compared as a primitive and the byte counts as boxed doubles.
 */
package com.telvetor.nebula.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class WAN implements Serializable {
    @SerializedName("rx_bytes")
    private double downloadBytes;
    @SerializedName("epoch")
    private long epoch;
    @SerializedName("tx_bytes")
    private double uploadBytes;

    public WAN(long epoch, double downloadBytes, double uploadBytes) {
        this.epoch = epoch;
        this.downloadBytes = downloadBytes;
        this.uploadBytes = uploadBytes;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public WAN(long epoch, double downloadBytes, double uploadBytes, int mask, DefaultConstructorMarker marker) {
        // Bit 1 zeroes epoch, bit 2 the download count and bit 4 the upload count. The no-argument
        // constructor passes 7, which zeroes all three.
        this((mask & 1) != 0 ? 0L : epoch, (mask & 2) != 0 ? 0.0d : downloadBytes, (mask & 4) != 0 ? 0.0d : uploadBytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WAN)) {
            return false;
        }
        WAN wan = (WAN) obj;
        if (this.epoch != wan.epoch) {
            return false;
        }
        // Boxing makes this a Double.equals comparison, so two NaN counts are equal while 0.0 and
        // -0.0 are not.
        if (!Intrinsics.areEqual((Object) this.downloadBytes, (Object) wan.downloadBytes)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.uploadBytes, (Object) wan.uploadBytes);
    }

    public final double getDownloadBytes() {
        return this.downloadBytes;
    }

    public final long getEpoch() {
        return this.epoch;
    }

    public final double getUploadBytes() {
        return this.uploadBytes;
    }

    @Override
    public final int hashCode() {
        // For example, epoch 1 with both counts 0.0: Long.hashCode(1) is 1, times 31 gives 31;
        // adding 0 and multiplying by 31 gives 961; adding the final 0 leaves 961.
        return Double.hashCode(this.uploadBytes) + ((Double.hashCode(this.downloadBytes) + (Long.hashCode(this.epoch) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.start("WAN(epoch=");
        builder.append(this.epoch);
        builder.append(", downloadBytes=");
        builder.append(this.downloadBytes);
        builder.append(", uploadBytes=");
        builder.append(this.uploadBytes);
        builder.append(')');
        return builder.toString();
    }

    public WAN() {
        this(0L, 0.0d, 0.0d, 7, (DefaultConstructorMarker) null);
    }
}
