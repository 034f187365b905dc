/*
 * Pairs a WAN name with a list of WAN throughput entries, and compares instances by both. It has
 * no setters, but the list it returns can be changed in place. The mask default gives "" for the
 * name and a new ArrayList for each instance. That list can be modified, unlike the read-only
 * EmptyList defaults elsewhere in this package.
 */
package com.telvetor.nebula.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class ThroughPut {
    private List<WAN> throughputData;
    private String wanName;

    public ThroughPut() {
        this((String) null, (List) null, 3, (DefaultConstructorMarker) null);
    }

    public ThroughPut(String wanName, List<WAN> throughputData) {
        this.wanName = wanName;
        this.throughputData = throughputData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThroughPut)) {
            return false;
        }
        ThroughPut throughPut = (ThroughPut) obj;
        if (!Intrinsics.areEqual(this.wanName, throughPut.wanName) || !Intrinsics.areEqual(this.throughputData, throughPut.throughputData)) {
            return false;
        }
        return true;
    }

    public final List<WAN> getThroughputData() {
        return this.throughputData;
    }

    public final String getWanName() {
        return this.wanName;
    }

    @Override
    public final int hashCode() {
        String wanName = this.wanName;
        // The name's hash is multiplied by 31 and the list's hash is added; a null name with a
        // null list gives 0.
        int afterWanName = (wanName == null ? 0 : wanName.hashCode()) * 31;
        List<WAN> throughputData = this.throughputData;
        return afterWanName + (throughputData != null ? throughputData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = text.StringUtils.builderOf("ThroughPut(wanName=");
        builder.append(this.wanName);
        builder.append(", throughputData=");
        return StringUtils.finishWithObject(builder, this.throughputData, ')');
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ThroughPut(String wanName, List throughputData, int mask, DefaultConstructorMarker marker) {
        // Because a new ArrayList is created on each call, two default instances never share the
        // same list even though they are equal.
        this((mask & 1) != 0 ? "" : wanName, (mask & 2) != 0 ? new ArrayList() : throughputData);
    }
}
