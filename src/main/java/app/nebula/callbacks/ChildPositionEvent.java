/*
 * Immutable bus event holding the row and column indexes of the child whose action was clicked.
 */
package app.nebula.callbacks;

/** The action of the child at row and column was clicked. */
public final class ChildPositionEvent {
    public final int row;
    public final int column;

    public ChildPositionEvent(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
