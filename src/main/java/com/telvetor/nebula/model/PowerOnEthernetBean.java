/*
 * Value object holding an enabled flag and four strings (priority, power-up mode, schedule id and
 * schedule name) that Gson maps from JSON, with power_up_mode and schedule_id as the keys for two
 * of them, and that Android can pass around as a Parcelable. The no-argument constructor, the
 * masked defaults constructor and Creator.createFromParcel all end in the five-argument
 * constructor, which requires a non-null scheduleName. equals, hashCode and toString use all five
 * fields in one fixed order, and writeToParcel and createFromParcel must keep the same field
 * sequence for a round trip to rebuild an equal object.
 */
package com.telvetor.nebula.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import bus.BusRegistrar;

import text.StringBuilders;

public final class PowerOnEthernetBean implements Parcelable {
    /**
     * Android finds this by its exact name when rebuilding instances from a Parcel, so it has to
     * stay public, static and called CREATOR.
     */
    public static final Parcelable.Creator<PowerOnEthernetBean> CREATOR = new Creator();
    private boolean enabled;
    private String priority;
    @SerializedName("power_up_mode")
    private String powerUpMode;
    @SerializedName("schedule_id")
    private String scheduleId;
    private String scheduleName;

    public PowerOnEthernetBean() {
        // Mask 31 sets all five low bits, so the result has enabled false and four empty strings
        // rather than nulls.
        this(false, null, null, null, null, 31, null);
    }

    public PowerOnEthernetBean(boolean enabled, String priority, String powerUpMode, String scheduleId, String scheduleName) {
        // Only scheduleName is checked here; the other three strings may be null, and equals and
        // hashCode treat two nulls as equal and a null as hash 0.
        Intrinsics.checkNotNullParameter(scheduleName, "scheduleName");
        this.enabled = enabled;
        this.priority = priority;
        this.powerUpMode = powerUpMode;
        this.scheduleId = scheduleId;
        this.scheduleName = scheduleName;
    }

    // Defaults constructor: each set bit in mask replaces the matching argument with its default value
    public PowerOnEthernetBean(boolean enabled, String priority, String powerUpMode, String scheduleId, String scheduleName, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For mask 6 (bits 2 and 4) only priority and powerUpMode become empty; the passed
        // enabled, scheduleId and scheduleName are kept, so scheduleName must then be non-null.
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? "" : priority, (mask & 4) != 0 ? "" : powerUpMode, (mask & 8) != 0 ? "" : scheduleId, (mask & 16) != 0 ? "" : scheduleName);
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getScheduleId() {
        return this.scheduleId;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final String getScheduleName() {
        return this.scheduleName;
    }

    /**
     * Compares the fields in constructor order and returns at the first difference;
     * Intrinsics.areEqual counts two nulls as equal and otherwise calls equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PowerOnEthernetBean)) {
            return false;
        }
        PowerOnEthernetBean powerOnEthernetBean = (PowerOnEthernetBean) other;
        if (this.enabled != powerOnEthernetBean.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priority, powerOnEthernetBean.priority)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.powerUpMode, powerOnEthernetBean.powerUpMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduleId, powerOnEthernetBean.scheduleId)) {
            return false;
        }
        if (Intrinsics.areEqual(this.scheduleName, powerOnEthernetBean.scheduleName)) {
            return true;
        }
        return false;
    }

    /**
     * Computes ((((e*31 + h(priority))*31 + h(powerUpMode))*31 + h(scheduleId))*31) +
     * h(scheduleName), where e is 1 or 0 and a null string counts 0. The default instance hashes
     * to 0 because each empty string hashes to 0; with enabled true and empty strings the result
     * is 31^4 = 923521.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        int enabledHash = this.enabled ? 1 : 0;
        int result = enabledHash * 31;
        String priority = this.priority;
        int scheduleIdHash = 0;
        if (priority == null) {
            hashCode = 0;
        } else {
            hashCode = priority.hashCode();
        }
        result = (result + hashCode) * 31;
        String powerUpMode = this.powerUpMode;
        if (powerUpMode == null) {
            hashCode = 0;
        } else {
            hashCode = powerUpMode.hashCode();
        }
        result = (result + hashCode) * 31;
        String scheduleId = this.scheduleId;
        if (scheduleId != null) {
            scheduleIdHash = scheduleId.hashCode();
        }
        return this.scheduleName.hashCode() + ((result + scheduleIdHash) * 31);
    }

    public final void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.of("PowerOnEthernetBean(enabled=");
        sb.append(this.enabled);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", powerUpMode=");
        sb.append(this.powerUpMode);
        sb.append(", scheduleId=");
        sb.append(this.scheduleId);
        sb.append(", scheduleName=");
        return BusRegistrar.appendValue(sb, this.scheduleName, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The boolean is written as int 1 or 0 because createFromParcel reads it back with
        // readInt() != 0; the four strings then follow in constructor order.
        out.writeInt(this.enabled ? 1 : 0);
        out.writeString(this.priority);
        out.writeString(this.powerUpMode);
        out.writeString(this.scheduleId);
        out.writeString(this.scheduleName);
    }

    public static final class Creator implements Parcelable.Creator<PowerOnEthernetBean> {
        @Override // android.os.Parcelable.Creator
        public final PowerOnEthernetBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in the order
            // writeToParcel wrote them; a null scheduleName in the parcel makes the constructor's
            // check throw.
            return new PowerOnEthernetBean(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final PowerOnEthernetBean[] newArray(int size) {
            return new PowerOnEthernetBean[size];
        }
    }
}
