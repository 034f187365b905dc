/*
 * Message type with many fields: nested messages, strings, lists, int-coded enums, a double ratio
 * and a boolean that starts true. Getters for nested messages return the stored object, or a
 * fallback default when it is null. The has methods each test one bit of bitField0, and the two
 * OrDefault methods map a raw int through b6.c_2 and fall back to 1. setEntries may replace the
 * entries list with the result of c before writing an element.
 */
package messages;

import p6.f2_2;
import p6.g2_2;
import p6.k1_2;
import p6.k2_2;
import p6.m2_2;
import p6.n3_2;
import p6.w3_2;
import p6.x0_2;
import p6.x3_2;

public final class Profile extends f2_2 implements n3_2 {
    private static final Profile DEFAULT_INSTANCE;
    
    /**
     * Presence bits read by the has methods: 16 flags, 32 header, 64 coords, 128 body, 256 config,
     * 512 extras, 1024 meta, 2048 ratio, 4096 level.
     */
    private int bitField0;
    private Body body;
    private int count;
    private Coordinates coords;
    private Settings2 config;
    private int flags;
    private x0_2 footer;
    private Header header;
    private String title;
    private byte memoizedIsInitialized;
    private k1_2 mode;
    private m2_2 entries;
    private Measure measure;
    private k2_2 tags;
    private Tags ext;
    private String url;
    private m2_2 owners;
    private boolean enabled;
    private k1_2 level;
    private Names extras;
    private Labels meta;
    private Stats stats;
    private double ratio;

    static {
        Profile instance = new Profile();
        DEFAULT_INSTANCE = instance;
        f2_2.p(Profile.class, instance);
    }

    public Profile() {
        memoizedIsInitialized = 2;
        mode = k1_2.l;
        title = "";
        entries = w3_2.n;
        tags = g2_2.n;
        url = "";
        owners = w3_2.n;
        // Unlike the other scalars, enabled starts true instead of its Java default.
        enabled = true;
        level = k1_2.l;
    }

    /**
     * When zzc() is false, the list from c(newCapacity) is stored into prof.entries before set
     * runs, so the write lands in that stored list. The new capacity is 10 for an empty list and
     * twice the size otherwise, so a 4-element list asks for 8.
     */
    public static void setEntries(Profile prof, int index, Measurements measurement) {
        m2_2 list = prof.entries;
        if (!list.zzc()) {
            int currentSize = list.size();
            int newCapacity;
            if (currentSize == 0) {
                newCapacity = 10;
            } else {
                // Doubling by addition overflows int to a negative value once the size passes
                // 1,073,741,823.
                newCapacity = currentSize + currentSize;
            }
            list = list.c(newCapacity);
            prof.entries = list;
        }
        list.set(index, measurement);
    }

    public static Profile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This and the other message getters read the field once and substitute a default when it is
     * null, without storing it back, so the field stays null and its has bit is unchanged.
     */
    public final Header getHeader() {
        Header headerInstance = header;
        if (headerInstance == null) {
            headerInstance = Header.getDefaultInstance();
        }
        return headerInstance;
    }

    public final Stats getStats() {
        Stats statsInstance = stats;
        if (statsInstance == null) {
            statsInstance = Stats.getDefaultInstanceValue();
        }
        return statsInstance;
    }

    public final Body getBody() {
        Body bodyInstance = body;
        if (bodyInstance == null) {
            bodyInstance = Body.getDefaultInstanceValue();
        }
        return bodyInstance;
    }

    public final Coordinates getCoords() {
        Coordinates coordsInstance = coords;
        if (coordsInstance == null) {
            coordsInstance = Coordinates.getDefaultInstanceValue();
        }
        return coordsInstance;
    }

    public final Labels getMeta() {
        Labels metaInstance = meta;
        if (metaInstance == null) {
            metaInstance = Labels.getDefaultInstanceValue();
        }
        return metaInstance;
    }

    public final Names getExtras() {
        Names extrasInstance = extras;
        if (extrasInstance == null) {
            extrasInstance = Names.getDefaultInstanceValue();
        }
        return extrasInstance;
    }

    public final Settings2 getConfig() {
        Settings2 configInstance = config;
        if (configInstance == null) {
            configInstance = Settings2.getDefaultInstanceValue();
        }
        return configInstance;
    }

    public final k1_2 getMode() {
        return mode;
    }

    public final String getTitle() {
        return title;
    }

    public final m2_2 getEntries() {
        return entries;
    }

    /**
     * Presence comes only from bitField0, not from the value, so a ratio of 0.0 still reports true
     * when bit 2048 is set.
     */
    public final boolean hasRatio() {
        int bit = bitField0 & 2048;
        if (bit != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasFlags() {
        int bit = bitField0 & 16;
        if (bit != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasLevel() {
        int bit = bitField0 & 4096;
        if (bit != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasHeader() {
        int bit = bitField0 & 32;
        if (bit != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasMeta() {
        int bit = bitField0 & 1024;
        if (bit != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasCoords() {
        int bit = bitField0 & 64;
        if (bit != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasBody() {
        int bit = bitField0 & 128;
        if (bit != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasExtras() {
        int bit = bitField0 & 512;
        if (bit != 0) {
            return true;
        }
        return false;
    }

    public final boolean hasConfig() {
        int bit = bitField0 & 256;
        if (bit != 0) {
            return true;
        }
        return false;
    }

    /**
     * Maps count through b6.c_2.H, the same function FlagValidator checks, and turns a 0 result
     * into 1, so this method never returns 0.
     */
    public final int getCountOrDefault() {
        int rawCount = count;
        int result = b6.c_2.H(rawCount);
        if (result == 0) {
            result = 1;
        }
        return result;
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
                // FlagValidator and ModeValidator are the checks in this table, and
                // Measurements.class appears twice, matching setEntries storing Measurements
                // elements.
                Object[] fields = new Object[]{
                    "",
                    "",
                    FlagValidator.INSTANCE,
                    "",
                    "",
                    "",
                    ModeValidator.INSTANCE,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    Measurements.class,
                    "",
                    "",
                    Measurements.class,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""
                };
                Profile profileInstance = DEFAULT_INSTANCE;
                return new x3_2(
                    profileInstance, "", fields
                );
                
            case 3:
                return new Profile();
                
            case 4:
                // Operation 5 returns a ProxyBuilder, seeded with Profile's default instance.
                return new ProxyBuilder(0);
                
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * Reads the flags field, not mode, through b6.c_2.I, the function ModeValidator checks. A 0
     * result becomes 1, so the method never returns 0.
     */
    public final int getModeOrDefault() {
        int rawFlags = flags;
        int result = b6.c_2.I(rawFlags);
        if (result == 0) {
            result = 1;
        }
        return result;
    }

    public final int getEntriesCount() {
        return entries.size();
    }

    /**
     * Falls back to x0_2.w() rather than to a default getter of a type in this package.
     */
    public final x0_2 getFooter() {
        x0_2 footerInstance = footer;
        if (footerInstance == null) {
            footerInstance = x0_2.w();
        }
        return footerInstance;
    }

    public final Measure getMeasure() {
        Measure measureInstance = measure;
        if (measureInstance == null) {
            measureInstance = Measure.getDefaultInstanceValue();
        }
        return measureInstance;
    }
}
