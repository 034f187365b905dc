/*
 * Pairs an upload integer with a download integer under value equality. There are no getters or
 * setters, so only equals, hashCode and toString read the numbers.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class BandwidthBean {

    private int upload;
    private int download;

    public BandwidthBean() {
        this(0, 0, 3, null);
    }

    public BandwidthBean(int upload, int download) {
        this.upload = upload;
        this.download = download;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public BandwidthBean(int upload, int download, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Both defaults are 0, the same as the primitive's own default, so the mask only changes
        // the result for non-zero arguments; the no-arg constructor passes 3.
        this((mask & 1) != 0 ? 0 : upload, (mask & 2) != 0 ? 0 : download);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BandwidthBean)) {
            return false;
        }
        BandwidthBean bean = (BandwidthBean) other;
        if (this.upload != bean.upload) {
            return false;
        }
        return this.download == bean.download;
    }

    public int hashCode() {
        // Example: upload 2 and download 5 give 5 + 62 = 67, while swapping them gives 2 + 155 =
        // 157, so the order of the two fields matters.
        return this.download + (this.upload * 31);
    }

    public String toString() {
        StringBuilder builder = text.StringUtils.newBuilder("BandwidthBean(upload=");
        builder.append(this.upload);
        builder.append(", download=");
        return StringUtils.appendIntAndClose(builder, this.download, ')');
    }
}
