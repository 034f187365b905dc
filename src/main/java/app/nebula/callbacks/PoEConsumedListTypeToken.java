package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.PoEConsumedInfo;

import java.util.List;

// Carries the generic list type for Gson parsing
public final class PoEConsumedListTypeToken extends TypeToken<List<PoEConsumedInfo>> {
}
