/*
 * Handles the organization-creation reply for the setup wizard fragment. An error is handed to the
 * UI thread as SwitchRunnable(13, frag, msg). A success is logged and the reply body is parsed
 * with Gson into an Organization. Its id is then stored in PreferenceStore, a FlagHolder3(true) is
 * posted on the bus, and the site-creation request is sent. The id is stored before the site
 * request goes out.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.DebugLog;
import app.util.PreferenceStore;

import com.google.gson.Gson;
import com.telvetor.nebula.WizardCreateOrgSiteFrag;
import com.telvetor.nebula.model.Organization;

import text.StringUtils;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
public final class OrganizationCallback extends BaseRequest.ErrorListener {
    public final WizardCreateOrgSiteFrag frag;
    public OrganizationCallback(WizardCreateOrgSiteFrag frag) { this.frag = frag; }

    @Override
    public void onError(String msg, String ctxName, String code) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(ctxName, "ctxName");
        Activity a = frag.getActivity();
        // A detached fragment has no activity, so the error is dropped.
        if (a != null) a.runOnUiThread(new SwitchRunnable(13, frag, msg));
    }

    @Override
    public void onSuccess(String response) {
        DebugLog log = DebugLog.instance;
        String tag = frag.tag;
        StringUtils.log(tag, "TAG", log, tag, response);
        // The flag is set before parsing, so it stays true even when the body is missing or
        // parsing fails.
        frag.creatingSite = true;
        try {
            JSONObject jBody;
            if ((jBody = new JSONObject(response).optJSONObject("body")) != null) {
                WizardCreateOrgSiteFrag f = frag;
                Organization org = (Organization) new Gson().fromJson(jBody.toString(), Organization.class);
                PreferenceStore p = PreferenceStore.INSTANCE;
                String id = org.getOrganizationId();
                // A null organization id is stored as an empty string.
                if (id == null) id = "";
                p.getClass();
                PreferenceStore.setOrgId(id);
                EventBusHolder.INSTANCE.getClass();
                EventBusHolder.bus.post(new FlagHolder3(true));
                f.sendCreateSiteRequest();
            }
        } catch (Exception e) { e.printStackTrace(); }
    }
}
