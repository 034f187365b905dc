/*
 * Gson type token that lets a JSON array be parsed into a List of Administrator.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.Administrator;

import java.util.List;

public final class AdminListType
  extends com.google.gson.reflect.TypeToken<List<Administrator>>
{}
