/*
 * b2_2 subclass seeded with the Measurements default instance. Both constructors do the same, and
 * the int is unused.
 */
package messages;

import p6.b2_2;
import p6.n3_2;

public final class CoordinatesBuilder extends b2_2 implements n3_2 {
    public CoordinatesBuilder() {
        super(Measurements.getDefaultInstance());
    }

    public CoordinatesBuilder(int type) {
        super(Measurements.getDefaultInstance());
    }
}
