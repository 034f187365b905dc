/*
 * Message type holding first and last name strings and a bit field. One shared default instance is
 * returned by both default getters and handed to f2_2.p in the static block. The method u handles
 * the same numbered operations as the other message types, and operation 5 gives a ProxyWrapper
 * that wraps this default instance.
 */
package messages;

import p6.f2_2;
import p6.n3_2;
import p6.x3_2;

public final class Names extends f2_2 implements n3_2 {
    private static final Names DEFAULT_INSTANCE;
    
    private int bitField;
    private String firstName;
    private byte memoizedIsInitialized;
    private String lastName;

    static {
        Names instance = new Names();
        DEFAULT_INSTANCE = instance;
        f2_2.p(Names.class, instance);
    }

    public Names() {
        // Starts at 2, a value distinct from the 1 or 0 that u stores later.
        memoizedIsInitialized = (byte) 2;
        firstName = "";
        lastName = "";
    }

    public static Names getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Names getDefaultInstanceValue() {
        return DEFAULT_INSTANCE;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    @Override
    public final Object u(int methodToExecute, f2_2 arg) {
        // Shifted to zero-based, so operation 1 reads the flag. An input of 0, a negative number
        // or anything above 6 falls to the default branch: 0 becomes -1 and stores the flag.
        int ordinal = methodToExecute - 1;
        Object result;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                return (Object) result;
                
            case 1:
            default:
                // Stores 1 for a non-null arg and 0 for null, so after the first store the
                // constructor's 2 is gone.
                boolean shouldInitialize = false;
                if (arg != null) {
                    shouldInitialize = true;
                }
                memoizedIsInitialized = (byte) (shouldInitialize ? 1 : 0);
                return null;
                
            case 2:
                Object[] fields = new Object[]{"", "", ""};
                Names names = DEFAULT_INSTANCE;
                return new x3_2(names, "", fields);
                
            case 3:
                return new Names();
                
            case 4:
                // Type 1 makes ProxyWrapper pick Names.getDefaultInstance().
                return new ProxyWrapper(1);
                
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
