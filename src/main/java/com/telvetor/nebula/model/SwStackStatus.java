/*
 * Describes a switch stack with its member list, model, name and a status that Gson maps from four
 * fixed strings into StackStatus, and getLightColor turns that status into a display colour.
 * Because the class is Serializable, Java serialization of an instance also writes the member
 * list, so the list and its Member elements must be serializable too. equals and hashCode cover
 * all four fields.
 */
package com.telvetor.nebula.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SwStackStatus implements Serializable {
    @SerializedName("member")
    private List<Member> member;
    @SerializedName("model")
    private String model;
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private StackStatus status;

    /**
     * Each SerializedName ties a constant to its exact JSON string; a null status, whatever its
     * source, is shown as GRAY by getLightColor.
     */
    public enum StackStatus {
        @SerializedName("ONLINE_LOCK")
        ONLINE_LOCK,
        @SerializedName("ONLINE")
        ONLINE,
        @SerializedName("ALERT_LOCK")
        ALERT_LOCK,
        @SerializedName("OFFLINE")
        OFFLINE
    }

    public SwStackStatus() {
        // Mask 15 gives an empty member list, two empty strings and status OFFLINE.
        this(null, null, null, null, 15, null);
    }

    public SwStackStatus(List<Member> member, String model, String name, StackStatus status) {
        this.member = member;
        this.model = model;
        this.name = name;
        this.status = status;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SwStackStatus(List member, String model, String name, StackStatus status, int mask, DefaultConstructorMarker marker) {
        // EmptyList.INSTANCE is one shared immutable list, so the default member list cannot be
        // added to.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : member, (mask & 2) != 0 ? "" : model, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? StackStatus.OFFLINE : status);
    }

    /**
     * ONLINE and ONLINE_LOCK map to GREEN, ALERT_LOCK to ORANGE, and OFFLINE or null to GRAY; null
     * is checked first because a switch on a null enum throws a NullPointerException.
     */
    public final ConnectionInfo.LightColor getLightColor() {
        StackStatus stackStatus = this.status;
        if (stackStatus == null) {
            return ConnectionInfo.LightColor.GRAY;
        }
        switch (stackStatus) {
            case ONLINE:
            case ONLINE_LOCK:
                return ConnectionInfo.LightColor.GREEN;
            case ALERT_LOCK:
                return ConnectionInfo.LightColor.ORANGE;
            default:
                return ConnectionInfo.LightColor.GRAY;
        }
    }

    public final List<Member> getMember() {
        return this.member;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwStackStatus)) {
            return false;
        }
        SwStackStatus swStackStatus = (SwStackStatus) other;
        // status is compared with == because each enum constant is a single instance.
        return Intrinsics.areEqual(this.member, swStackStatus.member) && Intrinsics.areEqual(this.model, swStackStatus.model) && Intrinsics.areEqual(this.name, swStackStatus.name) && this.status == swStackStatus.status;
    }

    @Override
    public int hashCode() {
        List<Member> member = this.member;
        int hashCode = ((member == null ? 0 : member.hashCode()) * 31) + (this.model == null ? 0 : this.model.hashCode());
        int hashCode2 = (hashCode * 31) + (this.name == null ? 0 : this.name.hashCode());
        StackStatus stackStatus = this.status;
        return (hashCode2 * 31) + (stackStatus != null ? stackStatus.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SwStackStatus(member=" + this.member + ", model=" + this.model + ", name=" + this.name + ", status=" + this.status + ')';
    }
}
