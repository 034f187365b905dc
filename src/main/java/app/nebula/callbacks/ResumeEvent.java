package app.nebula.callbacks;

/** Posted by BaseEventFragment.onResume. */
public final class ResumeEvent {
}
