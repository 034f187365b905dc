/*
 * Holds one integer resource identifier, assigned in a static initializer.
 */
package app.res;

public final class ResourceIds {
	public static final int abc_vector_test;

	static {
		abc_vector_test = 0x7f070057;
	}
}
