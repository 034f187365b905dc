/*
 * Pairs a device identifier with usage charts keyed by string, read from the JSON keys device_id
 * and ports. The map must be non-null, while deviceId may be null and then counts as 0 in the
 * hash.
 */
package com.telvetor.nebula.model;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class Usage {
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("ports")
    private Map<String, UsageChartInfo> ports;

    public Usage(String deviceId, Map<String, UsageChartInfo> ports) {
        Intrinsics.checkNotNullParameter(ports, "ports");
        this.deviceId = deviceId;
        this.ports = ports;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public Usage(String deviceId, Map ports, int mask, DefaultConstructorMarker marker) {
        // Bit 2 builds a new LinkedHashMap for each instance, so defaulted objects never share a
        // map, and iteration keeps insertion order.
        this((mask & 1) != 0 ? "" : deviceId, (mask & 2) != 0 ? new LinkedHashMap() : ports);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Usage)) {
            return false;
        }
        Usage usage = (Usage) obj;
        if (!Intrinsics.areEqual(this.deviceId, usage.deviceId)) {
            return false;
        }
        // Map equality compares entries regardless of order, so two maps filled in different
        // orders still make equal objects.
        return Intrinsics.areEqual(this.ports, usage.ports);
    }

    public final Map<String, UsageChartInfo> getPorts() {
        return this.ports;
    }

    @Override
    public final int hashCode() {
        // With the no-argument defaults both parts are 0, because an empty string and an empty map
        // each hash to 0.
        return this.ports.hashCode() + ((this.deviceId == null ? 0 : this.deviceId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.start("Usage(deviceId=");
        builder.append(this.deviceId);
        builder.append(", ports=");
        builder.append(this.ports);
        builder.append(')');
        return builder.toString();
    }

    public Usage() {
        this((String) null, (Map) null, 3, (DefaultConstructorMarker) null);
    }
}
