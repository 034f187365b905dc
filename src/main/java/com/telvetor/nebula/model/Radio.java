/*
 * Holds six nullable values, with tx_rate and rx_rate mapped to explicit JSON keys and the rest
 * carrying none. No constructor is declared, so the implicit one leaves every field null. equals
 * and hashCode compare all six fields, with null matching only null, and getSignal is the only
 * accessor.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Radio {

    public Integer signal = null;

    public Integer channel = null;

    /**
     * Because this is a Float, equality goes through Float.equals: NaN matches NaN, while 0.0f and
     * -0.0f do not match.
     */
    public Float band = null;

    @SerializedName("tx_rate")
    public Long txRate = null;

    @SerializedName("rx_rate")
    public Long rxRate = null;
    public String capability = null;

    public final Integer getSignal() {
        return this.signal;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Radio(signal=");
        sb.append(this.signal);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", band=");
        sb.append(this.band);
        sb.append(", txRate=");
        sb.append(this.txRate);
        sb.append(", rxRate=");
        sb.append(this.rxRate);
        sb.append(", capability=");
        sb.append(this.capability);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        Integer signal = this.signal;
        int capabilityHash = 0;
        int result = (signal != null ? signal.hashCode() : 0) * 31;
        Integer channel = this.channel;
        result = (result + (channel != null ? channel.hashCode() : 0)) * 31;
        Float band = this.band;
        result = (result + (band != null ? band.hashCode() : 0)) * 31;
        Long txRate = this.txRate;
        result = (result + (txRate != null ? txRate.hashCode() : 0)) * 31;
        Long rxRate = this.rxRate;
        result = (result + (rxRate != null ? rxRate.hashCode() : 0)) * 31;
        String capability = this.capability;
        if (capability != null) {
            capabilityHash = capability.hashCode();
        }
        return result + capabilityHash;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Radio) {
                Radio radio = (Radio) obj;
                if (Intrinsics.areEqual(this.signal, radio.signal) && Intrinsics.areEqual(this.channel, radio.channel) && Intrinsics.areEqual(this.band, radio.band) && Intrinsics.areEqual(this.txRate, radio.txRate) && Intrinsics.areEqual(this.rxRate, radio.rxRate) && Intrinsics.areEqual((Object) this.capability, (Object) radio.capability)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
