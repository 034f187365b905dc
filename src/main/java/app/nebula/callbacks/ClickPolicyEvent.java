/*
 * Immutable bus event carrying the list position of the client whose policy was clicked.
 */
package app.nebula.callbacks;

/** The policy of the client at position was clicked (ClientBlockedFrag.clickPolicy). */
public final class ClickPolicyEvent {
    public final int position;

    public ClickPolicyEvent(int position) {
        this.position = position;
    }
}
