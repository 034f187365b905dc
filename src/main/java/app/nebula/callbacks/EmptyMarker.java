package app.nebula.callbacks;

/**
 * 空物件。
 */
public final class EmptyMarker {

}
