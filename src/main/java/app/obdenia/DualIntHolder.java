/*
 * Takes two int values and stores neither, so instances carry no state.
 */
package app.obdenia;

public final class DualIntHolder {
    public DualIntHolder(int first, int second) {
    }
}
