package app.nebula.callbacks;

/**
 * Immutable holder for a single integer index.
 * <p>
 * Note: this is distinct from {@link ValueHolder} which holds a string value.
 */
public final class IndexHolder {
    /**
     * Set once in the constructor and never changed.
     */
    public final int index;

    public IndexHolder(int i) {
        this.index = i;
    }
}
