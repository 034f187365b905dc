package app.nebula.callbacks;

/** Asks MainActivity.hideLogoutBtn to hide the logout button. */
public final class HideLogoutBtnEvent {
}
