/*
 * PeriodicalBean carries a recurring schedule read by Gson: track under its own name, day from
 * recurrence_day, time from recurrence_time and autoUpgrade from auto_upgrade. The no-argument
 * constructor passes mask 15, which sets all four bits, so a fresh bean holds "LATEST", day 0,
 * "00:00" and TRUE. equals and hashCode compare all four fields.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PeriodicalBean {
    private String track;
    @SerializedName("recurrence_day")
    private Integer day;
    @SerializedName("recurrence_time")
    private String time;
    @SerializedName("auto_upgrade")
    private Boolean autoUpgrade;
    public PeriodicalBean() {
        this(null, null, null, null, 15, null);
    }
    public PeriodicalBean(String track, Integer day, String time, Boolean autoUpgrade) {
        this.track = track;
        this.day = day;
        this.time = time;
        this.autoUpgrade = autoUpgrade;
    }
    /**
     * Bit 1 defaults track, 2 day, 4 time and 8 autoUpgrade. For example, mask 6 keeps the given
     * track and autoUpgrade and resets day to 0 and time to "00:00".
     */
    public PeriodicalBean(String track, Integer day, String time, Boolean autoUpgrade, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "LATEST" : track, (mask & 2) != 0 ? Integer.valueOf(0) : day, (mask & 4) != 0 ? "00:00" : time, (mask & 8) != 0 ? Boolean.TRUE : autoUpgrade);
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PeriodicalBean)) {
            return false;
        } else {
            PeriodicalBean bean = (PeriodicalBean)other;
            if (!Intrinsics.areEqual(this.track, ((PeriodicalBean)other).track)) {
                return false;
            } else if (!Intrinsics.areEqual(this.day, bean.day)) {
                return false;
            } else if (!Intrinsics.areEqual(this.time, bean.time)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.autoUpgrade, bean.autoUpgrade);
            }
        }
    }
    @Override
    public final int hashCode() {
        String text = this.track;
        int trackHash = text != null ? text.hashCode() : 0;
        Integer day = this.day;
        int dayHash = day != null ? day.hashCode() : 0;
        text = this.time;
        int timeHash = text != null ? text.hashCode() : 0;
        Boolean autoUpgrade = this.autoUpgrade;
        return ((trackHash * 31 + dayHash) * 31 + timeHash) * 31 + (autoUpgrade != null ? autoUpgrade.hashCode() : 0);
    }
    @Override
    public final String toString() {
        return "PeriodicalBean(track=" + this.track + ", day=" + this.day + ", time=" + this.time + ", autoUpgrade=" + this.autoUpgrade + ')';
    }
}
