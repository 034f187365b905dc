/*
 * Holds a single name string in a final field.
 */
package app.nebula.callbacks;

public final class NameHolder
{
  public final String name;

  public NameHolder(String name)
  {
    this.name = name;
  }
}
