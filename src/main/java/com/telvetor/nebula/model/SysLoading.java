/*
 * Holds CPU and memory usage as nullable Floats that Gson fills from cpu_usage and memory_usage,
 * and provides value equality, hashing and toString over both. Unlike the port models, it does not
 * implement Parcelable.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SysLoading {
    @SerializedName("cpu_usage")
    private Float cpuUsage;
    @SerializedName("memory_usage")
    private Float memoryUsage;

    public SysLoading() {
        // Mask 3 nulls both fields.
        this(null, null, 3, null);
    }

    public SysLoading(Float cpuUsage, Float memoryUsage) {
        this.cpuUsage = cpuUsage;
        this.memoryUsage = memoryUsage;
    }

    public SysLoading(Float cpuUsage, Float memoryUsage, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cpuUsage, (mask & 2) != 0 ? null : memoryUsage);
    }

    public final Float getCpuUsage() {
        return this.cpuUsage;
    }

    public final Float getMemoryUsage() {
        return this.memoryUsage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SysLoading)) {
            return false;
        }
        SysLoading other = (SysLoading)obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses Float.equals, which
        // compares bit patterns, so NaN equals NaN but 0.0f and -0.0f differ.
        if (!Intrinsics.areEqual(this.cpuUsage, other.cpuUsage)) {
            return false;
        }
        return Intrinsics.areEqual(this.memoryUsage, other.memoryUsage);
    }

    @Override
    public final int hashCode() {
        Float cpuUsage = this.cpuUsage;
        int memoryHash = 0;
        // A null field counts as 0, so two null fields give 0*31+0 = 0.
        int result = (cpuUsage == null ? 0 : cpuUsage.hashCode()) * 0x1F;
        Float memoryUsage = this.memoryUsage;
        if (memoryUsage != null) {
            memoryHash = memoryUsage.hashCode();
        }
        return result + memoryHash;
    }

    @Override
    public final String toString() {
        return "SysLoading(cpuUsage=" + this.cpuUsage + ", memoryUsage=" + this.memoryUsage + ')';
    }
}
