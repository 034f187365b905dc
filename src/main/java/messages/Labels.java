/*
 * Message type holding two strings, first and second, plus a bit field. One default instance is
 * made in the static block and passed to f2_2.p. Both strings start as empty strings rather than
 * null. The method u answers the same numbered operations as the other message types.
 */
package messages;

import p6.f2_2;
import p6.n3_2;
import p6.x3_2;

public final class Labels extends f2_2 implements n3_2 {
    private static final Labels DEFAULT_INSTANCE;
    
    private int bitField;
    private String first;
    private byte memoizedIsInitialized;
    private String second;

    static {
        Labels pair = new Labels();
        DEFAULT_INSTANCE = pair;
        f2_2.p(Labels.class, pair);
    }

    public Labels() {
        // Starts at 2, a value distinct from the 1 or 0 that u stores.
        memoizedIsInitialized = 2;
        first = "";
        second = "";
    }

    public static Labels getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Labels getDefaultInstanceValue() {
        return DEFAULT_INSTANCE;
    }

    public final String getFirst() {
        return first;
    }

    public final String getSecond() {
        return second;
    }

    @Override
    public final Object u(int method, f2_2 arg) {
        Object result;
        // One-based operations: 1 reads the flag, 2 and unknown numbers store it, 3 builds the
        // table, 4 makes a new instance, 5 a p6.e_2, and 6 returns the default.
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
                Object[] fields = new Object[]{"", "", ""};
                Labels defaultInstance = DEFAULT_INSTANCE;
                return new x3_2(defaultInstance, "", fields);
                
            case 3:
                return new Labels();
                
            case 4:
                // Code 16 distinguishes this type's p6.e_2 from ItemList's 18 and Settings2's 17.
                return new p6.e_2(16, null);
                
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
