package app.nebula.callbacks;

/** Leaves the purchase flow: ObdeNiaMainFrag.onClickCancel. */
public final class CancelEvent {
}
