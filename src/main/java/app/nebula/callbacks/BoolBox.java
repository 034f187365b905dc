/*
 * Immutable holder for one boolean value set at construction.
 */
package app.nebula.callbacks;

public final class BoolBox {
    public final boolean flag;

    public BoolBox(boolean flag) {
        this.flag = flag;
    }
}
