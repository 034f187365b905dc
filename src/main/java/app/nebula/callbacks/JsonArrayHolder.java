/*
 * Mutable holder for a JSONArray; the boolean constructor argument is ignored.
 */
package app.nebula.callbacks;

import org.json.JSONArray;

public final class JsonArrayHolder {
    public JSONArray array;
    public JsonArrayHolder(JSONArray array, boolean ignored) {
        this.array = array;
    }
}
