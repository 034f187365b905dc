/*
 * Immutable pairing of a JSON body with a success flag, both fixed at construction.
 */
package app.nebula.callbacks;

import org.json.JSONObject;

public final class ApiResponse {
    public final JSONObject body;
    public final boolean success;

    public ApiResponse(JSONObject json, boolean ok) {
        this.body = json;
        this.success = ok;
    }
}
