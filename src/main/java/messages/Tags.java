/*
 * Message type with a name and a list of values, plus one shared default instance. Its u uses
 * if-else and keeps no memoized flag: operation 1 always reports 1, 3 builds a table naming
 * TagEntry.class, 4 makes a new Tags, 5 a ProxyWrapper of type 2, and 6 returns the default
 * instance.
 */
package messages;

import p6.f2_2;
import p6.m2_2;
import p6.n3_2;
import p6.w3_2;
import p6.x3_2;

public final class Tags extends f2_2 implements n3_2 {
    private static final Tags DEFAULT_INSTANCE;
    
    private int bitField;
    private String name;
    private m2_2 values;

    static {
        Tags instance = new Tags();
        DEFAULT_INSTANCE = instance;
        f2_2.p(Tags.class, instance);
    }

    public Tags() {
        name = "";
        values = w3_2.n;
    }

    public static Tags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object u(int methodId, f2_2 prevData) {
        int index = methodId - 1;
        Object result;
        if (index == 0) {
            // Always 1, since this type holds no flag for u to read.
            result = (byte) 1;
        } else if (index == 2) {
            Object[] fields = new Object[]{"", "", "", TagEntry.class};
            Tags tagsInstance = DEFAULT_INSTANCE;
            result = new x3_2(tagsInstance, "", fields);
        } else if (index == 3) {
            result = new Tags();
        } else if (index == 4) {
            result = new ProxyWrapper(2);
        } else if (index == 5) {
            result = DEFAULT_INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
