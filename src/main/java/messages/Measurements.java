/*
 * Message type holding width and height ints, with presence bits in bitField. The static setters
 * write a value into a given instance and set its bit, 1 for width and 2 for height. newBuilder
 * casts the default instance's h() result to CoordinatesBuilder, which is itself seeded with this
 * default instance.
 */
package messages;

import p6.f2_2;
import p6.n3_2;
import p6.x3_2;

public final class Measurements extends f2_2 implements n3_2 {
    private static final Measurements DEFAULT_INSTANCE;
    
    private int bitField;
    private int height;
    private byte memoizedIsInitialized;
    private int width;

    static {
        Measurements dims = new Measurements();
        DEFAULT_INSTANCE = dims;
        f2_2.p(Measurements.class, dims);
    }

    public Measurements() {
        memoizedIsInitialized = 2;
    }

    /**
     * The cast throws ClassCastException if h() returns anything other than a CoordinatesBuilder.
     */
    public static CoordinatesBuilder newBuilder() {
        return (CoordinatesBuilder) DEFAULT_INSTANCE.h();
    }

    public static Measurements getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutates the passed instance in place. setWidth(5, m) followed by setHeight(7, m) leaves
     * bitField at 3.
     */
    public static void setWidth(int width, Measurements measurements) {
        measurements.bitField |= 1;
        measurements.width = width;
    }

    /**
     * The OR keeps earlier bits, so height can be marked present with or without width.
     */
    public static void setHeight(int height, Measurements measurements) {
        measurements.bitField |= 2;
        measurements.height = height;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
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
                Object[] fields = new Object[]{"", "", ""};
                Measurements defaultInstance = DEFAULT_INSTANCE;
                return new x3_2(defaultInstance, "", fields);
                
            case 3:
                return new Measurements();
                
            case 4:
                // Operation 5 returns a CoordinatesBuilder; its int argument has no effect.
                return new CoordinatesBuilder(0);
                
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
