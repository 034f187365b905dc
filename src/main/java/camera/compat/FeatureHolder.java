/*
 * enabled holds the result of the provider's d0_2 check, fixed at construction.
 */
package camera.compat;

import x.d0_2;

public final class FeatureHolder {

    public final boolean enabled;

    public FeatureHolder(y2.c_2 super_class) {
        enabled = super_class.b(d0_2.class);
    }

}
