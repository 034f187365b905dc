package com.telvetor.nebula.model;

import text.StringUtils;

import java.util.List;

import ob.h_2;

import support.ModelHelpers;

import w9.b_2;

import yb.e_2;
import yb.g_2;

/**
 * Upgrade schedule; both fields may be null through the two-argument constructor.
 */
public final class ScheduleBean {
    private String track;

    @b_2("upgrade_at")
    private List<Integer> upgradeAtTime;

    public ScheduleBean() {
        // Mask 3 defaults track to "LATEST" and upgradeAtTime to h_2.k.
        this(null, null, 3, null);
    }

    public ScheduleBean(String track, List<Integer> upgradeAtTime) {
        this.track = track;
        this.upgradeAtTime = upgradeAtTime;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ScheduleBean(String track, List upgradeAtTime, int mask, e_2 marker) {
        // Bit 1 replaces track, bit 2 replaces upgradeAtTime.
        this((mask & 1) != 0 ? "LATEST" : track, (mask & 2) != 0 ? h_2.k : upgradeAtTime);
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
        if (!g_2.a(this.track, scheduleBean.track) || !g_2.a(this.upgradeAtTime, scheduleBean.upgradeAtTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String trackValue = this.track;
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
