/*
 * Immutable carrier for a single int code, set once in the constructor.
 */
package app.nebula.callbacks;

public final class CodeHolder {
    public final int code;

    public CodeHolder(int code) {
        this.code = code;
    }
}
