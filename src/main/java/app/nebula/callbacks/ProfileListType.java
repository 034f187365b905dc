/*
 * Gson type token capturing List<PatrolProfilesGWFlex>, so a JSON array decodes into typed profile
 * objects.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.PatrolProfilesGWFlex;

import java.util.List;

public final class ProfileListType extends com.google.gson.reflect.TypeToken<List<PatrolProfilesGWFlex>> {
}
