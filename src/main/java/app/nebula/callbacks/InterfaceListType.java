/*
 * Gson type token for an array list of gateway interfaces.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.GwInterface;

import java.util.ArrayList;

public final class InterfaceListType extends TypeToken<ArrayList<GwInterface>> {
}
