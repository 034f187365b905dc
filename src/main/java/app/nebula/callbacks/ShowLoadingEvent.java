package app.nebula.callbacks;

/**
 * Shows the global loading dialog (MainActivity.showLoading).
 */
public final class ShowLoadingEvent {
}
