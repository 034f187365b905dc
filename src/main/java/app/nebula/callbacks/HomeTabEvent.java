/*
 * A two-field event: first is an untyped value and second a flag, both fixed when the event is
 * built.
 */
package app.nebula.callbacks;

/** Posted by ObdeNiaMainFrag when a purchase flow opened from HomeFrag ends, as (null, true). */
public final class HomeTabEvent {
    public final Object first;
    public final boolean second;

    public HomeTabEvent(Object first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
