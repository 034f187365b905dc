/*
 * Declares an empty final class with no fields or methods.
 */
package app.nebula.callbacks;

public final class Placeholder {}
