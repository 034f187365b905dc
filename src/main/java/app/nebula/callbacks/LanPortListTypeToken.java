package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.GwFlexInterface;

import java.util.ArrayList;

// Carries the generic list type for Gson parsing
public final class LanPortListTypeToken extends TypeToken<ArrayList<GwFlexInterface>> {
}
