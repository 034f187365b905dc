package app.nebula.callbacks;

/**
 * Moves the SCR wizard to its next page.
 */
public final class WizardPageEvent {
}
