package app.nebula.callbacks;

import com.telvetor.nebula.model.LicensesDetail;

import java.util.List;

/**
 * Gson type token for deserializing a list of LicensesDetail.
 */
public final class LicensesDetailListType
  extends z9.a_2<List<LicensesDetail>>
{}
