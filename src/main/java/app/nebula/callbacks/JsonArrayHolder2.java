/*
 * Carries a JSON array in a public, reassignable field.
 */
package app.nebula.callbacks;

import org.json.JSONArray;

public final class JsonArrayHolder2 {
    public JSONArray array;

    public JsonArrayHolder2(JSONArray array, boolean flag) {
        this.array = array;
    }
}
