/*
 * Holds a link record with a label, URL, description and a stored kind number, and exposes the
 * kind through getKind as 1, 2 or 3. Like the other messages, it keeps one shared default instance
 * built in the static initializer and answers numbered requests in dynamicMethod. Its schema
 * objects include KindVerifier.INSTANCE, which accepts the same three kind numbers that getKind
 * maps.
 */
package messages;

import proto.ProtoBuilder;
import proto.ProtoMessage;
import proto.ProtoMessageOrBuilder;
import proto.ProtoSchemaInfo;

public final class AppLink extends ProtoMessage implements ProtoMessageOrBuilder {
    private static final AppLink DEFAULT_INSTANCE;
    private int bitField0;
    private int kind;
    private String label = "";
    private String url = "";
    private String description = "";

    public static AppLink getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppLink getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getLabel() {
        return label;
    }

    public final String getUrl() {
        return url;
    }

    // Maps the stored kind number 0, 1 or 2 to 1, 2 or 3; any other number yields 1.
    public final int getKind() {
        int kind = this.kind;
        int fallback = 1;
        int mapped;
        if (kind != 0) {
            // Presetting 2 lets kind 1 skip the inner test; 0 serves only as an internal unknown
            // marker and is never returned.
            mapped = 2;
            if (kind != 1) {
                if (kind != 2) {
                    mapped = 0;
                } else {
                    mapped = 3;
                }
            }
        } else {
            mapped = 1;
        }
        return mapped != 0 ? mapped : fallback;
    }

    public final String getDescription() {
        return description;
    }

    // Answers the runtime's numbered request codes with the schema, a new instance, a builder or the default instance.
    @Override
    public final Object dynamicMethod(int method, ProtoMessage arg) {
        // Same code table as AppInfo, except that code 5 returns a ProtoBuilder made with 21 and
        // null instead of a MessageBuilder.
        int request = method - 1;
        if (request != 0) {
            if (request != 2) {
                if (request != 3) {
                    if (request != 4) {
                        if (request != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoBuilder(21, null);
                }
                return new AppLink();
            }
            Object[] objects = {"", "", KindVerifier.INSTANCE, "", "", ""};
            AppLink defaultInstance = DEFAULT_INSTANCE;
            return new ProtoSchemaInfo(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    static {
        DEFAULT_INSTANCE = new AppLink();
        // Assigned before registration, so registration sees a non-null default.
        ProtoMessage.registerDefaultInstance(AppLink.class, DEFAULT_INSTANCE);
    }
}
