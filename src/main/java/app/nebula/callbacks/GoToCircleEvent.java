package app.nebula.callbacks;

/** Asks MainActivity.goToCircle to show the Circle partner dialog. */
public final class GoToCircleEvent {
}
