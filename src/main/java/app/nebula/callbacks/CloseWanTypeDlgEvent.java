/*
 * Immutable bus event holding the chosen WAN type's index and whether the dialog was closed with
 * save.
 */
package app.nebula.callbacks;

/** The WAN type dialog closed; isSave says whether the choice at index is kept. */
public final class CloseWanTypeDlgEvent {
    public final int index;
    public final boolean isSave;

    public CloseWanTypeDlgEvent(int index, boolean isSave) {
        this.index = index;
        this.isSave = isSave;
    }
}
