/*
 * The builder type for CurveData; both constructors start from its shared default instance and
 * ignore the int argument.
 */
package app.proto;

import p6.b2_2;
import p6.n3_2;

public final class CurveDataBuilder extends b2_2 implements n3_2 {
    public CurveDataBuilder() {
        super(CurveData.getDefaultInstance());
    }

    public CurveDataBuilder(int i) {
        super(CurveData.getDefaultInstance());
    }
}
