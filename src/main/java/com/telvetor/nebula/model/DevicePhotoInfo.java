/*
 * Describes one uploaded photo of a device: an id read from the "_id" key, an upload time, a
 * description, a URL and a list of coordinates. Values come in through the constructors or Gson;
 * getters expose id, url and geolocation, while equals, hashCode and toString cover all five
 * fields.
 */
package com.telvetor.nebula.model;

import format.DataClassStrings;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class DevicePhotoInfo {
    @SerializedName("_id")
    private String id;
    @SerializedName("upload_time")
    private long uploadTime;
    private String description;
    private String url;
    private List<Double> geolocation;

    public DevicePhotoInfo() {
        this(null, 0L, null, null, null, 31, null);
    }

    public DevicePhotoInfo(String id, long uploadTime, String description, String url, List<Double> geolocation) {
        this.id = id;
        this.uploadTime = uploadTime;
        this.description = description;
        this.url = url;
        this.geolocation = geolocation;
    }

    public DevicePhotoInfo(String id, long uploadTime, String description, String url, List geolocation, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Unlike the Kotlin empty list used for other list defaults, geolocation defaults to a new
        // ArrayList, so each default instance gets its own list that callers can add to. The other
        // defaults are "" strings and 0 upload time; for example mask 16 changes only geolocation.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? 0L : uploadTime, (mask & 4) != 0 ? "" : description, (mask & 8) != 0 ? "" : url, (mask & 16) != 0 ? new ArrayList() : geolocation);
    }

    public final List<Double> getGeolocation() {
        return this.geolocation;
    }

    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevicePhotoInfo)) {
            return false;
        }
        DevicePhotoInfo devicePhotoInfo = (DevicePhotoInfo) other;
        if (!Intrinsics.areEqual(this.id, devicePhotoInfo.id)) {
            return false;
        }
        // Compared as a primitive long, so no null case arises for uploadTime.
        if (this.uploadTime != devicePhotoInfo.uploadTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, devicePhotoInfo.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, devicePhotoInfo.url)) {
            return false;
        }
        // Coordinate lists match only with equal Double values in the same order.
        if (!Intrinsics.areEqual(this.geolocation, devicePhotoInfo.geolocation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        // Long.hashCode folds the high and low 32 bits together by XOR, so upload times differing
        // only in high bits still hash apart. Example: uploadTime 0 with all other fields null
        // yields 0.
        result = (Long.hashCode(this.uploadTime) + result) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        List<Double> list = this.geolocation;
        int geolocationHash = 0;
        if (list != null) {
            geolocationHash = list.hashCode();
        }

        return result + geolocationHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = StringBuilders.start("DevicePhotoInfo(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", uploadTime=");
        stringBuilder.append(this.uploadTime);
        stringBuilder.append(", description=");
        stringBuilder.append(this.description);
        stringBuilder.append(", url=");
        stringBuilder.append(this.url);
        stringBuilder.append(", geolocation=");
        return DataClassStrings.finishWithObject(stringBuilder, this.geolocation, ')');
    }
}
