package app.nebula.callbacks;

/**
 * Asks the edit device page to take a photo.
 */
public final class TakePhotoEvent {
}
