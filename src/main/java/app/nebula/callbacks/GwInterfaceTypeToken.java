package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.GwInterface;

import java.util.ArrayList;

/** Gson type token for a list of GwInterface. */
public final class GwInterfaceTypeToken extends TypeToken<ArrayList<GwInterface>> {}
