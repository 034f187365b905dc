/*
 * Holds one picture as mutable state: a string id and url, an android Uri, a camera File, a list
 * of Double coordinates and a change flag. Every field has a getter. Only cameraFile, geoLocation
 * and uri have setters, and markChanged raises the flag. Equality and hashing use all six fields,
 * so a setter call changes the hash of an instance already used as a key in a hash map or set.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import android.net.Uri;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class Photo {
    private String id;
    private String url;
    private Uri uri;
    private File cameraFile;
    private List<Double> geoLocation;
    /**
     * The constructors set this. markChanged only sets it to true and takes no argument, so it
     * cannot clear the flag.
     */
    private boolean isChange;

    public Photo() {
        // Mask 63 is binary 111111, one bit per parameter, so every argument takes its default:
        // empty strings for id and url, null for uri, cameraFile and geoLocation, and false for
        // the flag.
        this(null, null, null, null, null, false, 63, null);
    }

    public Photo(String str, String str2, Uri uri2, File file, List<Double> list, boolean z) {
        this.id = str;
        this.url = str2;
        this.uri = uri2;
        this.cameraFile = file;
        this.geoLocation = list;
        this.isChange = z;
    }

    /**
     * When bit n of i is set, parameter n is replaced by its default. For example, i = 2 keeps the
     * given id but sets url to an empty string.
     */
    public Photo(String str, String str2, Uri uri2, File file, List list, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? null : uri2, (i & 8) != 0 ? null : file, (i & 16) != 0 ? null : list, (i & 32) != 0 ? false : z);
    }

    public final File getCameraFile() {
        return this.cameraFile;
    }

    public final List<Double> getGeoLocation() {
        return this.geoLocation;
    }

    public final String getId() {
        return this.id;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Compares the fields in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal. The flag is compared last.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Photo)) {
            return false;
        }
        Photo photo = (Photo) obj;
        if (!Intrinsics.areEqual(this.id, photo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, photo.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, photo.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cameraFile, photo.cameraFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geoLocation, photo.geoLocation)) {
            return false;
        }
        return this.isChange == photo.isChange;
    }

    public final boolean isChange() {
        return this.isChange;
    }

    public final void setCameraFile(File file) {
        this.cameraFile = file;
    }

    public final void markChanged() {
        this.isChange = true;
    }

    /**
     * Folds the fields in declaration order as h * 31 + fieldHash, counting null as 0 and the flag
     * as 1 or 0. For example, all five references null with isChange true gives 1.
     */
    @Override
    public final int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.url;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Uri uri2 = this.uri;
        int hashCode3 = (hashCode2 + (uri2 != null ? uri2.hashCode() : 0)) * 31;
        File file = this.cameraFile;
        int hashCode4 = (hashCode3 + (file != null ? file.hashCode() : 0)) * 31;
        List<Double> list = this.geoLocation;
        if (list != null) {
            i = list.hashCode();
        }
        int i2 = (hashCode4 + i) * 31;
        boolean z = this.isChange;
        if (z) {
            z = true;
        }
        return i2 + (z ? 1 : 0);
    }

    public final void setGeoLocation(List<Double> list) {
        this.geoLocation = list;
    }

    public final void setUri(Uri uri2) {
        this.uri = uri2;
    }

    @Override
    public final String toString() {
        StringBuilder o = datahelpers.DataClassUtils.newBuilder("Photo(id=");
        o.append(this.id);
        o.append(", url=");
        o.append(this.url);
        o.append(", uri=");
        o.append(this.uri);
        o.append(", cameraFile=");
        o.append(this.cameraFile);
        o.append(", geoLocation=");
        o.append(this.geoLocation);
        o.append(", isChange=");
        return StringUtils.appendBooleanAndClose(o, this.isChange, ')');
    }
}
