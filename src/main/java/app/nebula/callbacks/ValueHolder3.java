/*
 * Immutable holder for a single int value fixed at construction.
 */
package app.nebula.callbacks;

public final class ValueHolder3 {
	public final int value;

	public ValueHolder3(int value) {
		super();
		this.value = value;
	}
}
