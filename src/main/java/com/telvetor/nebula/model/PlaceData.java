/*
 * Describes a place by an id, the address text that was searched, a resolved address and a Google
 * Maps LatLng. placeId and searchAddress must be non-null and have no setters. address and latLng
 * can be replaced later and may be null. Equality and hashing cover all four fields.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PlaceData {
    /**
     * The constructor check keeps this non-null and there is no setter. hashCode relies on that by
     * calling hashCode on it with no null guard.
     */
    private String placeId;
    private String searchAddress;
    private String address;
    private LatLng latLng;

    public PlaceData() {
        // Mask 15 turns the three strings into empty strings and latLng into null, and these pass
        // the non-null checks.
        this(null, null, null, null, 15, null);
    }

    public PlaceData(String str, String str2, String str3, LatLng latLng2) {
        // Intrinsics.checkNotNullParameter throws on null, so a null placeId or searchAddress
        // fails here before any field is assigned.
        Intrinsics.checkNotNullParameter(str, "placeId");
        Intrinsics.checkNotNullParameter(str2, "searchAddress");
        this.placeId = str;
        this.searchAddress = str2;
        this.address = str3;
        this.latLng = latLng2;
    }

    public PlaceData(String str, String str2, String str3, LatLng latLng2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? null : latLng2);
    }

    public final String getAddress() {
        return this.address;
    }

    public final LatLng getLatLng() {
        return this.latLng;
    }

    public final String getPlaceId() {
        return this.placeId;
    }

    public final String getSearchAddress() {
        return this.searchAddress;
    }

    public final void setAddress(String str) {
        this.address = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceData)) {
            return false;
        }
        PlaceData placeData = (PlaceData) obj;
        if (!Intrinsics.areEqual(this.placeId, placeData.placeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchAddress, placeData.searchAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, placeData.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latLng, placeData.latLng)) {
            return false;
        }
        return true;
    }

    public final void setLatLng(LatLng latLng2) {
        this.latLng = latLng2;
    }

    /**
     * placeId and searchAddress are hashed with no null guards because the constructor forbids
     * null. searchAddress is folded in through StringUtils.stringHashCombine. After that, address
     * and latLng each count as 0 when null.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.placeId.hashCode();
        int g = StringUtils.stringHashCombine(this.searchAddress, hashCode * 31, 31);
        String str = this.address;
        int hashCode2 = (g + (str == null ? 0 : str.hashCode())) * 31;
        LatLng latLng2 = this.latLng;
        return hashCode2 + (latLng2 != null ? latLng2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder o = datahelpers.DataClassUtils.newBuilder("PlaceData(placeId=");
        o.append(this.placeId);
        o.append(", searchAddress=");
        o.append(this.searchAddress);
        o.append(", address=");
        o.append(this.address);
        o.append(", latLng=");
        o.append(this.latLng);
        o.append(')');
        return o.toString();
    }
}
