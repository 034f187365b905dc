/*
 * Pairs a display name with the value used by the API, where the value travels under the Gson name
 * "value". Both fields are final and checked for null in the constructor, which lets hashCode call
 * them directly. The no-argument constructor sets both to "".
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import text.StringUtils;
import bus.BusRegistrar;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeZoneForTelvetor {
    @SerializedName("value")
    private final String apiValue;
    private final String name;

    public TimeZoneForTelvetor() {
        this((String) null, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public TimeZoneForTelvetor(String name, String apiValue) {
        // Either argument being null throws a NullPointerException that names the parameter,
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(apiValue, "apiValue");
        this.name = name;
        this.apiValue = apiValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeZoneForTelvetor)) {
            return false;
        }
        TimeZoneForTelvetor timeZoneForTelvetor = (TimeZoneForTelvetor) obj;
        if (!Intrinsics.areEqual(this.name, timeZoneForTelvetor.name) || !Intrinsics.areEqual(this.apiValue, timeZoneForTelvetor.apiValue)) {
            return false;
        }
        return true;
    }

    public final String getApiValue() {
        return this.apiValue;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Example: two empty strings each hash to 0, so a default instance hashes to 0 * 31 + 0 =
        // 0.
        return this.apiValue.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.builderOf("TimeZoneForTelvetor(name=");
        builder.append(this.name);
        builder.append(", apiValue=");
        return BusRegistrar.finishWithString(builder, this.apiValue, ')');
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public TimeZoneForTelvetor(String name, String apiValue, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : apiValue);
    }
}
