/*
 * Captures List<SWPortSetting> as a Gson type for deserializing port-setting arrays.
 */
package com.telvetor.nebula;

import com.telvetor.nebula.model.SWPortSetting;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class SwPortSettingListToken extends TypeToken<List<SWPortSetting>> {
}
