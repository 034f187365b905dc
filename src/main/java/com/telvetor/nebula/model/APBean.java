/*
 * Holds a policy entry made of one action, a policy message and a list of per-SSID actions, read
 * from and written to JSON under the keys policy_msg and ssid_actions through Gson's
 * SerializedName. It extends PolicyBean and overrides its action accessors. It compares by value
 * across all three fields, and hashCode is built over the same fields, so equal beans hash alike.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class APBean extends PolicyBean implements Serializable {

    private Action action;
    @SerializedName("policy_msg")
    private String policyMsg;
    @SerializedName("ssid_actions")
    private List<Action> ssidAction;

    public APBean() {
        // Mask 7 is binary 111, so the five-argument constructor replaces all three arguments:
        // action becomes PolicyBean.Action.NONE, policyMsg becomes "" and ssidAction becomes a
        // fresh, empty ArrayList.
        this(null, null, null, 7, null);
    }

    public APBean(Action action, String policyMsg, List<Action> ssidAction) {
        this.action = action;
        this.policyMsg = policyMsg;
        this.ssidAction = ssidAction;
    }

    public APBean(Action action, String policyMsg, List ssidAction, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit of mask picks a default instead of the argument: bit 1 for action, bit 2
        // for policyMsg, bit 4 for ssidAction. The DefaultConstructorMarker argument is never
        // read.
        this((mask & 1) != 0 ? PolicyBean.Action.NONE : action, (mask & 2) != 0 ? "" : policyMsg, (mask & 4) != 0 ? new ArrayList() : ssidAction);
    }

    @Override
    public final Action getAction() {
        return this.action;
    }

    @Override
    public final void setAction(Action action) {
        this.action = action;
    }

    public final List<Action> getSsidAction() {
        return this.ssidAction;
    }

    public final void setSsidAction(ArrayList arrayList) {
        this.ssidAction = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof APBean)) {
            return false;
        }
        APBean bean = (APBean) obj;
        if (this.action != bean.action) {
            return false;
        }
        if (!Intrinsics.areEqual(this.policyMsg, bean.policyMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ssidAction, bean.ssidAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Action action = this.action;
        // A null field counts as 0. For example, action null, policyMsg "" and an empty ssidAction
        // list give (0*31 + 0)*31 + 1 = 1, since an empty List hashes to 1.
        int all = (action == null ? 0 : action.hashCode()) * 31;
        String policyMsg = this.policyMsg;
        int hashCode = (all + (policyMsg == null ? 0 : policyMsg.hashCode())) * 31;
        List<Action> ssidAction = this.ssidAction;
        return hashCode + (ssidAction != null ? ssidAction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = text.StringUtils.newBuilder("APBean(action=");
        sb.append(this.action);
        sb.append(", policyMsg=");
        sb.append(this.policyMsg);
        sb.append(", ssidAction=");
        return StringUtils.appendList(sb, this.ssidAction, ')');
    }
}
