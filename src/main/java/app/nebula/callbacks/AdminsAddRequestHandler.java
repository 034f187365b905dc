/*
 * Routes the add-administrator reply back to AdminsAddFrag on its activity's UI thread: an error
 * becomes an ErrorTask, and success becomes TaskRunnable action 28 with the original params. Both
 * paths do nothing while the fragment is paused or has no activity, so a reply arriving then is
 * dropped, not queued.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.AdminsAddFrag;

import org.json.JSONObject;

import app.api.BaseRequest;
import app.task.TaskRunnable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Answer to adding an administrator: on success the "admin added" dialog opens with the sent
 * parameters; on error the screen shows the server's error. Nothing is shown while paused.
 */
public final class AdminsAddRequestHandler extends BaseRequest.ErrorListener {
    public final AdminsAddFrag adminsAddFrag;
    /**
     * These are the parameters sent with the request, kept so the success dialog can show them.
     */
    public final JSONObject params;

    public AdminsAddRequestHandler(AdminsAddFrag adminsAddFrag, JSONObject params) {
        this.adminsAddFrag = adminsAddFrag;
        this.params = params;
    }

    @Override
    public final void onError(String msg, String ctxName, String service) {
        // msg and ctxName must be non-null; a null throws before any UI work.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(ctxName, "ctxName");
        if (!adminsAddFrag.paused) {
            Activity activity = adminsAddFrag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ErrorTask(adminsAddFrag, msg, ctxName, service, 4));
            }
        }
    }

    @Override
    public final void onSuccess(String str) {
        if (!adminsAddFrag.paused) {
            Activity activity = adminsAddFrag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new TaskRunnable(28, adminsAddFrag, params));
            }
        }
    }
}
