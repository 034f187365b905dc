package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.GwCategoryProfile;

import java.util.Map;


// Carries the generic map type used when deserializing the profiles
public final class ProfileMapTypeToken extends TypeToken<Map<String, GwCategoryProfile>> {
}
