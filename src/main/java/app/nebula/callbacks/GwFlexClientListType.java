/*
 * Captures List<GwFlexClient> as a runtime type for Gson deserialization.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.GwFlexClient;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GwFlexClientListType extends TypeToken<List<GwFlexClient>> {
}
