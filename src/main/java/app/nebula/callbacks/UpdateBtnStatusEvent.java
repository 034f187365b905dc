package app.nebula.callbacks;

/**
 * Asks the license add page to update its buttons.
 */
public final class UpdateBtnStatusEvent {
}
