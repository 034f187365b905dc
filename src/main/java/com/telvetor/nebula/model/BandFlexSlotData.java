/*
 * Describes one slot by index, activation flag and band string, with value-style equals, hashCode
 * and toString over all three.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import bus.BusRegistrar;

import kotlin.jvm.internal.Intrinsics;
public final class BandFlexSlotData {
    private boolean activate;
    private String band;
    private int idx;

    public BandFlexSlotData(int idx, boolean activate, String band) {
        // band must be non-null. checkNotNullParameter throws at once on null, which lets hashCode
        // and toString use band without a null check.
        Intrinsics.checkNotNullParameter(band, "band");
        this.idx = idx;
        this.activate = activate;
        this.band = band;
    }

    public final String getBand() {
        return this.band;
    }

    public final int getIdx() {
        return this.idx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BandFlexSlotData)) {
            return false;
        }
        BandFlexSlotData data = (BandFlexSlotData) other;
        if (this.idx != data.idx) {
            return false;
        }
        if (this.activate != data.activate) {
            return false;
        }
        return Intrinsics.areEqual(this.band, data.band);
    }

    public int hashCode() {
        // Example: idx 1 and activate true give (31 + 1) * 31 = 992, and the band's hash is then
        // added to that.
        int hash = ((this.idx * 31) + (this.activate ? 1 : 0)) * 31;
        return this.band.hashCode() + hash;
    }

    public String toString() {
        StringBuilder builder = StringUtils.newBuilder("BandFlexSlotData(idx=");
        builder.append(this.idx);
        builder.append(", activate=");
        builder.append(this.activate);
        builder.append(", band=");
        return BusRegistrar.appendAndClose(builder, this.band, ')');
    }
}
