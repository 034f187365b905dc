/*
 * The builder type for ShapeConfig, typed to it through b2_2's generics; both constructors seed it
 * with the shared default instance and ignore the int.
 */
package app.proto;

import p6.b2_2;
import p6.n3_2;

public final class ShapeConfigBuilder extends b2_2<ShapeConfig, ShapeConfigBuilder> implements n3_2 {
    public ShapeConfigBuilder() {
        super(ShapeConfig.getDefaultInstance());
    }

    public ShapeConfigBuilder(int i) {
        super(ShapeConfig.getDefaultInstance());
    }
}
