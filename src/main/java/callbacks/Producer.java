/*
 * Generic interface with one type parameter and no declared methods.
 */
package callbacks;

public interface Producer<T> {
}
