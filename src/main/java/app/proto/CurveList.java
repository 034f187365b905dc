/*
 * Holds an ordered list of CurveData values behind a default instance that is passed to f2_2.p at
 * class load. u returns the byte 1, a table naming CurveData, a new instance, a new builder or the
 * default instance for i of 1, 3, 4, 5 and 6, and null otherwise. addCurve appends to the given
 * instance's list, first swapping in a larger copy from c when zzc() is false.
 */
package app.proto;

import p6.f2_2;
import p6.m2_2;
import p6.n3_2;
import p6.w3_2;
import p6.x3_2;

public final class CurveList extends f2_2 implements n3_2 {
    private static final CurveList DEFAULT_INSTANCE = new CurveList();
    private m2_2 curve_ = w3_2.n;

    public CurveList() {
    }

    @Override // p6.f2_2
    public final Object u(int i, f2_2 arg) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new x3_2(DEFAULT_INSTANCE, "", new Object[]{"", CurveData.class});
        } else if (i2 == 3) {
            return new CurveList();
        } else {
            if (i2 == 4) {
                return new CurveListBuilder(0);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    static {
        f2_2.p(CurveList.class, DEFAULT_INSTANCE);
    }

    public static CurveList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addCurve(CurveList list, CurveData curveData) {
        m2_2 current = list.curve_;
        // Replace an immutable list with a larger mutable copy before adding.
        if (!current.zzc()) {
            int size = current.size();
            // The capacity argument is 10 for an empty list and double the size otherwise, so 4
            // items ask for 8.
            list.curve_ = current.c(size == 0 ? 10 : size + size);
        }
        list.curve_.add(curveData);
    }

    public static CurveListBuilder newBuilder() {
        return (CurveListBuilder) DEFAULT_INSTANCE.h();
    }
}
