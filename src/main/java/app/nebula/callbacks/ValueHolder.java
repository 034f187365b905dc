package app.nebula.callbacks;

import yb.g_2;

/**
 * Immutable holder for a single non-null string value.
 */
public final class ValueHolder {
    /**
     * Rejects null; the value never changes afterwards.
     */
    public ValueHolder(String value) {
        g_2.f(value, "value");
        this.value = value;
    }

    public final String value;
}
