/*
 * Has no fields or members, so only its type can tell one instance apart from other events.
 */
package app.nebula.callbacks;

public final class EmptyMarker3 {
}
