/*
 * Holds a list of application usage records together with the timestamp they belong to; only the
 * timestamp is final.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.ApplicationUsageData;

import java.util.List;

public final class AppUsageSnapshot {
    public List<ApplicationUsageData> usages;
    public final long timestamp;

    public AppUsageSnapshot(List<ApplicationUsageData> usages, boolean isGW, long timestamp) {
        this.usages = usages;
        this.timestamp = timestamp;
    }
}
