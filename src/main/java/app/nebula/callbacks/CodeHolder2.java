/*
 * Immutable wrapper holding a single int code that is set once at construction.
 */
package app.nebula.callbacks;

public final class CodeHolder2 {
    public final int code;

    public CodeHolder2(int i10) {
        this.code = i10;
    }
}
