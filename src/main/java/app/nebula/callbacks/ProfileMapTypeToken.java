package app.nebula.callbacks;

import com.telvetor.nebula.model.GwCategoryProfile;

import java.util.Map;

import app.reflect2.TypeHolder;

// Carries the generic map type used when deserializing the profiles
public final class ProfileMapTypeToken extends TypeHolder<Map<String, GwCategoryProfile>> {
}
