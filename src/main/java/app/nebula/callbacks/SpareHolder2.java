/*
 * Empty final class with no fields or methods; it holds no state.
 */
package app.nebula.callbacks;

public final class SpareHolder2 {
}
