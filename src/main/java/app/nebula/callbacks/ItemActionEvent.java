/*
 * Adds no state; the constructor passes all three values unchanged to PolicyClickEvent.
 */
package app.nebula.callbacks;

/**
 * The name the row click listeners post a PolicyClickEvent under; its subscribers take
 * PolicyClickEvent.
 */
public final class ItemActionEvent extends PolicyClickEvent {
    public ItemActionEvent(boolean blocked, int position, boolean valid) {
        super(blocked, position, valid);
    }
}
