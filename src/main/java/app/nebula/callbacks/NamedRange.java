/*
 * Immutable record of a name plus two integers, order and weight, fixed at construction.
 */
package app.nebula.callbacks;

public final class NamedRange {
    public final String name;
    public final int order;
    public final int weight;

    public NamedRange(String name, int order, int weight) {
        this.name = name;
        this.order = order;
        this.weight = weight;
    }
}
