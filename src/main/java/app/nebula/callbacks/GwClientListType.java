/*
 * Captures List<GwClient> as a runtime type for Gson deserialization.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.GwClient;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GwClientListType extends TypeToken<List<GwClient>> {
}
