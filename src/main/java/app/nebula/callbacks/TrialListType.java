/*
 * Gson type token capturing List<TrialInfo>, so the available trials decode into typed objects.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.TrialInfo;

import java.util.List;

public final class TrialListType extends com.google.gson.reflect.TypeToken<List<TrialInfo>> {
}
