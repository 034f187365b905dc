/*
 * Message type holding two doubles, x and y, plus a bit field, built on f2_2. A single default
 * instance is made in the static block and passed to f2_2.p with the class. Both default getters
 * return it, and so does one case of u. The method u switches on an operation number to read or
 * store a cached flag, build a field table, or create new instances and wrappers.
 */
package messages;

import p6.f2_2;
import p6.n3_2;
import p6.x3_2;

public final class Coordinates extends f2_2 implements n3_2 {
    private static final Coordinates DEFAULT_INSTANCE;
    
    private int bitField;
    private double x;
    private double y;
    private byte memoizedIsInitialized;

    static {
        Coordinates coords = new Coordinates();
        DEFAULT_INSTANCE = coords;
        f2_2.p(Coordinates.class, coords);
    }

    public Coordinates() {
        // Starts at 2, a value distinct from the 1 or 0 that u stores.
        memoizedIsInitialized = 2;
    }

    public static Coordinates getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Coordinates getDefaultInstanceValue() {
        return DEFAULT_INSTANCE;
    }

    public final double getX() {
        return x;
    }

    public final double getY() {
        return y;
    }

    @Override
    public final Object u(int method, f2_2 arg) {
        Object result;
        // Operations are one-based: 1 reads the flag, 2 and any unknown number store it, 3 builds
        // the x3_2 table, 4 makes a new empty message, 5 a ProxyWrapper, and 6 returns the default
        // instance.
        switch (method - 1) {
            case 0:
                result = memoizedIsInitialized;
                return (Object) result;
                
            case 1:
            default:
                // Stores 1 when arg is non-null and 0 otherwise, replacing the constructor's 2,
                // and returns null.
                memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
                return null;
                
            case 2:
                Object[] fields = new Object[]{"", "", ""};
                Coordinates defaultInstance = DEFAULT_INSTANCE;
                return new x3_2(defaultInstance, "", fields);
                
            case 3:
                return new Coordinates();
                
            case 4:
                // Type 0 falls to ProxyWrapper's default branch, which wraps this class's default
                // instance.
                return new ProxyWrapper(0);
                
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
