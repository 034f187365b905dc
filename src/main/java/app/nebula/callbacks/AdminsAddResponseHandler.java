/*
 * Handles the administrators response for the add-admins screen. onSuccess reads the "body" array
 * with Gson through AdminsAddListToken and decides for each admin whether to keep it. It then
 * replaces each admin's privileges with the filtered set and hands the kept list to TaskRunnable
 * on the UI thread. onError forwards the message, context name and service to ErrorTask. Both
 * paths skip UI work when the fragment is paused or has no activity.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.AdminsAddFrag;
import com.telvetor.nebula.model.Administrator;
import com.telvetor.nebula.model.Privileges;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.ui.TaskRunnable;
import app.util.PrivilegeUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * {@link app.api.BaseRequest.ErrorListener} for the administrators request
 * in {@link AdminsAddFrag}.
 * <p>
 * On success: parses the {@code body} JSON array into a {@code List<Administrator>},
 * keeps only administrators whose tier is ORGANIZATION or who have at least one
 * activated privilege, converts each admin's privileges with {@link PrivilegeUtil},
 * then passes the kept list to {@link TaskRunnable} on the UI thread.
 * On error: runs {@link ErrorTask} on the UI thread unless the fragment is paused.
 */
public final class AdminsAddResponseHandler extends BaseRequest.ErrorListener {
    public final AdminsAddFrag adminsAddFrag;

    public AdminsAddResponseHandler(AdminsAddFrag adminsAddFrag) {
        this.adminsAddFrag = adminsAddFrag;
    }

    @Override
    public final void onError(String msg, String ctxName, String service) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(ctxName, "ctxName");
        AdminsAddFrag frag = this.adminsAddFrag;
        // When the fragment is paused or detached, the error is dropped and nothing is shown.
        if (!frag.paused) {
            Activity activity = this.adminsAddFrag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ErrorTask(frag, msg, ctxName, service, 4));
            }
        }
    }

    @Override
    public final void onSuccess(String str) {
        try {
            // optJSONArray returns null for a missing or non-array body, so such a response ends
            // here with no UI update; malformed JSON throws and is only printed below.
            JSONArray optJSONArray = new JSONObject(str).optJSONArray("body");
            if (optJSONArray != null) {
                AdminsAddFrag adminsAddFrag2 = this.adminsAddFrag;
                List list = (List) new Gson().fromJson(optJSONArray.toString(), new AdminsAddListToken().getType());
                // TaskRunnable is given this Ref rather than the list itself.
                Ref.ObjectRef colorBox = new Ref.ObjectRef();
                colorBox.element = new ArrayList();
                int size = list.size();
                boolean z = false;
                for (int i = 0; i < size; i++) {
                    // Example: an ORGANIZATION admin with no privileges is kept (z becomes true),
                    // while a non-organization admin whose privileges all report activated false
                    // is dropped.
                    if (!(((Administrator) list.get(i)).getTier() == Administrator.Tier.ORGANIZATION)) {
                        Iterable<Privileges> privileges = ((Administrator) list.get(i)).getPrivileges();
                        // Reset for each admin so a true flag from the previous admin cannot carry
                        // over; an empty privilege collection leaves it false.
                        z = false;
                        if (!(privileges instanceof Collection) || !((Collection) privileges).isEmpty()) {
                            Iterator<Privileges> it = privileges.iterator();
                            while (it.hasNext()) {
                                if (it.next().getActivated()) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        z = true;
                    }
                    ((Administrator) list.get(i)).setPrivileges(PrivilegeUtils.filterPrivileges(((Administrator) list.get(i)).getPrivileges()));
                    if (z) {
                        ((List) colorBox.element).add(list.get(i));
                    }
                }
                if (!adminsAddFrag2.paused) {
                    Activity activity = adminsAddFrag2.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new TaskRunnable(26, adminsAddFrag2, colorBox));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
