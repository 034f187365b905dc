/*
 * Immutable pairing of a non-null license term with an int count.
 */
package app.obdenia;

import app.util.LicenseUtil.LicenseTerm;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodSelection {
    public final LicenseTerm period;
    public final int count;
    public PeriodSelection(LicenseTerm period, int count) {
        // Only the term is null-checked. Count is a primitive, so any value is kept, including
        // zero or a negative number.
        Intrinsics.checkNotNullParameter(period, "period");
        this.period = period;
        this.count = count;
    }

}
