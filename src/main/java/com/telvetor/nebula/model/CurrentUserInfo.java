/*
 * Holds the current user's location and session data read from JSON: city, country, country code,
 * IP address, latitude, longitude, a same_ip flag, a started long and a timezone. Every field is a
 * String or a boxed type, so each may be null, and equals and hashCode handle null for each one in
 * declaration order. The no-arg constructor goes through the masked constructor to fill all nine
 * fields with non-null defaults. Only the country code, IP address and timezone have accessors,
 * and resetTimezone clears the timezone to an empty string.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class CurrentUserInfo {
    @SerializedName(value = "city")
    private String city;
    @SerializedName(value = "country")
    private String country;
    @SerializedName(value = "country_code")
    private String countryCode;
    @SerializedName(value = "ip_address")
    private String ipAddress;
    @SerializedName(value = "latitude")
    private Double latitude;
    @SerializedName(value = "longitude")
    private Double longitude;
    @SerializedName(value = "same_ip")
    private Boolean sameIp;
    @SerializedName(value = "started")
    private Long started;
    @SerializedName(value = "timezone")
    private String timezone;

    public CurrentUserInfo() {
        // 511 has bits 1 through 256 all set, one per argument, so every field gets its default.
        // That gives four empty strings, 0.0 for both coordinates, Boolean.FALSE, 0L for started
        // and an empty timezone.
        this((String) null, (String) null, (String) null, (String) null, (Double) null, (Double) null, (Boolean) null, (Long) null, (String) null, 511, (DefaultConstructorMarker) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentUserInfo)) {
            return false;
        }
        CurrentUserInfo currentUserInfo = (CurrentUserInfo) obj;
        // areEqual calls equals on the boxed values, so latitude and longitude are compared as
        // Double objects, and two nulls match.
        return Intrinsics.areEqual(this.city, currentUserInfo.city) && Intrinsics.areEqual(this.country, currentUserInfo.country) && Intrinsics.areEqual(this.countryCode, currentUserInfo.countryCode) && Intrinsics.areEqual(this.ipAddress, currentUserInfo.ipAddress) && Intrinsics.areEqual(this.latitude, currentUserInfo.latitude) && Intrinsics.areEqual(this.longitude, currentUserInfo.longitude) && Intrinsics.areEqual(this.sameIp, currentUserInfo.sameIp) && Intrinsics.areEqual(this.started, currentUserInfo.started) && Intrinsics.areEqual(this.timezone, currentUserInfo.timezone);
    }

    @Override
    public final int hashCode() {
        String city = this.city;
        int i = 0;
        // For the default instance every term is 0 except sameIp, because Boolean.FALSE hashes to
        // 1237. That term is then multiplied by 31 twice more, giving 1237 * 961 = 1188757.
        int hashCode = (city == null ? 0 : city.hashCode()) * 31;
        String country = this.country;
        int withCountry = (hashCode + (country == null ? 0 : country.hashCode())) * 31;
        String countryCode = this.countryCode;
        int withCountryCode = (withCountry + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        String ipAddress = this.ipAddress;
        int withIpAddress = (withCountryCode + (ipAddress == null ? 0 : ipAddress.hashCode())) * 31;
        Double latitude = this.latitude;
        int withLatitude = (withIpAddress + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        int withLongitude = (withLatitude + (longitude == null ? 0 : longitude.hashCode())) * 31;
        Boolean sameIp = this.sameIp;
        int withSameIp = (withLongitude + (sameIp == null ? 0 : sameIp.hashCode())) * 31;
        Long started = this.started;
        int withStarted = (withSameIp + (started == null ? 0 : started.hashCode())) * 31;
        String timezone = this.timezone;
        if (timezone != null) {
            i = timezone.hashCode();
        }
        return withStarted + i;
    }

    @Override
    public final String toString() {
        return "CurrentUserInfo(city=" + this.city + ", country=" + this.country + ", countryCode=" + this.countryCode + ", ipAddress=" + this.ipAddress + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", sameIp=" + this.sameIp + ", started=" + this.started + ", timezone=" + this.timezone + ')';
    }

    public CurrentUserInfo(String city, String country, String countryCode, String ipAddress, Double latitude, Double longitude, Boolean sameIp, Long started, String timezone) {
        this.city = city;
        this.country = country;
        this.countryCode = countryCode;
        this.ipAddress = ipAddress;
        this.latitude = latitude;
        this.longitude = longitude;
        this.sameIp = sameIp;
        this.started = started;
        this.timezone = timezone;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public CurrentUserInfo(String city, String country, String countryCode, String ipAddress, Double latitude, Double longitude, Boolean sameIp, Long started, String timezone, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to city, and each doubling maps to the next argument, ending with 256 for
        // timezone. For example, mask 272 (16 + 256) defaults only latitude and timezone.
        this((mask & 1) != 0 ? "" : city, (mask & 2) != 0 ? "" : country, (mask & 4) != 0 ? "" : countryCode, (mask & 8) != 0 ? "" : ipAddress, (mask & 16) != 0 ? Double.valueOf(0.0d) : latitude, (mask & 32) != 0 ? Double.valueOf(0.0d) : longitude, (mask & 64) != 0 ? Boolean.FALSE : sameIp, (mask & 128) != 0 ? Long.valueOf(0L) : started, (mask & 256) != 0 ? "" : timezone);
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getIpAddress() {
        return this.ipAddress;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final void resetTimezone() {
        // Sets the same empty string the defaults use, not null, so getTimezone after a reset
        // returns an empty string.
        this.timezone = "";
    }
}
