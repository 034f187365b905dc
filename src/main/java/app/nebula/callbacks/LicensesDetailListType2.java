/*
 * Gson TypeToken that captures List<LicensesDetail> for parsing JSON arrays into that list type.
 */
package app.nebula.callbacks;

import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.LicensesDetail;

import java.util.List;

public final class LicensesDetailListType2 extends TypeToken<List<LicensesDetail>> {
}
