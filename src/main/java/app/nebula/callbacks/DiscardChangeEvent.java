/*
 * Immutable bus event holding one boolean, which is true when the user chose to discard the edits.
 */
package app.nebula.callbacks;

/** Answer of the discard-changes dialog (EditDeviceFrag.discardChange). */
public final class DiscardChangeEvent {
    public final boolean isDiscard;

    public DiscardChangeEvent(boolean isDiscard) {
        this.isDiscard = isDiscard;
    }
}
