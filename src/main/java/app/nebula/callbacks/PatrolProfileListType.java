/*
 * Gson type token that keeps the List<PatrolProfilesGW> element type for fromJson.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.PatrolProfilesGW;

import java.util.List;

public final class PatrolProfileListType extends TypeToken<List<PatrolProfilesGW>> {
}
