/*
 * Gson type token describing a List of LicensesDetail, so a JSON array can be deserialized into
 * that list.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;

import com.telvetor.nebula.model.LicensesDetail;

import java.util.List;

public final class LicensesDetailListType
  extends TypeToken<List<LicensesDetail>>
{}
