/*
 * Single shared i2_2 check accepting only codes 0 to 3. Each maps to a nonzero value from 1 to 4,
 * while any other code, such as 4 or -1, stays 0 and returns false. It matches the mapping in
 * Settings2.getMode.
 */
package messages;

import p6.i2_2;

public final class StatusValidator implements i2_2 {
    public static final StatusValidator INSTANCE = new StatusValidator();
    
    @Override
    public final boolean a(int code) {
        int mappedValue = 0;
        switch (code) {
            case 0:
                mappedValue = 1;
                break;
            case 1:
                mappedValue = 2;
                break;
            case 2:
                mappedValue = 3;
                break;
            case 3:
                mappedValue = 4;
                break;
        }
        return (mappedValue != 0);
    }
}
