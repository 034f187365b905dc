/*
 * Message type with title and description strings, an enabled flag and an int mode, plus one
 * shared default instance. getMode turns a stored 0 to 3 into 1 to 4 and maps anything else to 1.
 * StatusValidator, passed in the field table, accepts exactly those stored values 0 to 3.
 */
package messages;

import p6.f2_2;
import p6.n3_2;
import p6.x3_2;

public final class Settings2 extends f2_2 implements n3_2 {
    private static final Settings2 DEFAULT_INSTANCE;
    
    private int bitField;
    private String description;
    private boolean enabled;
    private byte memoizedIsInitialized;
    private int mode;
    private String title;

    static {
        Settings2 instance = new Settings2();
        DEFAULT_INSTANCE = instance;
        f2_2.p(Settings2.class, instance);
    }

    public Settings2() {
        // Starts at 2, a value distinct from the 1 or 0 that u stores.
        memoizedIsInitialized = 2;
        title = "";
        description = "";
    }

    public static Settings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Settings2 getDefaultInstanceValue() {
        return DEFAULT_INSTANCE;
    }

    public final String getDescription() {
        return description;
    }

    /**
     * A stored 0 gives 1 and a stored 3 gives 4. A stored 7 or -1 leaves result at 0, which the
     * check below turns into 1, so a stored 0 and an unknown value both read as 1.
     */
    public final int getMode() {
        int rawMode = mode;
        int result = 0;
        if (rawMode == 0) {
            result = 1;
        } else if (rawMode == 1) {
            result = 2;
        } else if (rawMode == 2) {
            result = 3;
        } else if (rawMode == 3) {
            result = 4;
        }
        if (result == 0) {
            result = 1;
        }
        return result;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final Object u(int method, f2_2 arg) {
        Object result;
        switch (method - 1) {
            case 0:
                result = memoizedIsInitialized;
                return (Object) result;
                
            case 1:
            default:
                // Stores 1 for a non-null arg and 0 for null, then returns null.
                memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
                return null;
                
            case 2:
                // StatusValidator.INSTANCE is the only check in this table, in the fourth
                // position.
                Object[] fields = new Object[]{"", "", "", StatusValidator.INSTANCE, "", ""};
                Settings2 defaultInstance = DEFAULT_INSTANCE;
                return new x3_2(defaultInstance, "", fields);
                
            case 3:
                return new Settings2();
                
            case 4:
                // Code 17 here, beside 16 in Labels and 18 in ItemList.
                return new p6.e_2(17, null);
                
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
