/*
 * Gson type token for a list of PoE schedule entries.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.PoeScheduleInfo;

import java.util.List;

public final class PoeScheduleListType extends TypeToken<List<PoeScheduleInfo>> {
}
