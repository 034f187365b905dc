/*
 * Message type holding a list, a size, a name string and a k1_2 payload, with one shared default
 * instance. parseFrom asks the default instance's u for a fresh object, fills it from the bytes
 * through an object that v3_2.c looks up by class, calls b on it, and checks it with f2_2.r.
 * Failures are turned into p2_2 along the way, and every throwable then leaves through
 * sneakyThrow.
 */
package messages;

import java.io.IOException;

import p6.b4_2;
import p6.d1_2;
import p6.f2_2;
import p6.k1_2;
import p6.l4_2;
import p6.m2_2;
import p6.n3_2;
import p6.p2_2;
import p6.s1_2;
import p6.v3_2;
import p6.w3_2;
import p6.x3_2;

public final class ItemList extends f2_2<ItemList, p6.e_2> implements n3_2 {
    private static final ItemList DEFAULT_INSTANCE;
    
    private int bitField;
    private m2_2 items;
    private int size;
    private byte memoizedIsInitialized;
    private String name;
    private k1_2 payload;

    static {
        ItemList defaultInstance = new ItemList();
        DEFAULT_INSTANCE = defaultInstance;
        f2_2.p(ItemList.class, defaultInstance);
    }

    public ItemList() {
        memoizedIsInitialized = 2;
        items = w3_2.n;
        name = "";
        payload = k1_2.l;
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Any throwable, checked or not, leaves via sneakyThrow, so callers get p2_2 or runtime errors
     * without a throws clause.
     */
    public static ItemList parseFrom(byte[] bytes, s1_2 extension) {
        try {
            int length = bytes.length;
            ItemList defaultInstance = DEFAULT_INSTANCE;
            // Operation 4 reaches case 3 and returns a new empty ItemList, so each parse fills its
            // own object and never the shared default.
            f2_2 newInstance = (f2_2) defaultInstance.u(4, null);
            try {
                b4_2 targetClass = v3_2.c.b(newInstance.getClass());
                // Reads the whole array, from offset 0 to bytes.length; a 12-byte array is read as
                // offset 0, length 12. Then b is called on the same instance.
                targetClass.f(newInstance, bytes, 0, length, new d1_2(extension));
                targetClass.b(newInstance);
            } catch (p2_2 e) {
                throw e;
            } catch (l4_2 e) {
                throw new p2_2(e.getMessage());
            } catch (IOException e) {
                if (e.getCause() instanceof p2_2) {
                    throw (p2_2) e.getCause();
                }
                throw new p2_2(e);
            } catch (IndexOutOfBoundsException e) {
                throw p2_2.d();
            }
            // Even after reading succeeds, an instance that f2_2.r rejects becomes a p2_2 carrying
            // an l4_2's message.
            boolean isInitialized = f2_2.r(newInstance, true);
            if (!isInitialized) {
                l4_2 error = new l4_2();
                throw new p2_2(error.getMessage());
            }
            return (ItemList) newInstance;
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException here, so the throw compiles even when the actual
            // object is a checked exception.
            throw sneakyThrow(thrown);
        }
    }

    public final m2_2 getItems() {
        return items;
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
                memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
                return null;
                
            case 2:
                // Profile.class and KindValidator.INSTANCE sit among the entries, tying this type
                // to Profile elements and to the 0 to 2 check.
                Object[] fields = new Object[]{"", "", Profile.class, "", KindValidator.INSTANCE, "", ""};
                ItemList defaultInstance = DEFAULT_INSTANCE;
                return new x3_2(defaultInstance, "", fields);
                
            case 3:
                return new ItemList();
                
            case 4:
                // Operation 5 here creates p6.e_2 with code 18 instead of a ProxyWrapper; Labels
                // uses 16 and Settings2 uses 17.
                return new p6.e_2(18, null);
                
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
