/*
 * Holds a client's static details (id, MAC, name, note, type) plus a map of PolicyBean values
 * keyed by string. The policy map is never a constructor argument: every constructor chains to the
 * five-argument one, which creates a fresh LinkedHashMap that callers then fill or replace.
 * Equality, hashing and toString look only at the five string fields, so two records with
 * different policies still compare equal and hash alike.
 */
package com.telvetor.nebula.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import bus.BusRegistrar;

public final class ClientStaticData implements Serializable {
    @SerializedName("_id")
    private String id;
    @SerializedName("client_mac")
    private String clientMac;
    @SerializedName("client_name")
    private String clientName;
    @SerializedName("user_note")
    private String userNote;
    @SerializedName("client_type")
    private String clientType;
    private Map<String, PolicyBean> policyList;

    public ClientStaticData() {
        // Mask 31 resets all five parameters: id, clientName and clientType become null, while
        // clientMac and userNote become "".
        this(null, null, null, null, null, 31, null);
    }

    public ClientStaticData(String id, String clientMac, String clientName, String userNote, String clientType) {
        this.id = id;
        this.clientMac = clientMac;
        this.clientName = clientName;
        this.userNote = userNote;
        this.clientType = clientType;
        // Created here whatever the arguments are, so a new object always starts with an empty,
        // non-null map.
        this.policyList = new LinkedHashMap<>();
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ClientStaticData(String id, String clientMac, String clientName, String userNote, String clientType, int mask, DefaultConstructorMarker marker) {
        // The defaults mix null and "": bits 1, 4 and 16 give null, bits 2 and 8 give empty
        // strings. A default object therefore has a null name but an empty MAC.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? "" : clientMac, (mask & 4) != 0 ? null : clientName, (mask & 8) != 0 ? "" : userNote, (mask & 16) != 0 ? null : clientType);
    }

    public final String getClientType() {
        return this.clientType;
    }
    public final String getClientMac() {
        return this.clientMac;
    }

    public final String getClientName() {
        return this.clientName;
    }

    /**
     * Returns the field's own map, so entries put into it change this object directly.
     */
    public final Map<String, PolicyBean> getPolicyList() {
        return this.policyList;
    }

    public final void setClientMac(String clientMac) {
        this.clientMac = clientMac;
    }

    public final void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public final void setClientType(String clientType) {
        this.clientType = clientType;
    }

    /**
     * Replaces the map wholesale; passing null makes getPolicyList return null afterwards.
     */
    public final void setPolicyList(Map<String, PolicyBean> policyList) {
        this.policyList = policyList;
    }

    // policyList is not part of equality.
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClientStaticData)) {
            return false;
        }
        ClientStaticData that = (ClientStaticData) other;
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.clientMac, that.clientMac)
                && Intrinsics.areEqual(this.clientName, that.clientName)
                && Intrinsics.areEqual(this.userNote, that.userNote)
                && Intrinsics.areEqual(this.clientType, that.clientType);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields as equals, so equal records hash alike whatever their policy
        // maps hold.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.clientMac == null ? 0 : this.clientMac.hashCode())) * 31;
        result = (result + (this.clientName == null ? 0 : this.clientName.hashCode())) * 31;
        result = (result + (this.userNote == null ? 0 : this.userNote.hashCode())) * 31;
        return result + (this.clientType == null ? 0 : this.clientType.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClientStaticData(id=");
        sb.append(this.id);
        sb.append(", clientMac=");
        sb.append(this.clientMac);
        sb.append(", clientName=");
        sb.append(this.clientName);
        sb.append(", userNote=");
        sb.append(this.userNote);
        sb.append(", clientType=");
        return BusRegistrar.appendAndClose(sb, this.clientType, ')');
    }
}
