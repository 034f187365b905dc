/*
 * Immutable pair of an integer index and the string shown for it.
 */
package app.nebula.callbacks;

public final class DisplayPair {
    public final int index;
    public final String display;

    public DisplayPair(int index, String display) {
        this.index = index;
        this.display = display;
    }
}
