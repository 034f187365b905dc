package app.nebula.callbacks;

/**
 * Asks the SCR connect wizard to check the WAN port again (WizardConnectSCRFrag.checkWanPortAgain);
 * posted by the "unable to connect" dialog's next button.
 */
public final class CheckWanPortEvent {
}
