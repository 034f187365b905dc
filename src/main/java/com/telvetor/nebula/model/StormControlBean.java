/*
 * Holds an enabled flag and three int settings, none with an explicit JSON key annotation. The
 * no-arg constructor passes mask 15, which covers all four bits, so a new bean starts disabled
 * with every count at 0. equals and hashCode use the same four fields.
 */
package com.telvetor.nebula.model;

public final class StormControlBean {
    public boolean enabled;
    public int broadcast;
    public int multicast;
    public int dest_lookup_fail;

    public StormControlBean() {
        this(false, 0, 0, 0, 15);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("StormControlBean(enabled=");
        sb.append(this.enabled);
        sb.append(", broadcast=");
        sb.append(this.broadcast);
        sb.append(", multicast=");
        sb.append(this.multicast);
        sb.append(", dest_lookup_fail=");
        sb.append(this.dest_lookup_fail);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        int result = (this.enabled ? 1 : 0) * 31;
        // Worked example: enabled true, broadcast 10, multicast 20 and dest_lookup_fail 0 give
        // ((31+10)*31+20)*31 = 40021. For large values, int overflow wraps silently.
        return ((((result + this.broadcast) * 31) + this.multicast) * 31) + this.dest_lookup_fail;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StormControlBean) {
                StormControlBean stormControlBean = (StormControlBean) obj;
                if ((this.enabled == stormControlBean.enabled) && this.broadcast == stormControlBean.broadcast && this.multicast == stormControlBean.multicast && this.dest_lookup_fail == stormControlBean.dest_lookup_fail) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public StormControlBean(boolean enabled, int broadcast, int multicast, int dest_lookup_fail, int mask) {
        // Bits 1, 2, 4 and 8 map to the four arguments in order.
        enabled = (mask & 1) != 0 ? false : enabled;
        broadcast = (mask & 2) != 0 ? 0 : broadcast;
        multicast = (mask & 4) != 0 ? 0 : multicast;
        dest_lookup_fail = (mask & 8) != 0 ? 0 : dest_lookup_fail;
        this.enabled = enabled;
        this.broadcast = broadcast;
        this.multicast = multicast;
        this.dest_lookup_fail = dest_lookup_fail;
    }
}
