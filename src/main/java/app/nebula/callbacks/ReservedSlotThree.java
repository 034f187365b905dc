/*
 * Empty final class; instances hold no data and define no methods.
 */
package app.nebula.callbacks;

public final class ReservedSlotThree {
}
