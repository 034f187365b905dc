package app.nebula.callbacks;

/** The warning dialog's disable button was pressed. */
public final class DisableBtnEvent {
}
