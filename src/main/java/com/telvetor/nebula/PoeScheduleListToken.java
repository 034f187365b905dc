/*
 * Captures List<PoeScheduleInfo> as a Gson type, so JSON arrays deserialize into that list.
 */
package com.telvetor.nebula;

import com.telvetor.nebula.model.PoeScheduleInfo;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class PoeScheduleListToken extends TypeToken<List<PoeScheduleInfo>> {
}
