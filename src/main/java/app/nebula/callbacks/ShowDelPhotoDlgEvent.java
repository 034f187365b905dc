/*
 * An event holding one int index, fixed at construction; it is not range-checked here.
 */
package app.nebula.callbacks;

/**
 * Asks the edit device page to show the delete dialog for a photo.
 */
public final class ShowDelPhotoDlgEvent {
    public final int index;

    public ShowDelPhotoDlgEvent(int index) {
        this.index = index;
    }
}
