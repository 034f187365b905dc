/*
 * Wraps a single nullable signal value and gives it value-based equals, hashCode and toString.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringTail;

public final class WifiInfo {
    private Integer signal;

    /**
     * Mask 1 selects the default for signal, which is null, so this gives the same result as new
     * WifiInfo(null).
     */
    public WifiInfo() {
        this(null, 1, null);
    }

    public final Integer getSignal() {
        return this.signal;
    }

    public WifiInfo(Integer signal) {
        this.signal = signal;
    }

    public WifiInfo(Integer signal, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : signal);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.signal, ((WifiInfo) obj).signal);
    }

    @Override
    public final int hashCode() {
        // A null signal hashes to 0, which keeps hashing consistent with equals treating two null
        // signals as equal.
        Integer signal = this.signal;
        if (signal == null) {
            return 0;
        }
        return signal.hashCode();
    }

    @Override
    public final String toString() {
        return StringTail.closeWithValue(text.StringBuilders.newBuilder("WifiInfo(signal="), this.signal, ')');
    }
}
