package app.nebula.callbacks;

/**
 * 單純的標記式物件。
 *
 * 沒有儲存任何資料。
 */
public final class BlankMarker {

}
