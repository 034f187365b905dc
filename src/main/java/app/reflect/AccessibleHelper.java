package app.reflect;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleHelper {
    /**
     * Picks the helper from the major Java version, using the legacy one when it is below 9.
     */
    public static final AccessibleHelper IMPL = (JavaVersion.getMajorJavaVersion() < 9 ? new LegacyAccessibleHelper() : new ModernAccessibleHelper());

    public abstract void makeAccessible(AccessibleObject object);
}
