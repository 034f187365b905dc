/*
 * Describes a serializable access-point policy: a top-level Action, a message, and a list of
 * Actions bound from the JSON key ssid_actions. The Action values come from PolicyBean. Only
 * action and the list have getters. Equality and hashing use all three fields.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import com.telvetor.nebula.model.PolicyBean.Action;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PolicyAP implements Serializable {
    private Action action;
    private String message;
    @SerializedName("ssid_actions")
    private List<Action> ssidAction;

    public PolicyAP() {
        this(null, null, null, 7, null);
    }

    public PolicyAP(Action action2, String str, List<Action> list) {
        this.action = action2;
        this.message = str;
        this.ssidAction = list;
    }

    public PolicyAP(Action action2, String str, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 7 gives Action.NONE, an empty message and a new ArrayList, so each defaulted
        // instance gets its own mutable list rather than null.
        this((i & 1) != 0 ? Action.NONE : action2, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? new ArrayList() : list);
    }

    public final Action getAction() {
        return this.action;
    }

    public final List<Action> getSsidAction() {
        return this.ssidAction;
    }

    /**
     * action is compared by reference, which is enough for enum constants. The list is compared
     * with List.equals, so the order and each Action must match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolicyAP)) {
            return false;
        }
        PolicyAP policyAP = (PolicyAP) obj;
        if (this.action != policyAP.action) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, policyAP.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ssidAction, policyAP.ssidAction)) {
            return false;
        }
        return true;
    }

    /**
     * A null action, message or list counts as 0, so all three null gives 0. Enum hashCode is
     * identity-based, so the result is stable within one process but can differ between runs.
     */
    @Override
    public final int hashCode() {
        int i;
        Action action2 = this.action;
        int i2 = 0;
        if (action2 == null) {
            i = 0;
        } else {
            i = action2.hashCode();
        }
        String str = this.message;
        int g = (i * 31 + (str == null ? 0 : str.hashCode())) * 31;
        List<Action> list = this.ssidAction;
        if (list != null) {
            i2 = list.hashCode();
        }
        return g + i2;
    }

    @Override
    public final String toString() {
        StringBuilder o = datahelpers.DataClassUtils.newBuilder("PolicyAP(action=");
        o.append(this.action);
        o.append(", message=");
        o.append(this.message);
        o.append(", ssidAction=");
        return StringUtils.appendObjectAndClose(o, this.ssidAction, ')');
    }
}
