/*
 * Serves as the permission-request result handler and as a failure listener for a Play services
 * task on the map screen. A permission result starts the current-location fetch only when no
 * requested permission was denied. A failure is logged as a missing place only when it is an
 * ApiException, and any other exception is ignored.
 */
package app.nebula.callbacks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import androidx.activity.result.ActivityResultCallback;
import com.telvetor.nebula.MapChangeLocationFrag;

import java.util.Map;

import text.StringUtils;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class MapPermissionCallback implements OnFailureListener, ActivityResultCallback {

    public final MapChangeLocationFrag frag;

    public MapPermissionCallback(MapChangeLocationFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onActivityResult(Object result) {
        MapChangeLocationFrag frag = this.frag;
        // The result maps each requested permission to whether it was granted; every value is cast
        // to Boolean.
        Map resultMap = (Map) result;
        MapChangeLocationFrag.Companion companion = MapChangeLocationFrag.Companion;
        Intrinsics.checkNotNullParameter(frag, "this$0");
        // fetch the location only when every requested permission was granted
        boolean allGranted = true;
        for (Object entry : resultMap.entrySet()) {
            if (!((Boolean) ((Map.Entry) entry).getValue()).booleanValue()) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            frag.fetchCurrentLocation();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        MapChangeLocationFrag frag = this.frag;
        MapChangeLocationFrag.Companion companion = MapChangeLocationFrag.Companion;
        Intrinsics.checkNotNullParameter(frag, "this$0");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Only ApiException failures are logged, at info level, as "Place not found: " followed by
        // the exception message.
        if (exception instanceof ApiException) {
            DebugLog debugLog = DebugLog.instance;
            String logTag = frag.tag;
            String message = StringUtils.startMessage(logTag, "TAG", "Place not found: ")
                    .append(exception.getMessage()).toString();
            debugLog.getClass();
            DebugLog.info(logTag, message);
        }
    }
}
