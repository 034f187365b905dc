/*
 * Immutable carrier for one selected band string; the constructor throws on a null argument.
 */
package app.nebula.callbacks;

import kotlin.jvm.internal.Intrinsics;
public final class BandHolder {
    public final String band;

    public BandHolder(String selectedBand) {
        Intrinsics.checkNotNullParameter(selectedBand, "selectedBand");
        this.band = selectedBand;
    }
}
