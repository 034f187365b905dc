/*
 * Holds an LED locator state and a period, read by Gson from the "locator_status" and "period"
 * JSON keys, with value equality over both fields. The no-argument constructor sets false and 0.
 * Gson builds objects through that constructor, so a key missing from the JSON keeps these
 * starting values.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class LEDInfo {

    @SerializedName("period")
    private int period;

    @SerializedName("locator_status")
    private boolean status;

    public LEDInfo() {
        this(false, 0);
    }

    public LEDInfo(boolean status, int period) {
        this.status = status;
        this.period = period;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LEDInfo)) return false;
        LEDInfo other = (LEDInfo) obj;
        return this.status == other.status && this.period == other.period;
    }

    public int hashCode() {
        // The status counts as 1 or 0 before the multiply. Example: status true with period 5
        // gives 1*31 + 5 = 36, and status false with period 5 gives 5.
        return ((this.status ? 1 : 0) * 31) + Integer.hashCode(this.period);
    }

    public String toString() {
        return "LEDInfo(status=" + this.status + ", period=" + this.period + ')';
    }

    // Default-argument constructor: each set bit in mask replaces that parameter with its default
    public LEDInfo(boolean status, int period, int mask, DefaultConstructorMarker marker) {
        // Bit 1 resets status to false and bit 2 resets period to 0, so mask 3 builds the same
        // object as the no-argument constructor.
        this((mask & 1) != 0 ? false : status, (mask & 2) != 0 ? 0 : period);
    }
}
