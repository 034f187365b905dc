package app.nebula.callbacks;

/**
 * Asks the license purchase step pages to save their info in the main page.
 */
public final class SaveRequestEvent {
}
