package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.WanInterface;

import java.util.ArrayList;

// Carries the generic list type for Gson parsing
public final class WanInterfaceListTypeToken extends TypeToken<ArrayList<WanInterface>> {
}
