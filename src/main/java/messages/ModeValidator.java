/*
 * Single shared i2_2 check that accepts a mode when b6.c_2.I maps it to a nonzero value.
 */
package messages;

import p6.i2_2;

public final class ModeValidator implements i2_2 {
    public static final ModeValidator INSTANCE = new ModeValidator();
    
    @Override
    public final boolean a(int mode) {
        int validity = b6.c_2.I(mode);
        return validity != 0;
    }
}
