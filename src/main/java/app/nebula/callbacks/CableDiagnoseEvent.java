package app.nebula.callbacks;

/** Asks DevicePortViewFrag.sendDiagnostic to run the cable diagnostic. */
public final class CableDiagnoseEvent {
}
