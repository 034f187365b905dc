/*
 * Parses body.license from the catalog reply into the license fragment's licenseCatalogs and logs
 * the raw array. It then counts down the fragment's pendingRequests counter, which the overview
 * and recommend handlers share. When the count reaches zero and the fragment is not paused,
 * rebuildLicenseList runs on the UI thread.
 */
package app.obdenia;

import android.app.Activity;

import com.google.gson.Gson;
import com.telvetor.nebula.obdenia.SelectLicenseFrag;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;

public final class LicenseCatalogResponseHandler extends BaseRequest.ErrorListener {
    public final SelectLicenseFrag licenseFrag;

    public LicenseCatalogResponseHandler(SelectLicenseFrag licenseFrag) {
        this.licenseFrag = licenseFrag;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject jsonOb = new JSONObject(response);
            // getJSONObject and getJSONArray throw if body or license is absent, which lands in
            // the catch.
            JSONArray licenseCatalog = jsonOb.getJSONObject("body").getJSONArray("license");
            SelectLicenseFrag frag = this.licenseFrag;
            Object parsed = new Gson().fromJson(licenseCatalog.toString(), new LicenseCatalogListToken().getType());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson<MutableL\u2026censeCatalog>>() {}.type)");
            frag.licenseCatalogs = (List) parsed;
            DebugLog log = DebugLog.instance;
            String tag = this.licenseFrag.logTag;
            String message = "GetLicenseCatalog = " + licenseCatalog;
            log.getClass();
            DebugLog.debug(tag, message);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Outside the try, so the count drops even when parsing fails; licenseCatalogs then keeps
        // its earlier value and the rebuild still happens.
        SelectLicenseFrag frag = this.licenseFrag;
        int remaining = --frag.pendingRequests;
        if (!frag.paused && remaining == 0) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new SelectLicenseRefreshRunnable(this.licenseFrag, 0));
            }
        }

    }
}
