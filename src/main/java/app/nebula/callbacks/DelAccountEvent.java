package app.nebula.callbacks;

/** Asks ContactSupportFrag.goToForm to open the delete-account form. */
public final class DelAccountEvent {
}
