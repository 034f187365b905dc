/*
 * Immutable bundle of a JSON object, an SSIDGrouping model and an enabled flag, fixed at
 * construction.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.SSIDGrouping;

import org.json.JSONObject;

public final class SsidGroupingParams {
    public final JSONObject json;
    public final SSIDGrouping grouping;
    public final boolean enabled;

    public SsidGroupingParams(JSONObject json, SSIDGrouping grouping, boolean enabled) {
        this.json = json;
        this.grouping = grouping;
        this.enabled = enabled;
    }
}
