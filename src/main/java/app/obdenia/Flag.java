/*
 * Immutable wrapper for one boolean value, fixed when the object is constructed.
 */
package app.obdenia;

public final class Flag {
    public final boolean flag;

    public Flag(boolean flag) {
        this.flag = flag;
    }

}
