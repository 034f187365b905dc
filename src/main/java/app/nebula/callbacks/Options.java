/*
 * Immutable holder for a single enabled flag, which defaults to false.
 */
package app.nebula.callbacks;

public final class Options {
    public final boolean enabled;

    public Options(boolean enabled) {
        this.enabled = enabled;
    }

    public Options() {
        this(false);
    }
}
