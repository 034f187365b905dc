/*
 * The builder type for CurveList; both constructors seed it with the shared default instance and
 * ignore the int.
 */
package app.proto;

import p6.b2_2;
import p6.n3_2;

public final class CurveListBuilder extends b2_2 implements n3_2 {
    public CurveListBuilder() {
        super(CurveList.getDefaultInstance());
    }

    public CurveListBuilder(int i) {
        super(CurveList.getDefaultInstance());
    }
}
