/*
 * Supplies an R on each call and takes no arguments.
 */
package util.function;

public interface Producer<R> {
	R get();
}
