package app.nebula.callbacks;

/** A dialog is shown. */
public final class DialogShownEvent {
}
