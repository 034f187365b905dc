package app.nebula.callbacks;

import com.telvetor.nebula.model.TimezoneInfo;

import java.util.Map;

import z9.a_2;

/**
 * Type token used with Gson to deserialize a {@code Map<String, TimezoneInfo>}
 * from the {@code GetTimeZone} response.
 */
public final class TimezoneMapToken extends a_2<Map<String, TimezoneInfo>> {
}
