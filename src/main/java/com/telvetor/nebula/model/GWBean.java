/*
 * Holds a policy entry that extends PolicyBean with an Action, an IPv4 address string and a list
 * of strings from avc_policies. The action lives in this class's field but is reached through the
 * getAction and setAction overrides of PolicyBean's methods, and equals, hashCode and toString
 * read it through getAction(). action and ipv4 can change after construction through setters. The
 * defaults are Action.NONE, "" and an empty list.
 */
package com.telvetor.nebula.model;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class GWBean extends PolicyBean implements Serializable {
    private Action action;
    private String ipv4;

    @SerializedName("avc_policies")
    private List<String> avcPolicies;

    public GWBean() {
        // Mask 7 sets all three bits, giving Action.NONE, an ipv4 of "" and an empty avcPolicies
        // list.
        this(null, null, null, 7, null);
    }

    public GWBean(Action action, String ipv4, List<String> avcPolicies) {
        // Stores arguments without null checks, so every field may be null and the equality and
        // hash code guard each one.
        this.action = action;
        this.ipv4 = ipv4;
        this.avcPolicies = avcPolicies;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public GWBean(Action action, String ipv4, List avcPolicies, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? Action.NONE : action, (mask & 2) != 0 ? "" : ipv4, (mask & 4) != 0 ? EmptyList.INSTANCE : avcPolicies);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof GWBean)) {
                return false;
            }
            GWBean gwBean = (GWBean) obj;
            // Compares the action by identity through getAction(), then ipv4 and avcPolicies by
            // value. Fields held by PolicyBean itself are not read here.
            if (getAction() != gwBean.getAction() || !Intrinsics.areEqual(this.ipv4, gwBean.ipv4) || !Intrinsics.areEqual(this.avcPolicies, gwBean.avcPolicies)) {
                return false;
            }
        }
        return true;
    }

    @Override // com.telvetor.nebula.model.PolicyBean
    public final Action getAction() {
        return this.action;
    }

    public final String getIpv4() {
        return this.ipv4;
    }

    @Override
    public final int hashCode() {
        // setAction and setIpv4 change fields that feed this hash, so an instance must not be
        // changed while it is stored in a hash-based set or used as a map key.
        int actionHash = (getAction() == null ? 0 : getAction().hashCode()) * 31;
        String ipv4 = this.ipv4;
        int ipv4Hash = (actionHash + (ipv4 == null ? 0 : ipv4.hashCode())) * 31;
        List<String> avcPolicies = this.avcPolicies;
        return ipv4Hash + (avcPolicies != null ? avcPolicies.hashCode() : 0);
    }

    @Override // com.telvetor.nebula.model.PolicyBean
    public final void setAction(Action action) {
        this.action = action;
    }

    public final void setIpv4(String ipv4) {
        this.ipv4 = ipv4;
    }

    @Override
    public final String toString() {
        StringBuilder builder = text.StringUtils.newBuilder("GWBean(action=");
        builder.append(getAction());
        builder.append(", ipv4=");
        builder.append(this.ipv4);
        builder.append(", avcPolicies=");
        return StringUtils.appendClosing(builder, this.avcPolicies, ')');
    }
}
