package app.nebula.callbacks;

/** Subscribed by MainActivity.showBottomToolBar (names are scrambled): shows the bottom toolbar. */
public final class HideLedStatusEvent {
}
