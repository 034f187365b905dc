/*
 * Holds four ints: repeat, maxRepeat, interval and timeout. They have getters and no setters. No
 * units or ranges are enforced, so zero and negative values are stored as given. Equality compares
 * the four in declaration order and stops at the first mismatch.
 */
package com.telvetor.nebula.model;

import datahelpers.DataClassUtils;

import text.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class PingConfig {
    private int repeat;
    private int maxRepeat;
    private int interval;
    private int timeout;

    public PingConfig() {
        // Mask 15 sets all four bits, so every field defaults to 0.
        this(0, 0, 0, 0, 15, null);
    }

    public PingConfig(int i, int i2, int i3, int i4) {
        this.repeat = i;
        this.maxRepeat = i2;
        this.interval = i3;
        this.timeout = i4;
    }

    /**
     * Each set bit of i5 replaces one parameter with 0: 1 for repeat, 2 for maxRepeat, 4 for
     * interval and 8 for timeout. For example, i5 = 5 zeroes repeat and interval.
     */
    public PingConfig(int i, int i2, int i3, int i4, int i5, DefaultConstructorMarker defaultConstructorMarker) {
        this((i5 & 1) != 0 ? 0 : i, (i5 & 2) != 0 ? 0 : i2, (i5 & 4) != 0 ? 0 : i3, (i5 & 8) != 0 ? 0 : i4);
    }

    public final int getInterval() {
        return this.interval;
    }

    public final int getMaxRepeat() {
        return this.maxRepeat;
    }

    public final int getRepeat() {
        return this.repeat;
    }

    public final int getTimeout() {
        return this.timeout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PingConfig)) {
            return false;
        }
        PingConfig pingConfig = (PingConfig) obj;
        if (this.repeat != pingConfig.repeat) {
            return false;
        }
        if (this.maxRepeat != pingConfig.maxRepeat) {
            return false;
        }
        if (this.interval != pingConfig.interval) {
            return false;
        }
        return this.timeout == pingConfig.timeout;
    }

    /**
     * Starts from repeat times 31 and feeds in maxRepeat and then interval through
     * DataClassUtils.hashCombine with multiplier 31. It then adds timeout, whose Integer.hashCode
     * is the value itself.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.timeout) + DataClassUtils.hashCombine(this.interval, DataClassUtils.hashCombine(this.maxRepeat, Integer.hashCode(this.repeat) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder o = datahelpers.DataClassUtils.newBuilder("PingConfig(repeat=");
        o.append(this.repeat);
        o.append(", maxRepeat=");
        o.append(this.maxRepeat);
        o.append(", interval=");
        o.append(this.interval);
        o.append(", timeout=");
        return StringUtils.appendIntAndClose(o, this.timeout, ')');
    }
}
