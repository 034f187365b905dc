package app.nebula.callbacks;

/** The gateway IP-conflict dialog was closed. */
public final class ConflictDialogClosedEvent {
}
