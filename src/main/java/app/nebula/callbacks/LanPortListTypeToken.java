package app.nebula.callbacks;

import com.telvetor.nebula.model.GwFlexInterface;

import java.util.ArrayList;

// Carries the generic list type for Gson parsing
public final class LanPortListTypeToken extends z9.a_2<ArrayList<GwFlexInterface>> {
}
