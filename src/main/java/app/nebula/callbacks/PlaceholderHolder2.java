/*
 * Empty final class with no fields or methods, so its instances carry no data.
 */
package app.nebula.callbacks;

public final class PlaceholderHolder2 {

}
