/*
 * An empty final class with no members, so instances carry only their type.
 */
package mlkit.barcode;

public final class ReservedTypeFour {
}
