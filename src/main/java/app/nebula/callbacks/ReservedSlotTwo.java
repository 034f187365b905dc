/*
 * Declares an empty, final class that holds no fields or methods.
 */
package app.nebula.callbacks;

public final class ReservedSlotTwo {
}
