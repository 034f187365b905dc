package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.TopClientsInfo;

import java.util.List;

/**
 * Type token for decoding a JSON array into a list of TopClientsInfo.
 */
public final class TopClientsListType extends TypeToken<List<TopClientsInfo>> {
}
