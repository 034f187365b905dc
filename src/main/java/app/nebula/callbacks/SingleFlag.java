/*
 * Immutable holder of a single boolean value.
 */
package app.nebula.callbacks;

public final class SingleFlag {
    public final boolean value;

    public SingleFlag(boolean value) {
        this.value = value;
    }

}
