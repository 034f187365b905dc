/*
 * Gson type token carrying the element type List<Quotations>.
 */
package app.obdenia;

import com.telvetor.nebula.model.Quotations;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class QuotationsListToken extends TypeToken<List<Quotations>> {
}
