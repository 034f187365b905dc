/*
 * Pairs a MotionSpec with a ShapeAppearance and is typed through f2_2's generics to its own
 * builder, with a default instance passed to f2_2.p at class load. setMotionSpec and
 * setShapeAppearance store the given reference and set bit 1 or bit 2 of bitField. u returns the
 * byte 1, a three-entry table, a new instance, a new builder or the default instance for i of 1,
 * 3, 4, 5 and 6, and null otherwise.
 */
package app.proto;

import p6.f2_2;
import p6.n3_2;
import p6.x3_2;

public final class ShapeConfig extends f2_2<ShapeConfig, ShapeConfigBuilder> implements n3_2 {
    private static final ShapeConfig DEFAULT_INSTANCE = new ShapeConfig();
    private int bitField;
    private MotionSpec motionSpec;
    private ShapeAppearance shapeAppearance;

    public ShapeConfig() {
    }

    @Override // p6.f2_2
    public final Object u(int i, f2_2 arg) {
        // Shifting by one maps i = 1 to case 0, while i = 2 matches no case and yields null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new x3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        } else if (i2 == 3) {
            return new ShapeConfig();
        } else {
            if (i2 == 4) {
                return new ShapeConfigBuilder(0);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    static {
        f2_2.p(ShapeConfig.class, DEFAULT_INSTANCE);
    }

    public static ShapeConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setMotionSpec(ShapeConfig config, MotionSpec motionSpec) {
        config.motionSpec = motionSpec;
        config.bitField |= 1;
    }

    public static void setShapeAppearance(ShapeConfig config, ShapeAppearance shapeAppearance) {
        config.shapeAppearance = shapeAppearance;
        config.bitField |= 2;
    }

    public static ShapeConfigBuilder newBuilder() {
        return (ShapeConfigBuilder) DEFAULT_INSTANCE.h();
    }
}
