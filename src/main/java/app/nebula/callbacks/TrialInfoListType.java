/*
 * Gson TypeToken that keeps the List<TrialInfo> generic type for deserialization.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.TrialInfo;

import java.util.List;

public final class TrialInfoListType extends TypeToken<List<TrialInfo>> {
}
