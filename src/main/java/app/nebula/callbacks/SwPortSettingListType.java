/*
 * Gson TypeToken that captures List<SWPortSetting> for switch port parsing.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.SWPortSetting;

import java.util.List;

public final class SwPortSettingListType extends TypeToken<List<SWPortSetting>> {
}
