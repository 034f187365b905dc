/*
 * Single shared i2_2 check accepting only 0, 1 and 2, so 3 or -1 is rejected.
 */
package messages;

import p6.i2_2;

public final class KindValidator implements i2_2 {
    public static final KindValidator INSTANCE = new KindValidator();
    
    @Override
    public final boolean a(int number) {
        return (number == 0 || number == 1 || number == 2);
    }
}
