/*
 * Holds a serializable pair of a PolicyBean Action and a name, with no setters. Only the action
 * has a getter, while equality, hashing and toString cover both fields.
 */
package com.telvetor.nebula.model;

import com.telvetor.nebula.model.PolicyBean.Action;

import java.io.Serializable;

import bus.BusRegistrar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PolicyGwFlex implements Serializable {
    private Action action;
    private String name;

    public PolicyGwFlex() {
        // Mask 3 defaults both fields: Action.NONE and an empty name.
        this(null, null, 3, null);
    }

    public PolicyGwFlex(Action action2, String str) {
        this.action = action2;
        this.name = str;
    }

    public PolicyGwFlex(Action action2, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? Action.NONE : action2, (i & 2) != 0 ? "" : str);
    }

    public final Action getAction() {
        return this.action;
    }

    /**
     * The action is compared by identity, which suffices for enum constants. The name is compared
     * with Intrinsics.areEqual, so two null names match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolicyGwFlex)) {
            return false;
        }
        PolicyGwFlex policyGwFlex = (PolicyGwFlex) obj;
        if (this.action != policyGwFlex.action) {
            return false;
        }
        return Intrinsics.areEqual(this.name, policyGwFlex.name);
    }

    /**
     * Computes actionHash * 31 + nameHash, counting null as 0. The enum part comes from
     * Enum.hashCode, so the number is stable within one process only.
     */
    @Override
    public final int hashCode() {
        Action action2 = this.action;
        int i = 0;
        int hashCode = (action2 == null ? 0 : action2.hashCode()) * 31;
        String str = this.name;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder o = datahelpers.DataClassUtils.newBuilder("PolicyGwFlex(action=");
        o.append(this.action);
        o.append(", name=");
        return BusRegistrar.appendStringAndClose(o, this.name, ')');
    }
}
