/*
 * Holds a scheduled day, a scheduled time as text and a last-modify value, mapped from the JSON
 * keys scheduled_day, scheduled_time and last_modify_time and read through three getters. The
 * constructor sets day 0, an empty time and modify time 0 directly rather than through a mask.
 * equals and hashCode cover all three fields.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeWindowBean {

    @SerializedName("scheduled_day")
    public Integer scheduledDay;

    @SerializedName("scheduled_time")
    public String scheduledTime;

    @SerializedName("last_modify_time")
    public long lastModifyTime;
    
    public UpgradeWindowBean() {

        scheduledDay = 0;
        scheduledTime = "";
        lastModifyTime = 0;
    }

    public final long getLastModifyTime() {
        return lastModifyTime;
    }

    public final Integer getScheduledDay() {
        return scheduledDay;
    }

    public final String getScheduledTime() {
        return scheduledTime;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UpgradeWindowBean(scheduledDay=");
        sb.append(scheduledDay);
        sb.append(", scheduledTime=");
        sb.append(scheduledTime);
        sb.append(", lastModifyTime=");
        sb.append(lastModifyTime);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        Integer scheduledDay = this.scheduledDay;
        int scheduledTimeHash = 0;
        int result = (scheduledDay != null ? scheduledDay.hashCode() : 0) * 31;
        String scheduledTime = this.scheduledTime;
        if (scheduledTime != null) {
            scheduledTimeHash = scheduledTime.hashCode();
        }
        // The long is folded as (int)(x ^ (x >>> 32)). For lastModifyTime of 1L << 32 this gives
        // (1L << 32) ^ 1, which casts to the int 1.
        return ((result + scheduledTimeHash) * 31) + (int) (lastModifyTime ^ (lastModifyTime >>> 32));
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpgradeWindowBean) {
                UpgradeWindowBean upgradeWindowBean = (UpgradeWindowBean) obj;
                if (Intrinsics.areEqual(scheduledDay, upgradeWindowBean.scheduledDay) && Intrinsics.areEqual((Object) scheduledTime, (Object) upgradeWindowBean.scheduledTime) && lastModifyTime == upgradeWindowBean.lastModifyTime) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
