/*
 * The builder type for ShapeAppearance; both constructors seed it with the shared default instance
 * and ignore the int argument.
 */
package app.proto;

import p6.b2_2;
import p6.n3_2;

public final class ShapeAppearanceBuilder extends b2_2 implements n3_2 {
    public ShapeAppearanceBuilder() {
        super(ShapeAppearance.getDefaultInstance());
    }

    public ShapeAppearanceBuilder(int i) {
        super(ShapeAppearance.getDefaultInstance());
    }
}
