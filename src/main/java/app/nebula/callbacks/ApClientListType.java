/*
 * Captures List<ApClient> as a runtime type for Gson deserialization.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.ApClient;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ApClientListType extends TypeToken<List<ApClient>> {
}
