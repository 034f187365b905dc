package app.nebula.callbacks;

/** The band-flex help dialog's change button was pressed. */
public final class BandFlexChangeEvent {
}
