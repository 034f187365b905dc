package app.nebula.callbacks;

/** Posted by nothing: SecurityAlertListFrag asks for the site timezone with EmptyMarker2, which MainActivity answers. */
public final class RequestSentEvent {
}
