/*
 * Pairs nullable upload and download Double values with value equality. The no-argument
 * constructor starts both at 0.0. The two-argument constructor accepts null, so equals and
 * hashCode handle null for both fields.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class LegendBean {

    private Double download;

    private Double upload;

    public LegendBean() {
        // Mask 3 sets bits 1 and 2, so both nulls become 0.0.
        this((Double) null, (Double) null, 3, (DefaultConstructorMarker) null);
    }

    public LegendBean(Double upload, Double download) {
        this.upload = upload;
        this.download = download;
    }

    // Default-argument constructor: each set bit in mask replaces that parameter with its default
    public LegendBean(Double upload, Double download, int mask, DefaultConstructorMarker marker) {
        // Double.valueOf boxes each default, since both fields are Double objects rather than
        // primitives.
        this((mask & 1) != 0 ? Double.valueOf(0.0) : upload, (mask & 2) != 0 ? Double.valueOf(0.0) : download);
    }

    public final Double getDownload() {
        return this.download;
    }

    public final Double getUpload() {
        return this.upload;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LegendBean)) return false;
        LegendBean legendBean = (LegendBean) obj;
        // For two non-null values Intrinsics.areEqual uses Double.equals. As a result, two NaN
        // values compare equal, while 0.0 and -0.0 do not.
        return Intrinsics.areEqual(this.upload, legendBean.upload) && Intrinsics.areEqual(this.download, legendBean.download);
    }

    public int hashCode() {
        Double upload = this.upload;
        int downloadHash = 0;
        // A null field contributes 0. Example: a null upload with download d gives 0*31 +
        // d.hashCode().
        int hashCode = (upload == null ? 0 : upload.hashCode()) * 31;
        Double download = this.download;
        if (download != null) {
            downloadHash = download.hashCode();
        }
        return hashCode + downloadHash;
    }

    public String toString() {
        return "LegendBean(upload=" + this.upload + ", download=" + this.download + ')';
    }
}
