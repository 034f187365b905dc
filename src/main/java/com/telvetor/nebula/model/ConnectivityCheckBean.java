/*
 * Holds a probe setting read from JSON: a type, a custom probe type and a list of custom
 * addresses, the last two from custom_probe_type and custom_addresses. Equality, hashing and
 * toString use type, customProbeType, customAddresses in that order, which is also the argument
 * order of both constructors. No getters or setters are declared, so the fields are reached only
 * through these members or by reflection, as Gson does.
 */
package com.telvetor.nebula.model;

import kotlin.collections.EmptyList;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ConnectivityCheckBean {
    @SerializedName(value = "custom_addresses")
    private List<String> customAddresses;
    @SerializedName(value = "custom_probe_type")
    private String customProbeType;
    private String type;

    public ConnectivityCheckBean() {
        // Mask 7 gives two empty strings and the shared EmptyList.INSTANCE, which every
        // default instance holds in common.
        this((String) null, (String) null, (List) null, 7, (DefaultConstructorMarker) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectivityCheckBean)) {
            return false;
        }
        ConnectivityCheckBean connectivityCheckBean = (ConnectivityCheckBean) obj;
        // areEqual compares each field with equals and lets two nulls match. Lists are compared
        // element by element, so an ArrayList and EmptyList.INSTANCE with the same contents count
        // as equal.
        return Intrinsics.areEqual(this.type, connectivityCheckBean.type) && Intrinsics.areEqual(this.customProbeType, connectivityCheckBean.customProbeType) && Intrinsics.areEqual(this.customAddresses, connectivityCheckBean.customAddresses);
    }

    @Override
    public final int hashCode() {
        String type = this.type;
        int i = 0;
        // With all defaults, both empty strings hash to 0 and an empty list hashes to 1, so the
        // result is (0*31 + 0)*31 + 1 = 1.
        int hashCode = (type == null ? 0 : type.hashCode()) * 31;
        String customProbeType = this.customProbeType;
        int withProbeType = (hashCode + (customProbeType == null ? 0 : customProbeType.hashCode())) * 31;
        List<String> customAddresses = this.customAddresses;
        if (customAddresses != null) {
            i = customAddresses.hashCode();
        }
        return withProbeType + i;
    }

    @Override
    public final String toString() {
        return "ConnectivityCheckBean(type=" + this.type + ", customProbeType=" + this.customProbeType + ", customAddresses=" + this.customAddresses + ')';
    }

    public ConnectivityCheckBean(String type, String customProbeType, List<String> customAddresses) {
        this.type = type;
        this.customProbeType = customProbeType;
        this.customAddresses = customAddresses;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ConnectivityCheckBean(String type, String customProbeType, List customAddresses, int mask, DefaultConstructorMarker marker) {
        // EmptyList.INSTANCE does not support adding elements, so code that needs to grow
        // customAddresses on a defaulted instance must assign a new list rather than add to it.
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : customProbeType, (mask & 4) != 0 ? EmptyList.INSTANCE : customAddresses);
    }
}
