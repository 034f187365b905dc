/*
 * Holds one band String, stored as given and never changed.
 */
package app.nebula.callbacks;

/**
 * The band picked for the edit device page.
 */
public final class SelectedBandEvent {
    public final String band;

    public SelectedBandEvent(String band) {
        this.band = band;
    }
}
