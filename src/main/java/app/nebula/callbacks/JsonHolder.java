/*
 * Holds one JSONObject in a public field that callers may replace.
 */
package app.nebula.callbacks;

import org.json.JSONObject;

public final class JsonHolder {
  public JSONObject json;

  public JsonHolder(JSONObject clientsDHCP) {
    super();
    this.json = clientsDHCP;
  }
}
