package app.nebula.callbacks;

import com.telvetor.nebula.model.WanInterface;

import java.util.ArrayList;

// Carries the generic list type for Gson parsing
public final class WanInterfaceListTypeToken extends z9.a_2<ArrayList<WanInterface>> {
}
