package app.reflect;

import com.google.gson.internal.h_2;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleHelper {
    /**
     * Picks the helper from h_2.a, using the legacy one when it is below 9.
     */
    public static final AccessibleHelper IMPL = (h_2.a < 9 ? new LegacyAccessibleHelper() : new ModernAccessibleHelper());

    public abstract void makeAccessible(AccessibleObject object);
}
