/*
 * Immutable pair of int start and end values, stored exactly as they are passed in.
 */
package app.obdenia;

public final class IntRange {
    public final int start;
    public final int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

}
