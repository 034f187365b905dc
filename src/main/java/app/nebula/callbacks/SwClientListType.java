/*
 * Captures List<SwClient> as a runtime type for Gson deserialization.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.SwClient;

import java.util.List;

public final class SwClientListType extends TypeToken<List<SwClient>> {
}
