package app.nebula.callbacks;

import com.telvetor.nebula.model.PatrolProfilesGW;

import java.util.List;

import z9.a_2;

/** Gson type token for a list of PatrolProfilesGW. */
public final class PatrolProfilesListType extends a_2<List<PatrolProfilesGW>> {
}
