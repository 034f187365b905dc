package app.nebula.callbacks;

/**
 * The skip button of the warning dialog was clicked.
 */
public final class SkipBtnEvent {
}
