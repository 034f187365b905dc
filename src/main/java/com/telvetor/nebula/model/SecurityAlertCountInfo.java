/*
 * Records how many alerts fell in a time window marked by startTime and endTime, all held as
 * primitives so that no field can be null. Every field has a setter, and equals and hashCode read
 * the current values. Changing a field on an instance stored in a hash-based collection therefore
 * changes how it is found.
 */
package com.telvetor.nebula.model;

import text.StringBuilders;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class SecurityAlertCountInfo {
    private int alertsCount;
    private long endTime;
    private long startTime;

    public SecurityAlertCountInfo() {
        // Mask 7 sets all three bits, giving a count of 0 and both times set to 0.
        this(0, 0L, 0L, 7, null);
    }

    /**
     * No range checks are made, so negative counts, or a start later than the end, are kept as
     * given.
     */
    public SecurityAlertCountInfo(int alertsCount, long startTime, long endTime) {
        this.alertsCount = alertsCount;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    // Bits of mask mark the arguments that take their default values
    public SecurityAlertCountInfo(int alertsCount, long startTime, long endTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : alertsCount, (mask & 2) != 0 ? 0L : startTime, (mask & 4) != 0 ? 0L : endTime);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SecurityAlertCountInfo)) {
                return false;
            }
            SecurityAlertCountInfo securityAlertCountInfo = (SecurityAlertCountInfo) obj;
            if (this.alertsCount != securityAlertCountInfo.alertsCount) {
                return false;
            }
            if (this.startTime != securityAlertCountInfo.startTime) {
                return false;
            }
            if (this.endTime != securityAlertCountInfo.endTime) {
                return false;
            }
        }
        return true;
    }

    public final int getAlertsCount() {
        return this.alertsCount;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.alertsCount) * 31;
        // Example: alertsCount 2 with both times 0 gives 2*31 = 62, then (0 + 62)*31 = 1922, plus
        // 0 for endTime, for a result of 1922. Long.hashCode XORs a time's high and low 32 bits.
        return Long.hashCode(this.endTime) + ((Long.hashCode(this.startTime) + hashCode) * 31);
    }

    public final void setAlertsCount(int alertsCount) {
        this.alertsCount = alertsCount;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("SecurityAlertCountInfo(alertsCount=");
        builder.append(this.alertsCount);
        builder.append(", startTime=");
        builder.append(this.startTime);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(')');
        return builder.toString();
    }
}
