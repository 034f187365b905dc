/*
 * Holds one String, stored as given and never changed.
 */
package app.nebula.callbacks;

/**
 * Carries the tag of the page that posted it.
 */
public final class PageEvent {
    public final String tag;

    public PageEvent(String tag) {
        this.tag = tag;
    }
}
