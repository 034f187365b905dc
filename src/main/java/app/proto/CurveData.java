/*
 * Holds two counts with presence bits plus x and y float lists, behind a shared default instance
 * that is passed to f2_2.p at class load. The setters are static and take the target instance:
 * setCount and setCornerCount set bits 1 and 2 of bitField, while addXValue and addYValue grow
 * their list by copying before they append. newBuilder returns the default instance's h() result
 * cast to CurveDataBuilder.
 */
package app.proto;

import java.util.Arrays;

import p6.b1_2;
import p6.f2_2;
import p6.j2_2;
import p6.n3_2;
import p6.x3_2;
import p6.z1_2;

public final class CurveData extends f2_2 implements n3_2 {
    private static final CurveData DEFAULT_INSTANCE = new CurveData();
    private int bitField;
    private int count;
    private int cornerCount;
    private int segmentCount;
    private int length;
    private j2_2 xValues_;
    /**
     * Both lists start as the same z1_2.n instance, and each add method replaces its list with a
     * larger copy whenever the list's k flag is false, before appending.
     */
    private j2_2 yValues_ = xValues_ = z1_2.n;

    public CurveData() {
    }

    @Override // p6.f2_2
    public final Object u(int i, f2_2 arg) {
        // Dispatches on i - 1: 0 gives the byte 1, 2 a table built over the default instance, 3 a
        // new instance, 4 a new builder, 5 the default instance, and anything else null. For
        // example, i = 4 gives i2 = 3 and a fresh CurveData.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new x3_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
        } else if (i2 == 3) {
            return new CurveData();
        } else {
            if (i2 == 4) {
                return new CurveDataBuilder(0);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    static {
        f2_2.p(CurveData.class, DEFAULT_INSTANCE);
    }

    public static CurveData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCount(CurveData data, int count) {
        data.bitField |= 1;
        data.count = count;
    }

    public static void setCornerCount(CurveData data, int cornerCount) {
        data.bitField |= 2;
        data.cornerCount = cornerCount;
    }

    public static void addXValue(CurveData data, float value) {
        j2_2 values = data.xValues_;
        // Copy into a larger mutable list before adding.
        if (!((b1_2) values).k) {
            z1_2 current = (z1_2) values;
            int size = current.m;
            int capacity;
            // This is the growth rule: an empty list gets room for 10, and otherwise the capacity
            // doubles, so 6 becomes 12.
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size + size;
            }
            // Doubling past Integer.MAX_VALUE wraps negative (1,500,000,000 doubles to
            // -1,294,967,296), so this throws instead of copying.
            if (capacity < size) {
                throw new IllegalArgumentException();
            }
            float[] copy = Arrays.copyOf(current.l, capacity);
            int currentSize = current.m;
            data.xValues_ = new z1_2(currentSize, copy);
        }
        ((z1_2) data.xValues_).d(value);
    }

    public static void addYValue(CurveData data, float value) {
        j2_2 values = data.yValues_;
        // Copy into a larger mutable list before adding.
        if (!((b1_2) values).k) {
            z1_2 current = (z1_2) values;
            int size = current.m;
            int capacity;
            if (size == 0) {
                capacity = 10;
            } else {
                capacity = size + size;
            }
            if (capacity < size) {
                throw new IllegalArgumentException();
            }
            float[] copy = Arrays.copyOf(current.l, capacity);
            int currentSize = current.m;
            data.yValues_ = new z1_2(currentSize, copy);
        }
        ((z1_2) data.yValues_).d(value);
    }

    public static CurveDataBuilder newBuilder() {
        return (CurveDataBuilder) DEFAULT_INSTANCE.h();
    }
}
