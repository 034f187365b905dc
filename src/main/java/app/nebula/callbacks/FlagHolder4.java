/*
 * Wraps a single boolean value that cannot change after construction.
 */
package app.nebula.callbacks;

public final class FlagHolder4 {
    public final boolean value;

    public FlagHolder4(boolean value) {
        this.value = value;
    }
}
