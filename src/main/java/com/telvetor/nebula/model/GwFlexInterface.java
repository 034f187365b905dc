/*
 * Holds an id, an enabled flag, a name, a guest-zone flag and an L3ConfBean, using the Gson keys
 * guest_zone and l3_conf for the last two. The no-argument constructor passes mask 31, so every
 * field gets a default. The five-argument constructor accepts nulls, which hashCode and equals
 * handle. equals, hashCode and toString cover all five fields in declaration order.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;
import text.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class GwFlexInterface {
    private String id;
    private Boolean enabled;
    private String name;
    @SerializedName("guest_zone")
    private Boolean guestZone;
    @SerializedName("l3_conf")
    private L3ConfBean l3Conf;

    public GwFlexInterface() {
        this((String) null, (Boolean) null, (String) null, (Boolean) null, (L3ConfBean) null, 31, (DefaultConstructorMarker) null);
    }

    public GwFlexInterface(String id, Boolean enabled, String name, Boolean guestZone, L3ConfBean l3Conf) {
        this.id = id;
        this.enabled = enabled;
        this.name = name;
        this.guestZone = guestZone;
        this.l3Conf = l3Conf;
    }

    public final Boolean getGuestZone() {
        return this.guestZone;
    }

    public final L3ConfBean getL3Conf() {
        return this.l3Conf;
    }

    public final String getName() {
        return this.name;
    }

    public int hashCode() {
        String id = this.id;
        int l3ConfHash = 0;
        // Each part adds the next field's hash to the running total and multiplies by 31, with
        // null counting as 0. For a default instance: (0 + 1231 for TRUE) * 31 = 38161, then
        // (38161 + 0) * 31 = 1182991, then (1182991 + 1237 for FALSE) * 31 = 36711068. The final
        // hash is 36711068 plus the hash of the default L3ConfBean.
        int idPart = (id == null ? 0 : id.hashCode()) * 31;
        Boolean enabled = this.enabled;
        int enabledPart = (idPart + (enabled == null ? 0 : enabled.hashCode())) * 31;
        String name = this.name;
        int namePart = (enabledPart + (name == null ? 0 : name.hashCode())) * 31;
        Boolean guestZone = this.guestZone;
        int guestZonePart = (namePart + (guestZone == null ? 0 : guestZone.hashCode())) * 31;
        L3ConfBean l3Conf = this.l3Conf;
        if (l3Conf != null) {
            l3ConfHash = l3Conf.hashCode();
        }
        return guestZonePart + l3ConfHash;
    }

    public String toString() {
        StringBuilder builder = StringUtils.builderOf("GwFlexInterface(id=");
        builder.append(this.id);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", guestZone=");
        builder.append(this.guestZone);
        builder.append(", l3Conf=");
        builder.append(this.l3Conf);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GwFlexInterface) {
                GwFlexInterface gwFlexInterface = (GwFlexInterface) obj;
                // A mismatch in id, enabled or name returns false at once. guestZone and l3Conf
                // must then both match, and any other outcome falls through to return false.
                if (!Intrinsics.areEqual(this.id, gwFlexInterface.id)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.enabled, gwFlexInterface.enabled)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.name, gwFlexInterface.name)) {
                    return false;
                }
                if (Intrinsics.areEqual(this.guestZone, gwFlexInterface.guestZone)) {
                    return Intrinsics.areEqual(this.l3Conf, gwFlexInterface.l3Conf);
                }
            }
            return false;
        }
        return true;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public GwFlexInterface(String id, Boolean enabled, String name, Boolean guestZone, L3ConfBean l3Conf, int mask, DefaultConstructorMarker marker) {
        // Each field has its own default: id and name become "", enabled becomes TRUE, guestZone
        // becomes FALSE, and l3Conf becomes a fresh L3ConfBean built with its own mask 3.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? Boolean.TRUE : enabled, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? Boolean.FALSE : guestZone, (mask & 16) != 0 ? new L3ConfBean(null, null, 3, null) : l3Conf);
    }
}
