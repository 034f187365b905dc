package app.nebula.callbacks;

import com.telvetor.nebula.model.TimezoneInfo;

import java.util.Map;

/**
 * Type token describing Map<String, TimezoneInfo> for Gson.
 */
public final class TimezoneMapType extends z9.a_2<Map<String, TimezoneInfo>> {

}
