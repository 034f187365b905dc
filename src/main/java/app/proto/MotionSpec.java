/*
 * Holds a name, a path, numeric tuning fields with nonzero defaults, a float list and a nested
 * CurveList, behind a default instance that is passed to f2_2.p at class load. Only the path and
 * the curve list have setters here. Each setter records its field's presence in bitField, with bit
 * 2 for the path and 0x20 for the curve list.
 */
package app.proto;

import p6.c5_2;
import p6.f2_2;
import p6.j2_2;
import p6.k1_2;
import p6.n3_2;
import p6.x3_2;
import p6.z1_2;

public final class MotionSpec extends f2_2 implements n3_2 {
    private static final MotionSpec DEFAULT_INSTANCE = new MotionSpec();
    private int bitField;
    private c5_2 metadata;
    private String name_ = "";
    private k1_2 path_ = k1_2.l;
    /**
     * These initializers give every new instance, the default included, these starting values
     * rather than zeros.
     */
    private int sampleCount = 10;
    private float stiffness = 0.5F;
    private float damping = 0.05F;
    private j2_2 values_ = z1_2.n;
    private int mode = 1;
    private int duration = 320;
    private int steps = 4;
    private int order = 2;
    private CurveList curveList;

    public MotionSpec() {
    }

    @Override // p6.f2_2
    public final Object u(int i, f2_2 arg) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new x3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", ""});
        } else if (i2 == 3) {
            return new MotionSpec();
        } else {
            if (i2 == 4) {
                return new MotionSpecBuilder(0);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    static {
        f2_2.p(MotionSpec.class, DEFAULT_INSTANCE);
    }

    public static MotionSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCurveList(MotionSpec spec, CurveList curveList) {
        // The reference is stored as given, and bit 0x20 is set even when the list is null.
        spec.curveList = curveList;
        spec.bitField |= 0x20;
    }

    public static void setPath(MotionSpec spec, k1_2 path) {
        // getClass() throws NullPointerException for a null argument before any field changes.
        path.getClass();
        spec.bitField |= 2;
        spec.path_ = path;
    }

    public static MotionSpecBuilder newBuilder() {
        return (MotionSpecBuilder) DEFAULT_INSTANCE.h();
    }
}
