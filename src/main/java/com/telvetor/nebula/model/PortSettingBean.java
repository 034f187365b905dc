/*
 * Wraps a single port number read from the port_num key, with equality, hashing and a text form
 * based on that number alone.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PortSettingBean {
    @SerializedName("port_num")
    private int portNum;

    public PortSettingBean() {
        this(0, 1, null);
    }

    public PortSettingBean(int portNum) {
        this.portNum = portNum;
    }

    /**
     * When mask bit 1 is set the port becomes -1, not the 0 passed in, so new PortSettingBean()
     * reports -1. Gson, using that constructor, keeps -1 when port_num is absent.
     */
    public PortSettingBean(int portNum, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? -1 : portNum);
    }

    public final int getPortNum() {
        return this.portNum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortSettingBean)) {
            return false;
        }
        return this.portNum == ((PortSettingBean) obj).portNum;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.portNum);
    }

    @Override
    public final String toString() {
        return StringUtils.appendEnd(text.StringUtils.newBuilder("PortSettingBean(portNum="), this.portNum, ')');
    }
}
