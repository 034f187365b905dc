/*
 * Holds an upgrade schedule as a track name and a list of integer times, mapped from JSON by Gson,
 * with equality and hashing over both fields.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.util.List;

import kotlin.collections.EmptyList;

import support.ModelHelpers;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ScheduleBean {
    private String track;

    @SerializedName("upgrade_at")
    private List<Integer> upgradeAtTime;

    public ScheduleBean() {
        // Mask 3 defaults track to "LATEST" and upgradeAtTime to EmptyList.INSTANCE.
        this(null, null, 3, null);
    }

    /**
     * Stores both arguments unchecked, so either may be null, which equals and hashCode both
     * allow.
     */
    public ScheduleBean(String track, List<Integer> upgradeAtTime) {
        this.track = track;
        this.upgradeAtTime = upgradeAtTime;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ScheduleBean(String track, List upgradeAtTime, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given track but replaces upgradeAtTime with
        // EmptyList.INSTANCE.
        this((mask & 1) != 0 ? "LATEST" : track, (mask & 2) != 0 ? EmptyList.INSTANCE : upgradeAtTime);
    }

    public final List<Integer> getUpgradeAtTime() {
        return this.upgradeAtTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleBean)) {
            return false;
        }
        ScheduleBean scheduleBean = (ScheduleBean) obj;
        if (!Intrinsics.areEqual(this.track, scheduleBean.track) || !Intrinsics.areEqual(this.upgradeAtTime, scheduleBean.upgradeAtTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String trackValue = this.track;
        // Multiplies the track hash by 31 and adds the list hash, using 0 for either when it is
        // null. List.hashCode depends on element order, which matches the order-sensitive list
        // comparison in equals.
        int result = (trackValue == null ? 0 : trackValue.hashCode()) * 31;
        List<Integer> upgradeTimes = this.upgradeAtTime;
        return result + (upgradeTimes != null ? upgradeTimes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ModelHelpers.newBuilder("ScheduleBean(track=");
        builder.append(this.track);
        builder.append(", upgradeAtTime=");
        return StringUtils.finishList(builder, this.upgradeAtTime, ')');
    }
}
