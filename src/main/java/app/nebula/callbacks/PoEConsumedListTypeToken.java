package app.nebula.callbacks;

import com.telvetor.nebula.model.PoEConsumedInfo;

import java.util.List;

// Carries the generic list type for Gson parsing
public final class PoEConsumedListTypeToken extends z9.a_2<List<PoEConsumedInfo>> {
}
