/*
 * Immutable holder for a non-null list of period choices.
 */
package app.obdenia;

import com.telvetor.nebula.model.SelectPeriodData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodBundle {
    public final List<SelectPeriodData> periods;

    public PeriodBundle(List<SelectPeriodData> period) {
        // The parameter is named period but is stored in the periods field. A null list fails
        // here.
        Intrinsics.checkNotNullParameter(period, "period");
        this.periods = period;
    }

}
