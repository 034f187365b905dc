/*
 * Describes one cable pair's test result (channel, status, length and distance to a fault), with
 * every value kept as a nullable string rather than a number. Gson fills three fields from
 * "pair_"-prefixed keys and fills channel from its own field name. Only status has a getter; the
 * other values are reachable only through equals, hashCode and toString.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import bus.BusRegistrar;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class CableDiagnostic {

    @SerializedName("pair_distance_to_fault")
    private String distanceToFault;

    private String channel;

    @SerializedName("pair_length")
    private String length;

    @SerializedName("pair_status")
    private String status;

    public CableDiagnostic() {
        // Mask 15 sets all four bits, so every field starts as an empty string.
        this(null, null, null, null, 15, null);
    }

    public CableDiagnostic(String channel, String status, String length, String distanceToFault) {
        this.channel = channel;
        this.status = status;
        this.length = length;
        this.distanceToFault = distanceToFault;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CableDiagnostic)) {
            return false;
        }
        CableDiagnostic cableDiagnostic = (CableDiagnostic) obj;
        // Fields are compared in constructor order, and two nulls count as equal.
        if (!Intrinsics.areEqual(this.channel, cableDiagnostic.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, cableDiagnostic.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.length, cableDiagnostic.length)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distanceToFault, cableDiagnostic.distanceToFault)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String channel = this.channel;
        int distanceHash = 0;
        // A null field adds 0, and an empty string also hashes to 0, so the default instance and
        // an all-null instance both hash to 0 even though equals keeps them apart.
        int hashCode = (channel == null ? 0 : channel.hashCode()) * 31;
        String status = this.status;
        int hashCode2 = (hashCode + (status == null ? 0 : status.hashCode())) * 31;
        String length = this.length;
        int hashCode3 = (hashCode2 + (length == null ? 0 : length.hashCode())) * 31;
        String distanceToFault = this.distanceToFault;
        if (distanceToFault != null) {
            distanceHash = distanceToFault.hashCode();
        }
        return hashCode3 + distanceHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringUtils.newBuilder("CableDiagnostic(channel=");
        sb.append(this.channel);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", distanceToFault=");
        return BusRegistrar.finish(sb, this.distanceToFault, ')');
    }

    // Each bit set in mask replaces the matching argument with its default.
    public CableDiagnostic(String channel, String status, String length, String distanceToFault, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 6 = 2 + 4 blanks status and length and keeps channel and distanceToFault as passed.
        this((mask & 1) != 0 ? "" : channel, (mask & 2) != 0 ? "" : status, (mask & 4) != 0 ? "" : length, (mask & 8) != 0 ? "" : distanceToFault);
    }
}
