/*
 * Holds a firmware upgrade summary read from JSON: whether an upgrade is needed, when the next one
 * is due, and FwModelInfo entries keyed by string. The models map starts as Kotlin's shared empty
 * map, so it is non-null after construction until something assigns null.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * @FileName com.telvetor.nebula.model.DeviceFwTypeInfo.java
 */
public final class DeviceFwTypeInfo {
    @SerializedName("need_upgrade")
    public boolean needUpgrade = false;
    @SerializedName("next_upgrade_time")
    public Long nextUpgradeTime = 0L;
    /**
     * Has no annotation, so Gson fills it from the key models.
     */
    public Map<String, FwModelInfo> models ;

    public DeviceFwTypeInfo() {
        super();
        // Kotlin's empty map is read-only, and put on it throws UnsupportedOperationException, so
        // replace the map rather than adding to it.
        models = MapsKt.emptyMap();
    }

    public final Long getNextUpgradeTime() {
        return nextUpgradeTime;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceFwTypeInfo)) {
            return false;
        } else {
            DeviceFwTypeInfo info = (DeviceFwTypeInfo) other;
            if (needUpgrade != info.needUpgrade) {
                return false;
            } else if (!Intrinsics.areEqual(nextUpgradeTime, info.nextUpgradeTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(models, info.models);
            }
        }
    }

    @Override
    public int hashCode() {
        // Counts needUpgrade as 1 or 0 rather than using Boolean.hashCode. For true, 0L and an
        // empty map: 1 * 31 = 31, then (31 + 0) * 31 = 961, and an empty map adds 0, giving 961.
        boolean needUpgrade = this.needUpgrade;
        int result;
        if (needUpgrade) {
            result = 1;
        } else {
            result = 0;
        }

        result *= 31;
        Long nextUpgradeTime = this.nextUpgradeTime;
        result = (result + (nextUpgradeTime != null ? nextUpgradeTime.hashCode() : 0)) * 31;
        Map<String, FwModelInfo> models = this.models;

        return result + (models != null ? models.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DeviceFwTypeInfo(needUpgrade=" + this.needUpgrade + ", nextUpgradeTime=" + this.nextUpgradeTime + ", models=" + this.models + ")";
    }
}
