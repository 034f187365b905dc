/*
 * Wraps a single immutable int value for passing between components.
 */
package app.nebula.callbacks;

public final class IntHolder {
  public final int value;

  public IntHolder(int value) {
    this.value = value;
  }
}
