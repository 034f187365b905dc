package app.nebula.callbacks;

/** Tells MainActivity.checkFromLogin that the app came from the login page. */
public final class FromLoginEvent {
}
