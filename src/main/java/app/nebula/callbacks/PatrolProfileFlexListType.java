/*
 * Gson type token for a list of PatrolProfilesGWFlex entries.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.PatrolProfilesGWFlex;

import java.util.List;

/**
 * The subclass keeps the list's element type at runtime, despite erasure.
 */
public final class PatrolProfileFlexListType extends TypeToken<List<PatrolProfilesGWFlex>> {
}
