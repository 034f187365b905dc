/*
 * Gson type token for decoding a JSON object into Map<String, TimezoneInfo>.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.TimezoneInfo;

import java.util.Map;

public final class TimezoneMapType extends TypeToken<Map<String, TimezoneInfo>> {

}
