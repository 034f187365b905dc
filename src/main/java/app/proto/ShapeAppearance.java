/*
 * Holds two strings, two k1_2 values, four corner floats and a corner family, behind a default
 * instance that is passed to f2_2.p at class load. setStart and setEnd reject null through
 * getClass() before touching any field. They then set bit 2 or bit 8 of bitField and store the
 * value.
 */
package app.proto;

import p6.f2_2;
import p6.k1_2;
import p6.n3_2;
import p6.x3_2;

public final class ShapeAppearance extends f2_2 implements n3_2 {
    private static final ShapeAppearance DEFAULT_INSTANCE = new ShapeAppearance();
    private int bitField;
    private String title_ = "";
    private k1_2 start_ = k1_2.l;
    private String label_ = "";
    /**
     * end_ starts as the same k1_2.l instance as start_, because field initializers run in order
     * and start_ is set on the line above.
     */
    private k1_2 end_ = start_;
    /**
     * The corner defaults 0.25, 0.25, 0.5 and 0.85, with family 1, apply to every new instance,
     * the default included.
     */
    private float topLeft = 0.25F;
    private float topRight = 0.25F;
    private float bottomLeft = 0.5F;
    private float bottomRight = 0.85F;
    private int cornerFamily = 1;

    public ShapeAppearance() {
    }

    @Override // p6.f2_2
    public final Object u(int i, f2_2 arg) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new x3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
        } else if (i2 == 3) {
            return new ShapeAppearance();
        } else {
            if (i2 == 4) {
                return new ShapeAppearanceBuilder(0);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    static {
        f2_2.p(ShapeAppearance.class, DEFAULT_INSTANCE);
    }

    public static ShapeAppearance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setStart(ShapeAppearance appearance, k1_2 start) {
        start.getClass();
        appearance.bitField |= 2;
        appearance.start_ = start;
    }

    public static void setEnd(ShapeAppearance appearance, k1_2 end) {
        end.getClass();
        appearance.bitField |= 8;
        appearance.end_ = end;
    }

    public static ShapeAppearanceBuilder newBuilder() {
        return (ShapeAppearanceBuilder) DEFAULT_INSTANCE.h();
    }
}
