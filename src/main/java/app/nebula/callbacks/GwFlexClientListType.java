package app.nebula.callbacks;

import com.telvetor.nebula.model.GwFlexClient;
import z9.TypeToken;

import java.util.List;

/**
 * Gives Gson the generic type for a list of GW_FLX clients.
 */
public final class GwFlexClientListType extends TypeToken<List<GwFlexClient>> {
}
