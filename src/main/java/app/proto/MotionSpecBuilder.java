/*
 * The builder type for MotionSpec; both constructors seed it with the shared default instance and
 * ignore the int argument.
 */
package app.proto;

import p6.b2_2;
import p6.n3_2;

public final class MotionSpecBuilder extends b2_2 implements n3_2 {
    public MotionSpecBuilder() {
        super(MotionSpec.getDefaultInstance());
    }

    public MotionSpecBuilder(int i) {
        super(MotionSpec.getDefaultInstance());
    }
}
