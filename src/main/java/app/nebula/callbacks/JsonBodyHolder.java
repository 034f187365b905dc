/*
 * Mutable holder of a JSON body; the boolean constructor argument is not stored.
 */
package app.nebula.callbacks;

import org.json.JSONObject;

public final class JsonBodyHolder {
    public JSONObject body;

    public JsonBodyHolder(JSONObject jSONObject, boolean z) {
        this.body = jSONObject;
    }
}
