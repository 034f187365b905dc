package app.nebula.callbacks;

/** Posted by SecurityAlertListFrag once its alerts request is sent. */
public final class RequestSentEvent {
}
