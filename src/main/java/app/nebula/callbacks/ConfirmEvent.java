package app.nebula.callbacks;

/** The confirm button of a dialog was pressed. */
public final class ConfirmEvent {
}
