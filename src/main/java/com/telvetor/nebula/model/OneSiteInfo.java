/*
 * Holds one site's settings as Gson reads them, and is Serializable so it can go through Java
 * object serialization. Its thirteen fields mix strings, two long timestamps, an int count, two
 * untyped Object timeout values and a nullable Boolean. The no-arg constructor passes mask 8191,
 * so every field takes the default chosen in the mask constructor, and Gson keeps those defaults
 * for keys missing from the JSON. equals, hashCode and toString each walk all thirteen fields in
 * declaration order, and only country, siteName and timezone have getters.
 */
package com.telvetor.nebula.model;

import bus.BusRegistrar;
import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import com.google.gson.annotations.SerializedName;

public final class OneSiteInfo implements Serializable {
    private String country;
    @SerializedName("create_time")
    private long createTIme;
    @SerializedName("device_count")
    private int deviceCount;
    @SerializedName("idle_timeout")
    private Object idleTimeout;
    @SerializedName("idle_timeout_value")
    private Object idleTimeoutValue;
    @SerializedName("modify_time")
    private long modifyTime;
    @SerializedName("site_name")
    private String siteName;
    private String timezone;
    @SerializedName("gateway_type")
    private String gatewayType;
    @SerializedName("gateway_flex_preset_model_name")
    private String gatewayFlexPresetModelName;
    /**
     * A Boolean rather than a boolean, so it can hold null when null is passed explicitly. Its
     * mask default is Boolean.TRUE, not false.
     */
    @SerializedName("is_gateway_flex_preset_model_name_set")
    private Boolean isGWFlexPresetModelNameSet;
    @SerializedName("gw_model_name")
    private String gwModelName;
    @SerializedName("model_variant")
    private String modelVariant;

    public OneSiteInfo() {
        // 8191 is 2^13 − 1, one bit per argument, so every argument is replaced by its default.
        this(null, 0, 0, null, null, 0, null, null, null, null, null, null, null, 8191, null);
    }

    public OneSiteInfo(String country, long createTIme, int deviceCount, Object idleTimeout, Object idleTimeoutValue, long modifyTime, String siteName,
                       String timezone, String gatewayType, String gatewayFlexPresetModelName, Boolean isGWFlexPresetModelNameSet, String gwModelName, String modelVariant) {
        this.country = country;
        this.createTIme = createTIme;
        this.deviceCount = deviceCount;
        this.idleTimeout = idleTimeout;
        this.idleTimeoutValue = idleTimeoutValue;
        this.modifyTime = modifyTime;
        this.siteName = siteName;
        this.timezone = timezone;
        this.gatewayType = gatewayType;
        this.gatewayFlexPresetModelName = gatewayFlexPresetModelName;
        this.isGWFlexPresetModelNameSet = isGWFlexPresetModelNameSet;
        this.gwModelName = gwModelName;
        this.modelVariant = modelVariant;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public OneSiteInfo(String country, long createTIme, int deviceCount, Object idleTimeout, Object idleTimeoutValue, long modifyTime, String siteName,
                                      String timezone, String gatewayType, String gatewayFlexPresetModelName, Boolean isGWFlexPresetModelNameSet, String gwModelName, String modelVariant,
                                      int mask, DefaultConstructorMarker marker) {
        // Defaults by bit: 1 country "", 2 createTIme 0, 4 deviceCount 0, 8 idleTimeout null, 16
        // idleTimeoutValue null, 32 modifyTime 0, 64 siteName "", 128 timezone "", 256 gatewayType
        // "", 512 gatewayFlexPresetModelName "", 1024 isGWFlexPresetModelNameSet Boolean.TRUE,
        // 2048 gwModelName "", 4096 modelVariant "". Some tests are written as == 0 with the
        // branches swapped, but a set bit still selects the default.
        this((mask & 1) != 0 ? "" : country, (mask & 2) != 0 ? 0 : createTIme, (mask & 4) != 0 ? 0 : deviceCount, (mask & 8) != 0 ? null : idleTimeout, (mask & 16) == 0 ? idleTimeoutValue : null, (mask & 32) == 0 ? modifyTime : 0, (mask & 64) != 0 ? "" : siteName, (mask & 128) != 0 ? "" : timezone, (mask & 256) != 0 ? "" : gatewayType, (mask & 512) != 0 ? "" : gatewayFlexPresetModelName, (mask & 1024) != 0 ? Boolean.TRUE : isGWFlexPresetModelNameSet, (mask & 2048) != 0 ? "" : gwModelName, (mask & 4096) == 0 ? modelVariant : "");
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getSiteName() {
        return this.siteName;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneSiteInfo)) {
            return false;
        }
        OneSiteInfo oneSiteInfo = (OneSiteInfo) obj;
        if (!Intrinsics.areEqual(this.country, oneSiteInfo.country)) {
            return false;
        }
        // Primitive fields are compared directly with !=, while object fields go through the
        // null-safe Intrinsics.areEqual.
        if (this.createTIme != oneSiteInfo.createTIme) {
            return false;
        }
        if (this.deviceCount != oneSiteInfo.deviceCount) {
            return false;
        }
        // Object fields use the equals of their runtime type, so a timeout held as the Double 30.0
        // does not equal the String "30".
        if (!Intrinsics.areEqual(this.idleTimeout, oneSiteInfo.idleTimeout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idleTimeoutValue, oneSiteInfo.idleTimeoutValue)) {
            return false;
        }
        if (this.modifyTime != oneSiteInfo.modifyTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteName, oneSiteInfo.siteName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timezone, oneSiteInfo.timezone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gatewayType, oneSiteInfo.gatewayType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gatewayFlexPresetModelName, oneSiteInfo.gatewayFlexPresetModelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isGWFlexPresetModelNameSet, oneSiteInfo.isGWFlexPresetModelNameSet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gwModelName, oneSiteInfo.gwModelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelVariant, oneSiteInfo.modelVariant)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String country = this.country;
        int hashCode = (country == null ? 0 : country.hashCode()) * 31;
        // Long.hashCode folds the 64-bit value to an int as (int)(v ^ (v >>> 32)), so a createTIme
        // of 0 adds 0. deviceCount is then folded in by StringUtils.accumulateHash with the
        // running hash and 31, and the chain continues.
        int hashCode2 = (Long.hashCode(this.createTIme) + hashCode) * 31;
        int hashCode3 = StringUtils.accumulateHash(this.deviceCount, hashCode2, 31);
        Object idleTimeout = this.idleTimeout;
        int hashCode4 = (hashCode3 + (idleTimeout == null ? 0 : idleTimeout.hashCode())) * 31;
        Object idleTimeoutValue = this.idleTimeoutValue;
        int hashCode5 = (hashCode4 + (idleTimeoutValue == null ? 0 : idleTimeoutValue.hashCode())) * 31;
        int hashCode6 = (Long.hashCode(this.modifyTime) + hashCode5) * 31;
        String siteName = this.siteName;
        int hashCode7 = (hashCode6 + (siteName == null ? 0 : siteName.hashCode())) * 31;
        String timezone = this.timezone;
        int hashCode8 = (hashCode7 + (timezone == null ? 0 : timezone.hashCode())) * 31;
        String gatewayType = this.gatewayType;
        int hashCode9 = (hashCode8 + (gatewayType == null ? 0 : gatewayType.hashCode())) * 31;
        String gatewayFlexPresetModelName = this.gatewayFlexPresetModelName;
        int hashCode10 = (hashCode9 + (gatewayFlexPresetModelName == null ? 0 : gatewayFlexPresetModelName.hashCode())) * 31;
        Boolean isGWFlexPresetModelNameSet = this.isGWFlexPresetModelNameSet;
        // Boolean.hashCode is 1231 for true and 1237 for false, and a null Boolean adds 0, so the
        // three states hash differently.
        int hashCode11 = (hashCode10 + (isGWFlexPresetModelNameSet == null ? 0 : isGWFlexPresetModelNameSet.hashCode())) * 31;
        String gwModelName = this.gwModelName;
        int hashCode12 = (hashCode11 + (gwModelName == null ? 0 : gwModelName.hashCode())) * 31;
        String modelVariant = this.modelVariant;
        return hashCode12 + (modelVariant != null ? modelVariant.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields are written as name=value pairs in declaration order. Longs and ints are appended
        // as decimal text and null objects as null, and the last field is passed to
        // BusRegistrar.appendAndFinish.
        StringBuilder builder = StringUtils.newBuilder("OneSiteInfo(country=");
        builder.append(this.country);
        builder.append(", createTIme=");
        builder.append(this.createTIme);
        builder.append(", deviceCount=");
        builder.append(this.deviceCount);
        builder.append(", idleTimeout=");
        builder.append(this.idleTimeout);
        builder.append(", idleTimeoutValue=");
        builder.append(this.idleTimeoutValue);
        builder.append(", modifyTime=");
        builder.append(this.modifyTime);
        builder.append(", siteName=");
        builder.append(this.siteName);
        builder.append(", timezone=");
        builder.append(this.timezone);
        builder.append(", gatewayType=");
        builder.append(this.gatewayType);
        builder.append(", gatewayFlexPresetModelName=");
        builder.append(this.gatewayFlexPresetModelName);
        builder.append(", isGWFlexPresetModelNameSet=");
        builder.append(this.isGWFlexPresetModelNameSet);
        builder.append(", gwModelName=");
        builder.append(this.gwModelName);
        builder.append(", modelVariant=");
        return BusRegistrar.appendAndFinish(builder, this.modelVariant, ')');
    }
}
