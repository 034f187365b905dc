package app.nebula.callbacks;

/** Asks HomeFrag.updateConfig to update the configuration. */
public final class EmptyMarkerA {
}
