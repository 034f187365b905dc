/*
 * Pairs a ThreatManageInfo, which can be reassigned later, with a timestamp fixed at construction.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.ThreatManageInfo;

public final class ThreatManageEntry {
    public final long timestamp;
    public ThreatManageInfo info;

    public ThreatManageEntry(ThreatManageInfo info, boolean update, long timestamp) {
        this.info = info;
        this.timestamp = timestamp;
    }
}
