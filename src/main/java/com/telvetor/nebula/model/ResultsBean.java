/*
 * Holds one result record: an octet count, a target, a sequence number, a TTL, a time, a loss flag
 * and an epoch. Only icmpSeq has its own Gson name (icmp_seq); the other fields use their Java
 * names. The no-argument constructor passes mask 127, so target becomes an empty string and every
 * number and the flag start at zero or false.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import text.StringUtils;

public final class ResultsBean {
    private long epoch;
    private boolean loss;
    private int octets;
    private double time;

    @SerializedName("icmp_seq")
    private int icmpSeq;
    private String target;
    private int ttl;

    public ResultsBean() {
        this(0, (String) null, 0, 0, 0.0d, false, 0, 127, (DefaultConstructorMarker) null);
    }

    /**
     * No null check is made, so target may be null; equals and hashCode both allow for that.
     */
    public ResultsBean(int octets, String target, int icmpSeq, int ttl, double time, boolean loss, long epoch) {
        this.octets = octets;
        this.target = target;
        this.icmpSeq = icmpSeq;
        this.ttl = ttl;
        this.time = time;
        this.loss = loss;
        this.epoch = epoch;
    }

    public final boolean isLoss() {
        return this.loss;
    }

    public final double getTime() {
        return this.time;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultsBean)) {
            return false;
        }
        ResultsBean resultsBean = (ResultsBean) obj;
        if (this.octets != resultsBean.octets) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, resultsBean.target)) {
            return false;
        }
        if (this.icmpSeq != resultsBean.icmpSeq) {
            return false;
        }
        if (this.ttl != resultsBean.ttl) {
            return false;
        }
        // Boxing into Double means Double.equals decides, so two NaN times are equal while 0.0 and
        // -0.0 are not, unlike the == used for the other numeric fields.
        if (!Intrinsics.areEqual(Double.valueOf(this.time), Double.valueOf(resultsBean.time))) {
            return false;
        }
        if (this.loss != resultsBean.loss) {
            return false;
        }
        if (this.epoch != resultsBean.epoch) {
            return false;
        }
        return true;
    }

    /**
     * Folds octets, target (null as 0), icmpSeq, ttl, time, loss and epoch in the order equals
     * uses, multiplying by 31 between steps.
     */
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.octets) * 31;
        String target = this.target;
        int hashCode2 = Double.hashCode(this.time);
        int partial = StringUtils.addHash(this.ttl, StringUtils.addHash(this.icmpSeq, (hashCode + (target == null ? 0 : target.hashCode())) * 31, 31), 31);
        // lossHash ends as 1 when loss is true and as 0 when loss is false.
        int lossHash = 1;
        boolean loss = this.loss;
        if (!loss) {
            lossHash = loss ? 1 : 0;
        }
        return Long.hashCode(this.epoch) + ((((partial + hashCode2) * 31) + lossHash) * 31);
    }

    public final String toString() {
        StringBuilder builder = StringUtils.newBuilder("ResultsBean(octets=");
        builder.append(this.octets);
        builder.append(", target=");
        builder.append(this.target);
        builder.append(", icmpSeq=");
        builder.append(this.icmpSeq);
        builder.append(", ttl=");
        builder.append(this.ttl);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", loss=");
        builder.append(this.loss);
        builder.append(", epoch=");
        builder.append(this.epoch);
        builder.append(')');
        return builder.toString();
    }

    public ResultsBean(int octets, String target, int icmpSeq, int ttl, double time, boolean loss, long epoch, int mask, DefaultConstructorMarker marker) {
        // Each bit picks the default for one parameter in order, from bit 1 for octets to bit 64
        // for epoch.
        this((mask & 1) != 0 ? 0 : octets, (mask & 2) != 0 ? "" : target, (mask & 4) != 0 ? 0 : icmpSeq, (mask & 8) != 0 ? 0 : ttl, (mask & 16) != 0 ? 0.0d : time, (mask & 32) != 0 ? false : loss, (mask & 64) != 0 ? 0 : epoch);
    }
}
