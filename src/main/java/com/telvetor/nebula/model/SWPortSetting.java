/*
 * Carries one switch port's settings both as Gson-mapped JSON fields and as an Android Parcelable
 * that can be written to and rebuilt from a Parcel. Fifteen fields flow through the constructor,
 * equals, hashCode, toString and the Parcel layout, while accessPolicyId is filled only by
 * deserialization and stays outside all of them. writeToParcel and Creator.createFromParcel share
 * one field order, with presence flags for the nullable boxed values and the power-on-Ethernet
 * bean. A field added to one of them must be added at the same position in the other. Several
 * fields can be changed through setters, and isSelected counts toward equality.
 */
package com.telvetor.nebula.model;

import text.StringUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.collections.EmptyList;

import support.ModelHelpers;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class SWPortSetting implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SWPortSetting> CREATOR = new Creator();

    @SerializedName("accept_vid_list")
    private List<String> acceptVidList;

    // Read only to send the port's access policy back unchanged when a PoE schedule is attached or detached.
    @SerializedName("access_policy_id")
    private String accessPolicyId;

    @SerializedName("flow_control")
    private Boolean flowControl;
    private boolean enabled;

    @SerializedName("is_stack_port")
    private Boolean isStackPort;
    /**
     * Included in equals, hashCode and the Parcel, so two settings for the same port are unequal
     * when only their selection differs.
     */
    private boolean isSelected;

    @SerializedName("l2_discovery")
    private int l2Discovery;

    @SerializedName("link_speed")
    private String linkSpeed;

    @SerializedName("port_labels")
    private List<String> portLabels;

    @SerializedName("port_name")
    private String portName;

    @SerializedName("port_num")
    private int portNum;

    @SerializedName("port_profile_id")
    private String portProfileId;

    @SerializedName("port_vid")
    private int portVid;

    @SerializedName("power_on_ethernet")
    private PowerOnEthernetBean powerOnEthernet;

    @SerializedName("slot_num")
    private Integer slotNum;

    @SerializedName("trunk_port")
    private boolean trunkPort;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so the reads run in exactly the order
            // writeToParcel wrote them. Each nullable value is preceded by a presence int, where 0
            // means null. For example, slotNum 3 is read as 1 then 3, while a null slotNum is a
            // single 0. Lists come back from createStringArrayList as ArrayList, and a list
            // written as null comes back null.
            SWPortSetting setting = new SWPortSetting(parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.createStringArrayList(), parcel.readInt(), parcel.createStringArrayList(), (PowerOnEthernetBean) (parcel.readInt() == 0 ? null : PowerOnEthernetBean.CREATOR.createFromParcel(parcel)), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readString(), parcel.readInt() != 0);
            return setting;
        }

        @Override
        public final Object[] newArray(int size) {
            return new SWPortSetting[size];
        }
    }

    public SWPortSetting() {
        // Mask 32767 sets all fifteen low bits, so every constructor field takes its default from the masked
        // constructor.
        this(0, false, null, null, false, 0, null, 0, null, null, null, null, null, null, false, 32767, null);
    }

    /**
     * Assigns every argument as given, with no null checks, so any reference field may be null
     * here, unlike the values the masked constructor supplies.
     */
    public SWPortSetting(int portNum, boolean enabled, String portName, String linkSpeed, boolean trunkPort, int portVid, List<String> acceptVidList, int l2Discovery, List<String> portLabels, PowerOnEthernetBean powerOnEthernet, Boolean isStackPort, Integer slotNum, Boolean flowControl, String portProfileId, boolean isSelected) {
        this.portNum = portNum;
        this.enabled = enabled;
        this.portName = portName;
        this.linkSpeed = linkSpeed;
        this.trunkPort = trunkPort;
        this.portVid = portVid;
        this.acceptVidList = acceptVidList;
        this.l2Discovery = l2Discovery;
        this.portLabels = portLabels;
        this.powerOnEthernet = powerOnEthernet;
        this.isStackPort = isStackPort;
        this.slotNum = slotNum;
        this.flowControl = flowControl;
        this.portProfileId = portProfileId;
        this.isSelected = isSelected;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SWPortSetting(int portNum, boolean enabled, String portName, String linkSpeed, boolean trunkPort, int portVid, List acceptVidList, int l2Discovery, List portLabels, PowerOnEthernetBean powerOnEthernet, Boolean isStackPort, Integer slotNum, Boolean flowControl, String portProfileId, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // Bit values follow parameter order from 1 (portNum) to 16384 (isSelected). The defaults
        // differ by type: strings become "", lists become EmptyList.INSTANCE, isStackPort and flowControl
        // become Boolean.FALSE, while powerOnEthernet, slotNum and portProfileId become null.
        this((mask & 1) != 0 ? 0 : portNum, (mask & 2) != 0 ? false : enabled, (mask & 4) != 0 ? "" : portName, (mask & 8) != 0 ? "" : linkSpeed, (mask & 16) != 0 ? false : trunkPort, (mask & 32) != 0 ? 0 : portVid, (mask & 64) != 0 ? EmptyList.INSTANCE : acceptVidList, (mask & 128) != 0 ? 0 : l2Discovery, (mask & 256) != 0 ? EmptyList.INSTANCE : portLabels, (mask & 512) != 0 ? null : powerOnEthernet, (mask & 1024) != 0 ? Boolean.FALSE : isStackPort, (mask & 2048) != 0 ? null : slotNum, (mask & 4096) != 0 ? Boolean.FALSE : flowControl, (mask & 8192) != 0 ? null : portProfileId, (mask & 16384) != 0 ? false : isSelected);
    }

    /**
     * These setters change fields that feed equals and hashCode. An instance changed while held as
     * a HashMap key or in a HashSet will no longer be found under its old hash.
     */
    public final void setPowerOnEthernet(PowerOnEthernetBean powerOnEthernet) {
        this.powerOnEthernet = powerOnEthernet;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTrunkPort(boolean trunkPort) {
        this.trunkPort = trunkPort;
    }

    public final List<String> getAcceptVidList() {
        return this.acceptVidList;
    }

    /**
     * Returns null unless the JSON held access_policy_id, since no constructor or setter here
     * assigns it.
     */
    public final String getAccessPolicyId() {
        return this.accessPolicyId;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    public final int getL2Discovery() {
        return this.l2Discovery;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SWPortSetting)) {
            return false;
        }
        SWPortSetting setting = (SWPortSetting) obj;
        // Compares the same fifteen fields the constructor takes, in the same order.
        // Intrinsics.areEqual treats two nulls as equal, and accessPolicyId plays no part.
        if (this.portNum != setting.portNum || this.enabled != setting.enabled || !Intrinsics.areEqual(this.portName, setting.portName) || !Intrinsics.areEqual(this.linkSpeed, setting.linkSpeed) || this.trunkPort != setting.trunkPort || this.portVid != setting.portVid || !Intrinsics.areEqual(this.acceptVidList, setting.acceptVidList) || this.l2Discovery != setting.l2Discovery || !Intrinsics.areEqual(this.portLabels, setting.portLabels) || !Intrinsics.areEqual(this.powerOnEthernet, setting.powerOnEthernet) || !Intrinsics.areEqual(this.isStackPort, setting.isStackPort) || !Intrinsics.areEqual(this.slotNum, setting.slotNum) || !Intrinsics.areEqual(this.flowControl, setting.flowControl) || !Intrinsics.areEqual(this.portProfileId, setting.portProfileId) || this.isSelected != setting.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over all fifteen constructor fields in declaration order of the
        // constructor; null references contribute 0.
        int result = Integer.hashCode(this.portNum) * 31;
        int enabledHash = this.enabled ? 1 : 0;
        result = (result + enabledHash) * 31;
        String portName = this.portName;
        result = (result + (portName == null ? 0 : portName.hashCode())) * 31;
        String linkSpeed = this.linkSpeed;
        result = (result + (linkSpeed == null ? 0 : linkSpeed.hashCode())) * 31;
        int trunkPortHash = this.trunkPort ? 1 : 0;
        // portVid, and later l2Discovery, go through ModelHelpers.hashInt with the running value
        // and the multiplier 31, instead of the inline add-and-multiply steps.
        result = ModelHelpers.hashInt(this.portVid, (result + trunkPortHash) * 31, 31);
        List<String> acceptVidList = this.acceptVidList;
        result = (result + (acceptVidList == null ? 0 : acceptVidList.hashCode())) * 31;
        result = ModelHelpers.hashInt(this.l2Discovery, result, 31);
        List<String> portLabels = this.portLabels;
        result = (result + (portLabels == null ? 0 : portLabels.hashCode())) * 31;
        PowerOnEthernetBean powerOnEthernetBean = this.powerOnEthernet;
        result = (result + (powerOnEthernetBean == null ? 0 : powerOnEthernetBean.hashCode())) * 31;
        Boolean stackPort = this.isStackPort;
        result = (result + (stackPort == null ? 0 : stackPort.hashCode())) * 31;
        Integer slot = this.slotNum;
        result = (result + (slot == null ? 0 : slot.hashCode())) * 31;
        Boolean flow = this.flowControl;
        result = (result + (flow == null ? 0 : flow.hashCode())) * 31;
        String profileId = this.portProfileId;
        result = (result + (profileId == null ? 0 : profileId.hashCode())) * 31;
        int selectedHash = this.isSelected ? 1 : 0;
        // The last field is added without a trailing multiply, so isSelected changes the result by
        // exactly 0 or 1.
        return result + selectedHash;
    }

    public final String getLinkSpeed() {
        return this.linkSpeed;
    }

    public final List<String> getPortLabels() {
        return this.portLabels;
    }

    public final String getPortName() {
        return this.portName;
    }

    public final int getPortNum() {
        return this.portNum;
    }

    public final String getPortProfileId() {
        return this.portProfileId;
    }

    public final int getPortVid() {
        return this.portVid;
    }

    public final PowerOnEthernetBean getPowerOnEthernet() {
        return this.powerOnEthernet;
    }

    /**
     * May be null; both the no-argument constructor and the masked default leave slotNum null.
     */
    public final Integer getSlotNum() {
        return this.slotNum;
    }

    @Override
    public final String toString() {
        // Lists every constructor field in order and closes with the isSelected flag and ')'
        // through StringUtils.finishBoolean. accessPolicyId is not shown.
        StringBuilder builder = ModelHelpers.newBuilder("SWPortSetting(portNum=");
        builder.append(this.portNum);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(", portName=");
        builder.append(this.portName);
        builder.append(", linkSpeed=");
        builder.append(this.linkSpeed);
        builder.append(", trunkPort=");
        builder.append(this.trunkPort);
        builder.append(", portVid=");
        builder.append(this.portVid);
        builder.append(", acceptVidList=");
        builder.append(this.acceptVidList);
        builder.append(", l2Discovery=");
        builder.append(this.l2Discovery);
        builder.append(", portLabels=");
        builder.append(this.portLabels);
        builder.append(", powerOnEthernet=");
        builder.append(this.powerOnEthernet);
        builder.append(", isStackPort=");
        builder.append(this.isStackPort);
        builder.append(", slotNum=");
        builder.append(this.slotNum);
        builder.append(", flowControl=");
        builder.append(this.flowControl);
        builder.append(", portProfileId=");
        builder.append(this.portProfileId);
        builder.append(", isSelected=");
        return StringUtils.finishBoolean(builder, this.isSelected, ')');
    }

    public final boolean isTrunkPort() {
        return this.trunkPort;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Returns the boxed flag as stored. It may be null, though the no-argument constructor starts
     * it at Boolean.FALSE.
     */
    public final Boolean getStackPort() {
        return this.isStackPort;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Throws if out is null, before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.portNum);
        out.writeInt(this.enabled ? 1 : 0);
        // writeString and writeStringList accept null, and the Creator's readString and
        // createStringArrayList give null back, so the string and list fields need no presence
        // flag.
        out.writeString(this.portName);
        out.writeString(this.linkSpeed);
        out.writeInt(this.trunkPort ? 1 : 0);
        out.writeInt(this.portVid);
        out.writeStringList(this.acceptVidList);
        out.writeInt(this.l2Discovery);
        out.writeStringList(this.portLabels);
        // The bean gets a presence int of 0 or 1 and, when present, writes itself with the same
        // flags. The Creator reads that flag before calling PowerOnEthernetBean.CREATOR.
        PowerOnEthernetBean powerOnEthernetBean = this.powerOnEthernet;
        if (powerOnEthernetBean == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            powerOnEthernetBean.writeToParcel(out, flags);
        }
        // Boxed values write 0 for null, or 1 followed by the value, with Booleans written as 1 or
        // 0. For example, flowControl FALSE becomes the ints 1, 0.
        Boolean stackPort = this.isStackPort;
        if (stackPort == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(stackPort.booleanValue() ? 1 : 0);
        }
        Integer slot = this.slotNum;
        if (slot == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(slot.intValue());
        }
        Boolean flow = this.flowControl;
        if (flow == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(flow.booleanValue() ? 1 : 0);
        }
        // portProfileId and isSelected come last, matching the last two reads in createFromParcel.
        out.writeString(this.portProfileId);
        out.writeInt(this.isSelected ? 1 : 0);
    }

    /**
     * Stores the given list reference directly, with no copy and no null check.
     */
    public final void setAcceptVidList(List<String> acceptVidList) {
        this.acceptVidList = acceptVidList;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setPortVid(int portVid) {
        this.portVid = portVid;
    }
}
