/*
 * Holds an app's descriptive record: name, package name, source and data directories, version and
 * two optional AppConfig values, all read through getters. The strings start empty and the config
 * fields start null, and a null config getter returns AppConfig's default instance instead. One
 * shared default instance is created in the static initializer and handed back by both static
 * accessors and by dynamicMethod.
 */
package messages;

import proto.ProtoMessage;
import proto.ProtoMessageOrBuilder;
import proto.ProtoSchemaInfo;

public final class AppInfo extends ProtoMessage implements ProtoMessageOrBuilder {
    private static final AppInfo DEFAULT_INSTANCE;
    private int bitField0;
    private String name = "";
    private String packageName = "";
    private AppConfig primaryConfig;
    private AppConfig secondaryConfig;
    private String sourceDir = "";
    private String version = "";
    private String dataDir = "";

    public static AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppInfo getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return name;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getSourceDir() {
        return sourceDir;
    }

    public final String getDataDir() {
        return dataDir;
    }

    public final String getVersion() {
        return version;
    }

    public final AppConfig getPrimaryConfig() {
        AppConfig primaryConfig = this.primaryConfig;
        return primaryConfig == null ? AppConfig.getDefaultInstance() : primaryConfig;
    }

    public final AppConfig getSecondaryConfig() {
        AppConfig secondaryConfig = this.secondaryConfig;
        return secondaryConfig == null ? AppConfig.getDefaultInstance() : secondaryConfig;
    }

    // Answers the runtime's numbered request codes with the schema, a new instance, a builder or the default instance.
    @Override
    public final Object dynamicMethod(int method, ProtoMessage arg) {
        // Codes are shifted down by one, so code 1 returns the byte 1, 3 the schema info, 4 a
        // fresh AppInfo, 5 a MessageBuilder, 6 the default instance, and every other code, such as
        // 2, returns null.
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
                    return new MessageBuilder(3);
                }
                return new AppInfo();
            }
            Object[] objects = {"", "", "", "", "", "", "", ""};
            AppInfo defaultInstance = DEFAULT_INSTANCE;
            return new ProtoSchemaInfo(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    static {
        // The instance is assigned before registration, so anything registration reaches already
        // sees a non-null DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new AppInfo();
        ProtoMessage.registerDefaultInstance(AppInfo.class, DEFAULT_INSTANCE);
    }
}
