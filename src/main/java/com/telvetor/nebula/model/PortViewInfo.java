/*
 * Holds everything a port view needs for one device: a keyed grid of port cells, switch port
 * status, STP, neighbour, link and setting data, gateway port status, WAN ports, LAN groups, flex
 * port types and the selected ports. Instances are built through the full constructor, either
 * directly or through the mask constructor, which fills in defaults, and are then changed in place
 * through the setters. The class is Parcelable: writeToParcel writes every field in a fixed order,
 * and Creator.createFromParcel reads them back in exactly that order, so the two must always
 * change together. lanGroups is the only reference field allowed to be null, and equals, hashCode,
 * toString and the parcel code all handle that case.
 */
package com.telvetor.nebula.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

/**
 * Getters hand out the stored collections themselves, so a caller that mutates a returned map or
 * list changes this object and its hashCode.
 */
public final class PortViewInfo implements Parcelable {
    /**
     * Android finds the static CREATOR field by reflection when unparcelling, so it must keep this
     * name and stay public static final.
     */
    public static final Parcelable.Creator<PortViewInfo> CREATOR = new PortViewInfo.Creator();

    private String deviceId;
    /**
     * Outer key maps to a list of rows, and each row is a list of cells. Cells may be null, which
     * is why the parcel code writes a presence flag for every cell.
     */
    private Map<String, List<List<PortInfo>>> portInfo;
    private DeviceCommonInfo.DeviceType deviceType;
    private List<SwitchPortStatus> swPortStatus;
    private List<SwitchPortStp> swPortStp;
    private List<SwNeighborsData> swPortNeighbors;
    /**
     * Two-level lookup: an outer string key leads to an inner map, whose string keys lead to lists
     * of links.
     */
    private Map<String, Map<String, List<SwitchPortLink>>> portLinkList;
    private List<SWPortSetting> swPortSettings;
    private boolean isPoE;
    private boolean isStackMode;
    private List<SwStackingNeighborsData> swStackingPortNeighbors;
    private Map<String, GwPortStatus> gwPortStatus;
    private List<String> portNumAry;
    private Map<String, PortInfo> scrWanPorts;
    /**
     * Nullable, unlike the other collection fields: the constructor does not check it and its
     * default is null, not an empty map.
     */
    private Map<String, LanGroups> lanGroups;
    private Map<String, GwFlexPortInfo> flexPortType;
    private Map<String, SelectedInfo> selectedPort;

    public PortViewInfo() {
        // 131071 is 2^17 - 1, so all 17 mask bits are set. Every argument is therefore replaced by
        // its default, and the nulls and falses passed here are never used. The result has an
        // empty deviceId, SWITCH type, empty collections and null lanGroups.
        this(null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, 131071, null);
    }

    /**
     * Every reference argument except lanGroups goes through checkNotNullParameter, which throws
     * when given null. After this constructor, the non-null fields can be dereferenced freely by
     * hashCode and writeToParcel.
     */
    public PortViewInfo(String deviceId, Map<String, List<List<PortInfo>>> portInfo, DeviceCommonInfo.DeviceType deviceType, List<SwitchPortStatus> swPortStatus, List<SwitchPortStp> swPortStp, List<SwNeighborsData> swPortNeighbors, Map<String, Map<String, List<SwitchPortLink>>> portLinkList, List<SWPortSetting> swPortSettings, boolean isPoE, boolean isStackMode, List<SwStackingNeighborsData> swStackingPortNeighbors, Map<String, GwPortStatus> gwPortStatus, List<String> portNumAry, Map<String, PortInfo> scrWanPorts, Map<String, LanGroups> lanGroups, Map<String, GwFlexPortInfo> flexPortType, Map<String, SelectedInfo> selectedPort) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(portInfo, "portInfo");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(swPortStatus, "swPortStatus");
        Intrinsics.checkNotNullParameter(swPortStp, "swPortStp");
        Intrinsics.checkNotNullParameter(swPortNeighbors, "swPortNeighbors");
        Intrinsics.checkNotNullParameter(portLinkList, "portLinkList");
        Intrinsics.checkNotNullParameter(swPortSettings, "swPortSettings");
        Intrinsics.checkNotNullParameter(swStackingPortNeighbors, "swStackingPortNeighbors");
        Intrinsics.checkNotNullParameter(gwPortStatus, "gwPortStatus");
        Intrinsics.checkNotNullParameter(portNumAry, "portNumAry");
        Intrinsics.checkNotNullParameter(scrWanPorts, "scrWanPorts");
        Intrinsics.checkNotNullParameter(flexPortType, "flexPortType");
        Intrinsics.checkNotNullParameter(selectedPort, "selectedPort");
        this.deviceId = deviceId;
        this.portInfo = portInfo;
        this.deviceType = deviceType;
        this.swPortStatus = swPortStatus;
        this.swPortStp = swPortStp;
        this.swPortNeighbors = swPortNeighbors;
        this.portLinkList = portLinkList;
        this.swPortSettings = swPortSettings;
        this.isPoE = isPoE;
        this.isStackMode = isStackMode;
        this.swStackingPortNeighbors = swStackingPortNeighbors;
        this.gwPortStatus = gwPortStatus;
        this.portNumAry = portNumAry;
        this.scrWanPorts = scrWanPorts;
        this.lanGroups = lanGroups;
        this.flexPortType = flexPortType;
        this.selectedPort = selectedPort;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public PortViewInfo(String deviceId, Map portInfo, DeviceCommonInfo.DeviceType deviceType, List swPortStatus, List swPortStp, List swPortNeighbors, Map portLinkList, List swPortSettings, boolean isPoE, boolean isStackMode, List swStackingPortNeighbors, Map gwPortStatus, List portNumAry, Map scrWanPorts, Map lanGroups, Map flexPortType, Map selectedPort, int mask, DefaultConstructorMarker marker) {
        // Bit n of the mask stands for the n-th parameter, counting from 0. For example, mask 260
        // (4 + 256) replaces only deviceType with SWITCH and isPoE with false. A fresh
        // LinkedHashMap or ArrayList is created on each call, so defaulted instances never share a
        // collection. The marker argument is not read.
        this((mask & 1) != 0 ? "" : deviceId,
                (mask & 2) != 0 ? new LinkedHashMap() : portInfo,
                (mask & 4) != 0 ? DeviceCommonInfo.DeviceType.SWITCH : deviceType,
                (mask & 8) != 0 ? new ArrayList() : swPortStatus,
                (mask & 16) != 0 ? new ArrayList() : swPortStp,
                (mask & 32) != 0 ? new ArrayList() : swPortNeighbors,
                (mask & 64) != 0 ? new LinkedHashMap() : portLinkList,
                (mask & 128) != 0 ? new ArrayList() : swPortSettings,
                (mask & 256) != 0 ? false : isPoE,
                (mask & 512) != 0 ? false : isStackMode,
                (mask & 1024) != 0 ? new ArrayList() : swStackingPortNeighbors,
                (mask & 2048) != 0 ? new LinkedHashMap() : gwPortStatus,
                (mask & 4096) != 0 ? new ArrayList() : portNumAry,
                (mask & 8192) != 0 ? new LinkedHashMap() : scrWanPorts,
                (mask & 16384) != 0 ? null : lanGroups,
                (mask & 32768) != 0 ? new LinkedHashMap() : flexPortType,
                (mask & 65536) != 0 ? new LinkedHashMap() : selectedPort);
    }

    /**
     * Rejects null with the same check as the constructor, keeping deviceId non-null for hashCode
     * and writeToParcel.
     */
    public final void setDeviceId(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "<set-?>");
        this.deviceId = deviceId;
    }

    public final void setDeviceType(DeviceCommonInfo.DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "<set-?>");
        this.deviceType = deviceType;
    }

    /**
     * Takes a raw LinkedHashMap and stores it without a null check. Callers must pass non-null,
     * because hashCode, equals-based lookups and writeToParcel call methods on it.
     */
    public final void setFlexPortType(LinkedHashMap flexPortType) {
        this.flexPortType = flexPortType;
    }

    /**
     * No null check. A non-null map is required, since writeToParcel calls size() and entrySet()
     * on it.
     */
    public final void setGwPortStatus(Map<String, GwPortStatus> gwPortStatus) {
        this.gwPortStatus = gwPortStatus;
    }

    /**
     * Null is accepted here and is a valid state: writeToParcel then writes a 0 flag, and hashCode
     * counts it as 0.
     */
    public final void setLanGroups(Map<String, LanGroups> lanGroups) {
        this.lanGroups = lanGroups;
    }

    public final void setIsPoE(boolean isPoE) {
        this.isPoE = isPoE;
    }

    /**
     * Stores the given list as is, with no null check. writeToParcel passes it to writeStringList
     * and hashCode calls its hashCode(), so callers should pass non-null.
     */
    public final void setPortNumAry(ArrayList portNumAry) {
        this.portNumAry = portNumAry;
    }

    public final void setScrWanPorts(Map<String, PortInfo> scrWanPorts) {
        this.scrWanPorts = scrWanPorts;
    }

    /**
     * Sets isStackMode to true only. No method here clears it, so turning it off means building a
     * new instance.
     */
    public final void enableStackMode() {
        this.isStackMode = true;
    }

    /**
     * Replaces the reference without copying or checking for null. This precondition holds for the
     * remaining list setters below too.
     */
    public final void setSwPortNeighbors(List<SwNeighborsData> swPortNeighbors) {
        this.swPortNeighbors = swPortNeighbors;
    }

    public final void setSwPortSettings(List<SWPortSetting> swPortSettings) {
        this.swPortSettings = swPortSettings;
    }

    public final void setSwPortStatus(List<SwitchPortStatus> swPortStatus) {
        this.swPortStatus = swPortStatus;
    }

    public final void setSwPortStp(List<SwitchPortStp> swPortStp) {
        this.swPortStp = swPortStp;
    }

    public final void setSwStackingPortNeighbors(List<SwStackingNeighborsData> swStackingPortNeighbors) {
        this.swStackingPortNeighbors = swStackingPortNeighbors;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final DeviceCommonInfo.DeviceType getDeviceType() {
        return this.deviceType;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    public final Map<String, GwFlexPortInfo> getFlexPortType() {
        return this.flexPortType;
    }

    @Override
    public final boolean equals(Object obj) {
        // A reference match short-circuits the field-by-field comparison below.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortViewInfo)) {
            return false;
        }
        PortViewInfo portViewInfo = (PortViewInfo) obj;
        // Compares all 17 fields. deviceType is an enum, so != by identity is enough.
        // Intrinsics.areEqual treats two nulls as equal, which covers lanGroups. Collections
        // compare by content through their own equals, so a LinkedHashMap and another Map with the
        // same entries are equal.
        if (!Intrinsics.areEqual(this.deviceId, portViewInfo.deviceId) || !Intrinsics.areEqual(this.portInfo, portViewInfo.portInfo) || this.deviceType != portViewInfo.deviceType || !Intrinsics.areEqual(this.swPortStatus, portViewInfo.swPortStatus) || !Intrinsics.areEqual(this.swPortStp, portViewInfo.swPortStp) || !Intrinsics.areEqual(this.swPortNeighbors, portViewInfo.swPortNeighbors) || !Intrinsics.areEqual(this.portLinkList, portViewInfo.portLinkList) || !Intrinsics.areEqual(this.swPortSettings, portViewInfo.swPortSettings) || this.isPoE != portViewInfo.isPoE || this.isStackMode != portViewInfo.isStackMode || !Intrinsics.areEqual(this.swStackingPortNeighbors, portViewInfo.swStackingPortNeighbors) || !Intrinsics.areEqual(this.gwPortStatus, portViewInfo.gwPortStatus) || !Intrinsics.areEqual(this.portNumAry, portViewInfo.portNumAry) || !Intrinsics.areEqual(this.scrWanPorts, portViewInfo.scrWanPorts) || !Intrinsics.areEqual(this.lanGroups, portViewInfo.lanGroups) || !Intrinsics.areEqual(this.flexPortType, portViewInfo.flexPortType) || !Intrinsics.areEqual(this.selectedPort, portViewInfo.selectedPort)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in declaration order: each step computes next.hashCode() +
        // previous * 31, starting from deviceId. For example, with deviceId hashing to 2 and
        // portInfo to 5, the inner step gives 5 + 2 * 31 = 67. Overflow simply wraps, as usual for
        // int hashes.
        int result = (this.swPortSettings.hashCode() + ((this.portLinkList.hashCode() + ((this.swPortNeighbors.hashCode() + ((this.swPortStp.hashCode() + ((this.swPortStatus.hashCode() + ((this.deviceType.hashCode() + ((this.portInfo.hashCode() + (this.deviceId.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31;
        // Booleans contribute 1 or 0 rather than Boolean.hashCode, so they only need to match
        // equals, not any fixed value.
        result = (result + (this.isPoE ? 1 : 0)) * 31;
        result = (this.portNumAry.hashCode() + ((this.gwPortStatus.hashCode() + ((this.swStackingPortNeighbors.hashCode() + ((result + (this.isStackMode ? 1 : 0)) * 31)) * 31)) * 31)) * 31;
        result = (this.scrWanPorts.hashCode() + result) * 31;
        // The only field read through a null guard, because lanGroups may be null; null
        // contributes 0.
        Map<String, LanGroups> groups = this.lanGroups;
        // The final term, selectedPort, is added without a trailing multiply, so the last field
        // weighs least.
        return this.selectedPort.hashCode() + ((this.flexPortType.hashCode() + ((result + (groups == null ? 0 : groups.hashCode())) * 31)) * 31);
    }

    public final Map<String, GwPortStatus> getGwPortStatus() {
        return this.gwPortStatus;
    }

    public final Map<String, LanGroups> getLanGroups() {
        return this.lanGroups;
    }

    public final Map<String, List<List<PortInfo>>> getPortInfo() {
        return this.portInfo;
    }

    public final Map<String, Map<String, List<SwitchPortLink>>> getPortLinkList() {
        return this.portLinkList;
    }

    public final List<String> getPortNumAry() {
        return this.portNumAry;
    }

    public final Map<String, PortInfo> getScrWanPorts() {
        return this.scrWanPorts;
    }

    public final Map<String, SelectedInfo> getSelectedPort() {
        return this.selectedPort;
    }

    public final List<SwNeighborsData> getSwPortNeighbors() {
        return this.swPortNeighbors;
    }

    @Override
    public final String toString() {
        // Builds "PortViewInfo(deviceId=..., portInfo=..., ..., selectedPort=...)", listing every
        // field in declaration order. Collections print through their own toString, and a null
        // lanGroups prints as "null".
        StringBuilder builder = StringUtils.newStringBuilder("PortViewInfo(deviceId=");
        builder.append(this.deviceId);
        builder.append(", portInfo=");
        builder.append(this.portInfo);
        builder.append(", deviceType=");
        builder.append(this.deviceType);
        builder.append(", swPortStatus=");
        builder.append(this.swPortStatus);
        builder.append(", swPortStp=");
        builder.append(this.swPortStp);
        builder.append(", swPortNeighbors=");
        builder.append(this.swPortNeighbors);
        builder.append(", portLinkList=");
        builder.append(this.portLinkList);
        builder.append(", swPortSettings=");
        builder.append(this.swPortSettings);
        builder.append(", isPoE=");
        builder.append(this.isPoE);
        builder.append(", isStackMode=");
        builder.append(this.isStackMode);
        builder.append(", swStackingPortNeighbors=");
        builder.append(this.swStackingPortNeighbors);
        builder.append(", gwPortStatus=");
        builder.append(this.gwPortStatus);
        builder.append(", portNumAry=");
        builder.append(this.portNumAry);
        builder.append(", scrWanPorts=");
        builder.append(this.scrWanPorts);
        builder.append(", lanGroups=");
        builder.append(this.lanGroups);
        builder.append(", flexPortType=");
        builder.append(this.flexPortType);
        builder.append(", selectedPort=");
        builder.append(this.selectedPort);
        // The closing parenthesis pairs with the one opened in the initial prefix.
        builder.append(')');
        return builder.toString();
    }

    public final List<SWPortSetting> getSwPortSettings() {
        return this.swPortSettings;
    }

    public final List<SwitchPortStatus> getSwPortStatus() {
        return this.swPortStatus;
    }

    public final List<SwitchPortStp> getSwPortStp() {
        return this.swPortStp;
    }

    /**
     * Rebuilds instances from a parcel. It has no state, so the single shared CREATOR instance is
     * enough.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String deviceId = parcel.readString();
            int portInfoSize = parcel.readInt();
            LinkedHashMap portInfo = new LinkedHashMap(portInfoSize);
            // Loops use != rather than <, so a count of 0 reads nothing. The count also presizes
            // each LinkedHashMap or ArrayList.
            for (int i = 0; i != portInfoSize; i++) {
                String portInfoKey = parcel.readString();
                int rowCount = parcel.readInt();
                ArrayList rows = new ArrayList(rowCount);
                for (int j = 0; j != rowCount; j++) {
                    int rowSize = parcel.readInt();
                    ArrayList row = new ArrayList(rowSize);
                    for (int k = 0; k != rowSize; k++) {
                        // A 0 flag means the cell was null when written; any other value means a
                        // PortInfo follows. For example, a row written as [cell, null] reads back
                        // as flag 1 with a PortInfo, then flag 0, giving the same two entries.
                        row.add(parcel.readInt() == 0 ? null : PortInfo.CREATOR.createFromParcel(parcel));
                    }
                    rows.add(row);
                }
                portInfo.put(portInfoKey, rows);
            }
            // The enum is stored by name(). Enum.valueOf throws IllegalArgumentException for a
            // name that is not a constant, and NullPointerException for null.
            DeviceCommonInfo.DeviceType deviceType = DeviceCommonInfo.DeviceType.valueOf(parcel.readString());
            int swPortStatusSize = parcel.readInt();
            ArrayList swPortStatus = new ArrayList(swPortStatusSize);
            for (int i = 0; i != swPortStatusSize; i++) {
                swPortStatus.add(SwitchPortStatus.CREATOR.createFromParcel(parcel));
            }
            int swPortStpSize = parcel.readInt();
            ArrayList swPortStp = new ArrayList(swPortStpSize);
            for (int i = 0; i != swPortStpSize; i++) {
                swPortStp.add(SwitchPortStp.CREATOR.createFromParcel(parcel));
            }
            int swPortNeighborsSize = parcel.readInt();
            ArrayList swPortNeighbors = new ArrayList(swPortNeighborsSize);
            for (int i = 0; i != swPortNeighborsSize; i++) {
                swPortNeighbors.add(SwNeighborsData.CREATOR.createFromParcel(parcel));
            }
            int portLinkListSize = parcel.readInt();
            LinkedHashMap portLinkList = new LinkedHashMap(portLinkListSize);
            for (int i = 0; i != portLinkListSize; i++) {
                String outerKey = parcel.readString();
                int innerSize = parcel.readInt();
                LinkedHashMap innerMap = new LinkedHashMap(innerSize);
                for (int j = 0; j != innerSize; j++) {
                    String innerKey = parcel.readString();
                    int linkCount = parcel.readInt();
                    ArrayList links = new ArrayList(linkCount);
                    for (int k = 0; k != linkCount; k++) {
                        links.add(SwitchPortLink.CREATOR.createFromParcel(parcel));
                    }
                    innerMap.put(innerKey, links);
                }
                portLinkList.put(outerKey, innerMap);
            }
            int swPortSettingsSize = parcel.readInt();
            ArrayList swPortSettings = new ArrayList(swPortSettingsSize);
            for (int i = 0; i != swPortSettingsSize; i++) {
                swPortSettings.add(SWPortSetting.CREATOR.createFromParcel(parcel));
            }
            // isPoE is written before isStackMode, so these two reads must stay in this order.
            boolean isStackMode = false;
            boolean isPoE = parcel.readInt() != 0;
            if (parcel.readInt() != 0) {
                isStackMode = true;
            }
            int stackingNeighborsSize = parcel.readInt();
            ArrayList swStackingPortNeighbors = new ArrayList(stackingNeighborsSize);
            for (int i = 0; i != stackingNeighborsSize; i++) {
                swStackingPortNeighbors.add(SwStackingNeighborsData.CREATOR.createFromParcel(parcel));
            }
            int gwPortStatusSize = parcel.readInt();
            LinkedHashMap gwPortStatus = new LinkedHashMap(gwPortStatusSize);
            for (int i = 0; i != gwPortStatusSize; i++) {
                gwPortStatus.put(parcel.readString(), GwPortStatus.CREATOR.createFromParcel(parcel));
            }
            // Pairs with writeStringList in writeToParcel, which writes its own count, so no
            // separate size is read here.
            ArrayList<String> portNumAry = parcel.createStringArrayList();
            int scrWanPortsSize = parcel.readInt();
            LinkedHashMap scrWanPorts = new LinkedHashMap(scrWanPortsSize);
            for (int i = 0; i != scrWanPortsSize; i++) {
                scrWanPorts.put(parcel.readString(), PortInfo.CREATOR.createFromParcel(parcel));
            }
            // lanGroups alone carries a presence flag. A 0 leaves it null, while 1 is followed by
            // a count and the entries, matching the nullable field.
            LinkedHashMap lanGroups = null;
            if (parcel.readInt() != 0) {
                int lanGroupsSize = parcel.readInt();
                lanGroups = new LinkedHashMap(lanGroupsSize);
                for (int i = 0; i != lanGroupsSize; i++) {
                    lanGroups.put(parcel.readString(), LanGroups.CREATOR.createFromParcel(parcel));
                }
            }
            int flexPortTypeSize = parcel.readInt();
            LinkedHashMap flexPortType = new LinkedHashMap(flexPortTypeSize);
            for (int i = 0; i != flexPortTypeSize; i++) {
                flexPortType.put(parcel.readString(), GwFlexPortInfo.CREATOR.createFromParcel(parcel));
            }
            int selectedPortSize = parcel.readInt();
            LinkedHashMap selectedPort = new LinkedHashMap(selectedPortSize);
            for (int i = 0; i != selectedPortSize; i++) {
                selectedPort.put(parcel.readString(), SelectedInfo.CREATOR.createFromParcel(parcel));
            }
            // Goes through the checked constructor, so a null read for a required field such as
            // deviceId fails here instead of producing a half-built object.
            return new PortViewInfo(deviceId, portInfo, deviceType, swPortStatus, swPortStp, swPortNeighbors, portLinkList, swPortSettings, isPoE, isStackMode, swStackingPortNeighbors, gwPortStatus, portNumAry, scrWanPorts, lanGroups, flexPortType, selectedPort);
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets the platform allocate a typed array when reading arrays of this class.
            return new PortViewInfo[size];
        }
    }

    public final List<SwStackingNeighborsData> getSwStackingPortNeighbors() {
        return this.swStackingPortNeighbors;
    }

    public final boolean getIsPoE() {
        return this.isPoE;
    }

    public final boolean getIsStackMode() {
        return this.isStackMode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The check names the parameter "out" in its error message, not "parcel".
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.deviceId);
        Map<String, List<List<PortInfo>>> portInfoMap = this.portInfo;
        // Writes the size first so the reader knows how many entries to read and can presize the
        // map.
        parcel.writeInt(portInfoMap.size());
        Iterator<Map.Entry<String, List<List<PortInfo>>>> entryIterator = portInfoMap.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry<String, List<List<PortInfo>>> portEntry = entryIterator.next();
            parcel.writeString(portEntry.getKey());
            List<List<PortInfo>> rows = portEntry.getValue();
            parcel.writeInt(rows.size());
            Iterator<List<PortInfo>> rowIterator = rows.iterator();
            while (rowIterator.hasNext()) {
                List<PortInfo> row = rowIterator.next();
                parcel.writeInt(row.size());
                Iterator<PortInfo> portIterator = row.iterator();
                while (portIterator.hasNext()) {
                    PortInfo port = portIterator.next();
                    // Null cells get a 0 flag with no body, and present cells get a 1 followed by
                    // the PortInfo. This keeps row lengths and cell positions intact when read
                    // back.
                    if (port == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        port.writeToParcel(parcel, flags);
                    }
                }
            }
        }
        // Written as the constant's name, so reordering enum constants does not break stored
        // parcels, but renaming one does.
        parcel.writeString(this.deviceType.name());
        List<SwitchPortStatus> statusList = this.swPortStatus;
        parcel.writeInt(statusList.size());
        for (SwitchPortStatus status : statusList) {
            status.writeToParcel(parcel, flags);
        }
        List<SwitchPortStp> stpList = this.swPortStp;
        parcel.writeInt(stpList.size());
        for (SwitchPortStp stp : stpList) {
            stp.writeToParcel(parcel, flags);
        }
        List<SwNeighborsData> neighbors = this.swPortNeighbors;
        parcel.writeInt(neighbors.size());
        for (SwNeighborsData neighbor : neighbors) {
            neighbor.writeToParcel(parcel, flags);
        }
        Map<String, Map<String, List<SwitchPortLink>>> linkMap = this.portLinkList;
        // Two levels of counts are written: the outer map size, then for each outer key its inner
        // map size, then for each inner key its link list size.
        parcel.writeInt(linkMap.size());
        Iterator<Map.Entry<String, Map<String, List<SwitchPortLink>>>> linkIterator = linkMap.entrySet().iterator();
        while (linkIterator.hasNext()) {
            Map.Entry<String, Map<String, List<SwitchPortLink>>> linkEntry = linkIterator.next();
            parcel.writeString(linkEntry.getKey());
            Map<String, List<SwitchPortLink>> innerMap = linkEntry.getValue();
            parcel.writeInt(innerMap.size());
            for (Map.Entry<String, List<SwitchPortLink>> entry : innerMap.entrySet()) {
                parcel.writeString(entry.getKey());
                List<SwitchPortLink> links = entry.getValue();
                parcel.writeInt(links.size());
                for (SwitchPortLink link : links) {
                    link.writeToParcel(parcel, flags);
                }
            }
        }
        List<SWPortSetting> settings = this.swPortSettings;
        parcel.writeInt(settings.size());
        for (SWPortSetting setting : settings) {
            setting.writeToParcel(parcel, flags);
        }
        // Booleans go out as ints 1 and 0, matching the != 0 reads in the Creator.
        parcel.writeInt(this.isPoE ? 1 : 0);
        parcel.writeInt(this.isStackMode ? 1 : 0);
        List<SwStackingNeighborsData> stackingNeighbors = this.swStackingPortNeighbors;
        parcel.writeInt(stackingNeighbors.size());
        for (SwStackingNeighborsData stackingNeighbor : stackingNeighbors) {
            stackingNeighbor.writeToParcel(parcel, flags);
        }
        Map<String, GwPortStatus> gwStatusMap = this.gwPortStatus;
        parcel.writeInt(gwStatusMap.size());
        for (Map.Entry<String, GwPortStatus> entry : gwStatusMap.entrySet()) {
            parcel.writeString(entry.getKey());
            entry.getValue().writeToParcel(parcel, flags);
        }
        // The list's count and strings are written together, which the Creator reads back with
        // createStringArrayList.
        parcel.writeStringList(this.portNumAry);
        Map<String, PortInfo> wanPorts = this.scrWanPorts;
        parcel.writeInt(wanPorts.size());
        for (Map.Entry<String, PortInfo> entry : wanPorts.entrySet()) {
            parcel.writeString(entry.getKey());
            entry.getValue().writeToParcel(parcel, flags);
        }
        Map<String, LanGroups> groups = this.lanGroups;
        // The presence flag lets a null lanGroups round-trip as null, distinct from an empty map,
        // which would come back as flag 1 and count 0.
        if (groups == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(groups.size());
            for (Map.Entry<String, LanGroups> entry : groups.entrySet()) {
                parcel.writeString(entry.getKey());
                entry.getValue().writeToParcel(parcel, flags);
            }
        }
        Map<String, GwFlexPortInfo> flexPorts = this.flexPortType;
        parcel.writeInt(flexPorts.size());
        for (Map.Entry<String, GwFlexPortInfo> entry : flexPorts.entrySet()) {
            parcel.writeString(entry.getKey());
            entry.getValue().writeToParcel(parcel, flags);
        }
        // selectedPort is written last, so new fields appended here must also be appended after
        // selectedPort in createFromParcel.
        Map<String, SelectedInfo> selected = this.selectedPort;
        parcel.writeInt(selected.size());
        for (Map.Entry<String, SelectedInfo> entry : selected.entrySet()) {
            parcel.writeString(entry.getKey());
            entry.getValue().writeToParcel(parcel, flags);
        }
    }
}
