/*
 * Holds a manifest with an optional header, a name, version and label, and four repeated fields:
 * entries, records, groups and tags. The header getter substitutes HeaderMessage's default
 * instance when the field is null. dynamicMethod answers numbered requests with the schema, a new
 * manifest, a builder or the shared default instance, and it also reads and writes
 * memoizedIsInitialized.
 */
package messages;

import proto.EntryMessage;
import proto.HeaderMessage;
import proto.ProtoArrayList;
import proto.ProtoBuilder;
import proto.ProtoList;
import proto.ProtoMessage;
import proto.ProtoMessageOrBuilder;
import proto.ProtoSchemaInfo;
import proto.TagMessage;

public final class AppManifest extends ProtoMessage implements ProtoMessageOrBuilder {
    private static final AppManifest DEFAULT_INSTANCE;
    private int bitField0;
    private HeaderMessage header;
    private String name = "";
    private String version = "";
    private ProtoList entries = ProtoArrayList.EMPTY;
    /**
     * Each list field is initialized from the one above it, so all four start as the same
     * ProtoArrayList.EMPTY object.
     */
    private ProtoList records = entries;
    private ProtoList groups = records;
    private ProtoList tags = groups;
    private String label = "";
    /**
     * Starts at 2, which code 1 returns until an unlisted code overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    public static AppManifest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppManifest getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return name;
    }

    public final String getVersion() {
        return version;
    }

    public final ProtoList getEntries() {
        return entries;
    }

    public final ProtoList getRecords() {
        return records;
    }

    public final ProtoList getTags() {
        return tags;
    }

    public final ProtoList getGroups() {
        return groups;
    }

    public final HeaderMessage getHeader() {
        HeaderMessage header = this.header;
        return header == null ? HeaderMessage.getDefaultInstance() : header;
    }

    // Answers the runtime's numbered request codes; unlisted codes store whether an argument was given.
    @Override
    public final Object dynamicMethod(int itemId, ProtoMessage arg) {
        int request = itemId - 1;
        if (request != 0) {
            if (request != 2) {
                if (request != 3) {
                    if (request != 4) {
                        if (request != 5) {
                            // For example, code 2 with a non-null arg stores 1 and returns null,
                            // after which code 1 returns 1 instead of 2.
                            memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoBuilder(20, null);
                }
                return new AppManifest();
            }
            Object[] objects = {"", "", "", "", "", EntryMessage.class, "", AppLink.class, "", "", TagMessage.class,
                    ""};
            AppManifest defaultInstance = DEFAULT_INSTANCE;
            return new ProtoSchemaInfo(defaultInstance,
                    "",
                    objects);
        }
        return memoizedIsInitialized;
    }

    static {
        DEFAULT_INSTANCE = new AppManifest();
        ProtoMessage.registerDefaultInstance(AppManifest.class, DEFAULT_INSTANCE);
    }
}
