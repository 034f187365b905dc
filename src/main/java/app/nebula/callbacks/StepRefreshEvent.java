package app.nebula.callbacks;

/**
 * Posted by the wizard start page when it refreshes its step.
 */
public final class StepRefreshEvent {
}
