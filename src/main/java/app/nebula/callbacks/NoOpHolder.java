/*
 * Empty class with no fields or methods; instances carry no data.
 */
package app.nebula.callbacks;

public final class NoOpHolder {

}
