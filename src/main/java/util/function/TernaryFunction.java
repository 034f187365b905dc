/*
 * Declares four type parameters but no methods.
 */
package util.function;

public interface TernaryFunction<T, U, V, R> {
}
