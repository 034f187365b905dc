package app.nebula.callbacks;

/**
 * Asks the edit device page to show its band flex dialog.
 */
public final class ShowBandFlexDlgEvent {
}
