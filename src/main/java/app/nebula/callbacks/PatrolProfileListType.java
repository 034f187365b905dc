package app.nebula.callbacks;

import com.telvetor.nebula.model.PatrolProfilesGW;

import java.util.List;

/**
 * Gson type token for deserialising a list of PatrolProfilesGW.
 */
public final class PatrolProfileListType extends z9.a_2<List<PatrolProfilesGW>> {
}
