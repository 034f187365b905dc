package app.nebula.callbacks;

/** Asks MainActivity.checkBottomStatus to check the bottom toolbar's state. */
public final class CheckBottomStatusEvent {
}
