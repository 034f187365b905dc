package app.nebula.callbacks;

/** Asks EditDeviceFrag.deletePhoto to delete the photo being edited. */
public final class DeletePhotoEvent {
}
