/*
 * Maps a single T value to an R result.
 */
package util.function;

public interface UnaryFunction<T, R> {
	R apply(T value);
}
