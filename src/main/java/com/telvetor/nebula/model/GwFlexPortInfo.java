/*
 * Holds one flexible gateway port's settings, which Gson fills from the annotated JSON keys, and
 * carries them between Android components as a Parcelable. The no-arg constructor passes a mask to
 * the mask constructor, which swaps in defaults and forwards to the five-argument constructor.
 * That constructor and setType both reject a null type. writeToParcel and the nested Creator must
 * keep the same field order, with PortType written last using its own name-based encoding. equals,
 * hashCode and toString all cover the same five fields.
 */
package com.telvetor.nebula.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class GwFlexPortInfo implements Parcelable {
    @SerializedName("default_port_group")
    private String defaultPortGroup;
    @SerializedName("rawdata_key")
    private String rawDataKey;
    /**
     * Boxed so it can be null, which is why the parcel code writes a presence flag before it; the
     * defaults use -1 rather than null.
     */
    @SerializedName("phy_port_num")
    private Integer phyPortNum;
    @SerializedName("phy_port_connector")
    private String phyPortConnector;
    /**
     * With no annotation, Gson maps this field to the JSON key "type"; it is the only field the
     * constructor and setter refuse to set to null.
     */
    private PortType type;

    public static final Parcelable.Creator<GwFlexPortInfo> CREATOR = new Creator();

    public enum PortType implements Parcelable {
        WAN,
        LAN,
        NONE;

        public static final Parcelable.Creator<PortType> CREATOR = new Creator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // The constant is written by name, so valueOf on the read side must find an existing
            // constant with that exact name or it throws.
            parcel.writeString(name());
        }

        public static final class Creator implements Parcelable.Creator<PortType> {

            @Override
            public PortType createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return PortType.valueOf(parcel.readString());
            }

            @Override
            public PortType[] newArray(int size) {
                return new PortType[size];
            }
        }
    }

    public GwFlexPortInfo() {
        // Mask 31 is 1+2+4+8+16, so every argument is replaced: the result has empty strings,
        // phyPortNum -1 and type NONE instead of nulls.
        this(null, null, null, null, null, 31, null);
    }

    public GwFlexPortInfo(String defaultPortGroup, String rawDataKey, Integer phyPortNum, String phyPortConnector, PortType type) {
        // Throws before any field is assigned if type is null, so no half-built instance results.
        Intrinsics.checkNotNullParameter(type, "type");
        this.defaultPortGroup = defaultPortGroup;
        this.rawDataKey = rawDataKey;
        this.phyPortNum = phyPortNum;
        this.phyPortConnector = phyPortConnector;
        this.type = type;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public GwFlexPortInfo(String defaultPortGroup, String rawDataKey, Integer phyPortNum, String phyPortConnector, PortType type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : defaultPortGroup, (mask & 2) != 0 ? "" : rawDataKey, (mask & 4) != 0 ? Integer.valueOf(-1) : phyPortNum, (mask & 8) != 0 ? "" : phyPortConnector, (mask & 16) != 0 ? PortType.NONE : type);
    }

    public final PortType getType() {
        return this.type;
    }

    public final void setType(PortType portType) {
        Intrinsics.checkNotNullParameter(portType, "<set-?>");
        this.type = portType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GwFlexPortInfo)) {
            return false;
        }
        GwFlexPortInfo gwFlexPortInfo = (GwFlexPortInfo) other;
        if (!Intrinsics.areEqual(this.defaultPortGroup, gwFlexPortInfo.defaultPortGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rawDataKey, gwFlexPortInfo.rawDataKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phyPortNum, gwFlexPortInfo.phyPortNum)) {
            return false;
        }
        return Intrinsics.areEqual(this.phyPortConnector, gwFlexPortInfo.phyPortConnector) && this.type == gwFlexPortInfo.type;
    }

    public int hashCode() {
        String portGroup = this.defaultPortGroup;
        int hashCode = (portGroup == null ? 0 : portGroup.hashCode()) * 31;
        String dataKey = this.rawDataKey;
        int hashCode2 = (hashCode + (dataKey == null ? 0 : dataKey.hashCode())) * 31;
        Integer portNum = this.phyPortNum;
        int hashCode3 = (hashCode2 + (portNum == null ? 0 : portNum.hashCode())) * 31;
        String connector = this.phyPortConnector;
        // Each nullable field adds 0 when null; type is hashed directly because the constructor
        // and setter reject null.
        return ((hashCode3 + (connector != null ? connector.hashCode() : 0)) * 31) + this.type.hashCode();
    }

    public String toString() {
        return "GwFlexPortInfo(defaultPortGroup=" + ((Object) this.defaultPortGroup) + ", rawDataKey=" + ((Object) this.rawDataKey) + ", phyPortNum=" + this.phyPortNum + ", phyPortConnector=" + ((Object) this.phyPortConnector) + ", type=" + this.type + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.defaultPortGroup);
        parcel.writeString(this.rawDataKey);
        Integer portNum = this.phyPortNum;
        // A leading 0 or 1 marks whether a port number follows, so null survives the round trip;
        // the Creator reads the flag first and reads the value only when the flag is non-zero.
        if (portNum == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(portNum.intValue());
        }
        parcel.writeString(this.phyPortConnector);
        // The type goes last as its name string, so it must also be read last in createFromParcel.
        this.type.writeToParcel(parcel, i);
    }

    public static final class Creator implements Parcelable.Creator<GwFlexPortInfo> {

        @Override
        public GwFlexPortInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, which keeps the reads in the same
            // order writeToParcel used; reordering them would put values into the wrong fields.
            return new GwFlexPortInfo(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), PortType.CREATOR.createFromParcel(parcel));
        }

        @Override
        public GwFlexPortInfo[] newArray(int size) {
            return new GwFlexPortInfo[size];
        }
    }
}
