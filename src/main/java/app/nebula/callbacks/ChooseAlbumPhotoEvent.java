package app.nebula.callbacks;

/** Asks EditDeviceFrag.chooseAlbumPhoto to pick a photo from the album (posted by the photo menu as ChooseAlbumEvent). */
public final class ChooseAlbumPhotoEvent {
}
