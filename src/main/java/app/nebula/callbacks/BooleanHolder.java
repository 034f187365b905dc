/*
 * Holds one Boolean, which may be null, in a final field.
 */
package app.nebula.callbacks;

public final class BooleanHolder
{
  public final Boolean isLocalDevice;

  public BooleanHolder(Boolean isLocalDevice)
  {
    this.isLocalDevice = isLocalDevice;
  }
}
