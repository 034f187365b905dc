package app.obdenia;

import com.telvetor.nebula.model.Quotations;

import java.util.List;

import z9.a_2;

/**
 * Carries the generic list type that Gson needs for quotations.
 */
public final class QuotationsListToken extends a_2<List<Quotations>> {
}
