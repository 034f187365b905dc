/*
 * Holds ingress and egress rates for Gson, with value equality over both fields.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
public final class BandwidthControlBean {
    @SerializedName("ingress_kbps")
    public Long ingressKbps;
    @SerializedName("egress_kbps")
    public Long egressKbps;

    // each set bit of defaults replaces the matching argument with 0
    public BandwidthControlBean(Long ingressKbps, Long egressKbps, int defaults) {
        // For example, (500L, 800L, 2) keeps ingress at 500 and sets egress to 0.
        Long zero = 0L;
        this.ingressKbps = (defaults & 1) != 0 ? zero : ingressKbps;
        this.egressKbps = (defaults & 2) != 0 ? zero : egressKbps;
    }

    /**
     * Passing 3 sets both bits, so both rates start at 0; Gson builds instances through this
     * no-argument constructor, so a key absent from the JSON stays 0.
     */
    public BandwidthControlBean() {
        this(null, null, 3);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BandwidthControlBean)) {
            return false;
        }
        BandwidthControlBean bean = (BandwidthControlBean) o;
        return Intrinsics.areEqual(ingressKbps, bean.ingressKbps) && Intrinsics.areEqual(egressKbps, bean.egressKbps);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; ingress 1L and egress null give 1 * 31 + 0 = 31.
        int result = ingressKbps != null ? ingressKbps.hashCode() : 0;
        return result * 31 + (egressKbps != null ? egressKbps.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("BandwidthControlBean(ingressKbps=").append(ingressKbps)
                .append(", egressKbps=").append(egressKbps).append(")").toString();
    }
}
