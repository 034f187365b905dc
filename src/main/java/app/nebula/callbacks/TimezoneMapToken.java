package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.TimezoneInfo;

import java.util.Map;


/**
 * Type token used with Gson to deserialize a {@code Map<String, TimezoneInfo>}
 * from the {@code GetTimeZone} response.
 */
public final class TimezoneMapToken extends TypeToken<Map<String, TimezoneInfo>> {
}
