/*
 * Holder for one nullable Boolean, canScrollUp; the constructor's second argument is not stored.
 */
package app.nebula.callbacks;

public final class BooleanHolder2 {
    public Boolean canScrollUp;

    public BooleanHolder2(Boolean flag, boolean unusedFlag) {
        canScrollUp = flag;
    }
}
