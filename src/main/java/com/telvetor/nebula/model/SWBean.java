/*
 * Pairs an Action with an optional Integer vid as a PolicyBean subtype that is marked
 * Serializable. It overrides getAction and setAction and defines equality, hashing and text form
 * over both fields.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import datahelpers.DataClassUtils;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class SWBean extends PolicyBean implements Serializable {
    private 
    Action action;
    private Integer vid;

    public SWBean() {
        // Mask 3 gives Action.NONE and a vid of 1 rather than the passed nulls.
        this(null, null, 3, null);
    }

    public SWBean( Action action, Integer vid) {
        this.action = action;
        this.vid = vid;
    }

    // Each bit set in mask replaces the matching parameter with its default value.
    public SWBean(Action action, Integer vid, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults the action and bit 2 the vid, boxed through Integer.valueOf(1).
        this((mask & 1) != 0 ? Action.NONE : action, (mask & 2) != 0 ? Integer.valueOf(1) : vid);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SWBean)) {
            return false;
        }
        SWBean other =  (SWBean) obj;
        // The action is compared by reference with ==; the vid is compared by value, and two nulls
        // count as equal.
        return this.action == other.action && Intrinsics.areEqual(this.vid, other.vid);
    }

    @Override
    public final  Action getAction() {
        return this.action;
    }

    public final Integer getVid() {
        return this.vid;
    }

    @Override
    public final void setAction( Action action) {
        this.action = action;
    }

    public final void setVid(Integer vid) {
        this.vid = vid;
    }

    @Override
    public final int hashCode() {
        Action action = this.action;
        int vidHash = 0;
        // Null parts count as 0. For example, a null action with vid 1 gives 0*31+1 = 1.
        int hashCode = (action == null ? 0 : action.hashCode()) * 31;
        Integer vid = this.vid;
        if (vid != null) {
            vidHash = vid.hashCode();
        }
        return hashCode + vidHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.newStringBuilder("SWBean(action=");
        builder.append(this.action);
        builder.append(", vid=");
        return DataClassUtils.appendObjectAndClose(builder, this.vid, ')');
    }
}
