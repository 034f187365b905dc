package app.nebula.callbacks;

/**
 * Hides the bottom tool bar (MainActivity.hideBottomToolBar).
 */
public final class PageRefreshEvent {
}
