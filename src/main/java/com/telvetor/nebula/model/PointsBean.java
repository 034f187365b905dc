/*
 * Holds an epoch Long plus upload and download Doubles. All three are nullable, have getters and
 * have no setters. The no-argument form starts them at 0 and 0.0 instead of null. Equality and
 * hashing cover all three fields in order.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PointsBean {
    private Long epoch;
    private Double upload;
    private Double download;

    public PointsBean() {
        // Mask 7 covers all three bits, so epoch becomes 0L and both Doubles become 0.0.
        this(null, null, null, 7, null);
    }

    public PointsBean(Long l, Double d, Double d2) {
        this.epoch = l;
        this.upload = d;
        this.download = d2;
    }

    public PointsBean(Long l, Double d, Double d2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? Long.valueOf(0L) : l, (i & 2) != 0 ? Double.valueOf(0.0d) : d, (i & 4) != 0 ? Double.valueOf(0.0d) : d2);
    }

    public final Double getDownload() {
        return this.download;
    }

    public final Long getEpoch() {
        return this.epoch;
    }

    public final Double getUpload() {
        return this.upload;
    }

    /**
     * Each field is compared with Intrinsics.areEqual, so a null epoch equals only another null.
     * Because Double.equals is used, 0.0 and -0.0 are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointsBean)) {
            return false;
        }
        PointsBean pointsBean = (PointsBean) obj;
        if (!Intrinsics.areEqual(this.epoch, pointsBean.epoch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upload, pointsBean.upload)) {
            return false;
        }
        return Intrinsics.areEqual(this.download, pointsBean.download);
    }

    /**
     * Computes (epochHash * 31 + uploadHash) * 31 + downloadHash, counting null as 0. For example,
     * all three null gives 0.
     */
    @Override
    public final int hashCode() {
        Long l = this.epoch;
        int i = 0;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        Double d = this.upload;
        int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.download;
        if (d2 != null) {
            i = d2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder o = datahelpers.DataClassUtils.newBuilder("PointsBean(epoch=");
        o.append(this.epoch);
        o.append(", upload=");
        o.append(this.upload);
        o.append(", download=");
        o.append(this.download);
        o.append(')');
        return o.toString();
    }
}
