/*
 * Single shared i2_2 check that accepts a flag when b6.c_2.H maps it to a nonzero value.
 */
package messages;

import p6.i2_2;

public final class FlagValidator implements i2_2 {
    public static final FlagValidator INSTANCE = new FlagValidator();
    
    @Override
    public final boolean a(int flag) {
        int resourceId = b6.c_2.H(flag);
        return resourceId != 0;
    }
}
