/*
 * Static helpers for the request callbacks: null-checked lookups and the debug logging several
 * callbacks use.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.LicenseGroupsBean;
import com.telvetor.nebula.model.LicensesDetail;

import java.util.AbstractMap;
import java.util.List;

import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackHelper {

    /**
     * The int key is boxed to an Integer; a missing or null value throws NullPointerException.
     */
    public static Object requireValue(int index, AbstractMap data) {
        Object value = data.get(index);
        Intrinsics.checkNotNull(value);
        return value;
    }

    /**
     * A null group list throws NullPointerException; an out-of-range index fails in List.get.
     */
    public static Object getLicenseGroup(LicensesDetail parent, int index) {
        List<LicenseGroupsBean> groups = parent.getLicenseGroups();
        Intrinsics.checkNotNull(groups);
        return groups.get(index);
    }

    public static void logMessage(String tag, String methodName, String prefix, String message,
                           DebugLog logger, String callbackMsg) {
        // Only tag is null-checked, with methodName as the error text; prefix + message is logged
        // under callbackMsg.
        Intrinsics.checkNotNullExpressionValue(tag, methodName);
        String text = prefix + message;
        logger.debug(callbackMsg, text);
    }
}
