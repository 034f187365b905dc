/*
 * Immutable bus event carrying the index of the photo to edit.
 */
package app.nebula.callbacks;

/** The photo at index was clicked for editing (EditDeviceFrag.clickEditPhoto). */
public final class EditPhotoEvent {
    public final int index;

    public EditPhotoEvent(int index) {
        this.index = index;
    }
}
