package app.nebula.callbacks;

import com.telvetor.nebula.model.SwClient;
import z9.TypeToken;

import java.util.List;

/**
 * Gives Gson the generic type for a list of switch clients.
 */
public final class SwClientListType extends TypeToken<List<SwClient>> {
}
