/*
 * Holds a host record mapped to and from the JSON keys description, hostname and os, and picks a
 * display name from it. The no-arg constructor goes through the masked constructor with every bit
 * set, so a new instance starts with empty strings rather than nulls. equals and hashCode both
 * cover all three fields, treating null as a value of its own.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Host {

    @SerializedName("description")
    public String description;

    @SerializedName("hostname")
    public String hostname;

    @SerializedName("os")
    public String os;

    public Host() {
        // Mask 7 is bits 1, 2 and 4, one per argument, so all three fields start as empty strings.
        this(null, null, null, 7);
    }

    public final String getDisplayName() {
        CharSequence hostname = this.hostname;
        // A null or empty hostname falls back to description, and a null description falls back to
        // the empty string; for example, hostname "" with description "lab" gives "lab".
        if (hostname == null || hostname.length() == 0) {
            String description = this.description;
            return description != null ? description : "";
        }
        return this.hostname;
    }

    public final String getOs() {
        return this.os;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Host(description=");
        sb.append(this.description);
        sb.append(", hostname=");
        sb.append(this.hostname);
        sb.append(", os=");
        sb.append(this.os);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        String description = this.description;
        int osHash = 0;
        // Each field's hash is added and then multiplied by 31 in declaration order, with null
        // counting as 0, so beans that are equal always hash alike.
        int result = (description != null ? description.hashCode() : 0) * 31;
        String hostname = this.hostname;
        result = (result + (hostname != null ? hostname.hashCode() : 0)) * 31;
        String os = this.os;
        if (os != null) {
            osHash = os.hashCode();
        }
        return result + osHash;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Host) {
                Host host = (Host) obj;
                if (Intrinsics.areEqual((Object) this.description, (Object) host.description) && Intrinsics.areEqual((Object) this.hostname, (Object) host.hostname) && Intrinsics.areEqual((Object) this.os, (Object) host.os)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Host(String description, String hostname, String os, int mask) {
        description = (mask & 1) != 0 ? "" : description;
        hostname = (mask & 2) != 0 ? "" : hostname;
        os = (mask & 4) != 0 ? "" : os;
        this.description = description;
        this.hostname = hostname;
        this.os = os;
    }
}
