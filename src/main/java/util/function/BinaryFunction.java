/*
 * A two-argument function that combines a T and a U into an R.
 */
package util.function;

public interface BinaryFunction<T, U, R> {
	R combine(T value1, U value2);
}
