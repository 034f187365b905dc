/*
 * Empty final class with no fields or methods; it carries no data.
 */
package app.nebula.callbacks;

public final class PlaceholderHolder {
}
