package app.nebula.callbacks;

/** The SCR wizard asks its host to check that the SCR reaches NCC (checkConnectNcc in WizardSCRMainFrag / WizardBleSCRMainFrag). */
public final class CheckNccEvent {
}
