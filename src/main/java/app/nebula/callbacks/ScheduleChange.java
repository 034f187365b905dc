/*
 * Immutable pairing of a change time string with a schedule JSON object, both fixed at
 * construction.
 */
package app.nebula.callbacks;

import org.json.JSONObject;

public final class ScheduleChange {
    public final String changeTime;
    public final JSONObject schedule;

    public ScheduleChange(String changeTimeStr, JSONObject scheduleJSONObject) {
        this.changeTime = changeTimeStr;
        this.schedule = scheduleJSONObject;
    }
}
