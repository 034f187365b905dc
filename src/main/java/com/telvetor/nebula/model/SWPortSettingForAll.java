/*
 * Holds one port's settings together with the device id it belongs to, mapped from JSON through
 * Gson. The no-argument constructor fills defaults through the masked constructor. The
 * seven-argument constructor requires a non-null deviceId, which hashCode depends on. Equality,
 * hashing and text form cover the seven constructor fields, while accessPolicyId is filled only by
 * deserialization and takes no part in them.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import java.util.List;

import kotlin.collections.EmptyList;

import support.ModelHelpers;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class SWPortSettingForAll {

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("port_num")
    private int portNum;

    @SerializedName("port_labels")
    private List<String> portLabels;

    @SerializedName("slot_num")
    private Integer slotNum;
    private boolean enabled;

    @SerializedName("port_name")
    private String portName;

    @SerializedName("power_on_ethernet")
    private PowerOnEthernetBean powerOnEthernet;

    // Read only to send the port's access policy back unchanged when its schedule is detached.
    @SerializedName("access_policy_id")
    private String accessPolicyId;

    public SWPortSettingForAll() {
        // Mask 127 defaults the seven constructor fields: deviceId and portName "", portNum 0, disabled,
        // portLabels EmptyList.INSTANCE, powerOnEthernet and slotNum null.
        this(null, 0, false, null, null, null, null, 127, null);
    }

    public SWPortSettingForAll(String deviceId, int portNum, boolean enabled, String portName, PowerOnEthernetBean powerOnEthernet, List<String> portLabels, Integer slotNum) {
        // Throws on a null deviceId. The other references are stored unchecked and may be null.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.deviceId = deviceId;
        this.portNum = portNum;
        this.enabled = enabled;
        this.portName = portName;
        this.powerOnEthernet = powerOnEthernet;
        this.portLabels = portLabels;
        this.slotNum = slotNum;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SWPortSettingForAll(String deviceId, int portNum, boolean enabled, String portName, PowerOnEthernetBean powerOnEthernet, List portLabels, Integer slotNum, int mask, DefaultConstructorMarker marker) {
        // Bit values follow parameter order, from 1 for deviceId to 64 for slotNum. For example,
        // mask 40 (8 + 32) sets portName to "" and portLabels to EmptyList.INSTANCE, and keeps the
        // rest.
        this((mask & 1) != 0 ? "" : deviceId, (mask & 2) != 0 ? 0 : portNum, (mask & 4) != 0 ? false : enabled, (mask & 8) != 0 ? "" : portName, (mask & 16) != 0 ? null : powerOnEthernet, (mask & 32) != 0 ? EmptyList.INSTANCE : portLabels, (mask & 64) != 0 ? null : slotNum);
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Returns null unless the JSON held access_policy_id, since no constructor here assigns it.
     */
    public final String getAccessPolicyId() {
        return this.accessPolicyId;
    }

    public final List<String> getPortLabels() {
        return this.portLabels;
    }

    public final int getPortNum() {
        return this.portNum;
    }

    public final PowerOnEthernetBean getPowerOnEthernet() {
        return this.powerOnEthernet;
    }

    public final Integer getSlotNum() {
        return this.slotNum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SWPortSettingForAll)) {
            return false;
        }
        SWPortSettingForAll other = (SWPortSettingForAll) obj;
        // Compares the seven constructor fields, with Intrinsics.areEqual treating two nulls as
        // equal.
        if (!Intrinsics.areEqual(this.deviceId, other.deviceId) || this.portNum != other.portNum || this.enabled != other.enabled || !Intrinsics.areEqual(this.portName, other.portName) || !Intrinsics.areEqual(this.powerOnEthernet, other.powerOnEthernet) || !Intrinsics.areEqual(this.portLabels, other.portLabels) || !Intrinsics.areEqual(this.slotNum, other.slotNum)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from deviceId.hashCode() with no null guard, relying on the constructor check. It
        // then folds in portNum through ModelHelpers.hashInt, passing the running value and the
        // multiplier 31.
        int result = ModelHelpers.hashInt(this.portNum, this.deviceId.hashCode() * 31, 31);
        int enabledHash = this.enabled ? 1 : 0;
        result = (result + enabledHash) * 31;
        String name = this.portName;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        PowerOnEthernetBean powerOnEthernetBean = this.powerOnEthernet;
        result = (result + (powerOnEthernetBean == null ? 0 : powerOnEthernetBean.hashCode())) * 31;
        List<String> labels = this.portLabels;
        result = (result + (labels == null ? 0 : labels.hashCode())) * 31;
        Integer slot = this.slotNum;
        // slotNum is the last field, so it is added without a final multiply, and a null slot adds
        // 0.
        return result + (slot != null ? slot.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ModelHelpers.newBuilder("SWPortSettingForAll(deviceId=");
        builder.append(this.deviceId);
        builder.append(", portNum=");
        builder.append(this.portNum);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(", portName=");
        builder.append(this.portName);
        builder.append(", powerOnEthernet=");
        builder.append(this.powerOnEthernet);
        builder.append(", portLabels=");
        builder.append(this.portLabels);
        builder.append(", slotNum=");
        // Closes the text with slotNum and ')' through StringUtils.finishInteger. accessPolicyId
        // is not included.
        return StringUtils.finishInteger(builder, this.slotNum, ')');
    }
}
