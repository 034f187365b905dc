package app.nebula.callbacks;

/** Asks MainActivity.showLogoutBtn to show the logout button. */
public final class EmptyStubB {
}
