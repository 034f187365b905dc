/*
 * Captures List<ScrClient> as a runtime type for Gson deserialization.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.ScrClient;

import java.util.List;

public final class ScrClientListType extends TypeToken<List<ScrClient>> {
}
