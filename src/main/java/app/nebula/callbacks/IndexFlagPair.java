package app.nebula.callbacks;

/** Simple index and boolean pair value object. */
public final class IndexFlagPair {
    /**
     * Plain index and flag value pair.
     */
    public final int index;
    public final boolean selected;

    public IndexFlagPair(int index, boolean selected) {
        this.index = index;
        this.selected = selected;
    }
}
