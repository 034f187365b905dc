package app.nebula.callbacks;

/**
 * The search button of the clients page was clicked.
 */
public final class SearchClickEvent {
}
