/*
 * b2_2 subclass seeded with Profile's default instance; the int constructor argument has no
 * effect.
 */
package messages;

import p6.b2_2;
import p6.n3_2;

public final class ProxyBuilder extends b2_2 implements n3_2 {
    public ProxyBuilder() {
        super(Profile.getDefaultInstance());
    }

    public ProxyBuilder(int type) {
        super(Profile.getDefaultInstance());
    }
}
