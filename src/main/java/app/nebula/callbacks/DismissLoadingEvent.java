package app.nebula.callbacks;

/**
 * Event with no data; its arrival is the message. MainActivity.hideLoading hides the loading
 * dialog on it (posters also spell it HideLoadingEvent, DialogHiddenEvent, DialogDismissEvent).
 */
public final class DismissLoadingEvent {
}
