/*
 * Success handler for a request whose response holds a body object of key/value pairs. It refills
 * the fragment's items list with one DlgListProperty per pair, using the key as key and the
 * value's string form as display name. The list is then sorted with DlgListPropertyComparator.
 * frag.requestCount is decremented before parsing, and SiteFrag.notifyDone runs once that count
 * reaches zero.
 */
package app.nebula.callbacks;

import app.api.BaseRequest;
import app.util.DebugLog;
import app.util.PrivilegeUtils;

import com.telvetor.nebula.SiteFrag;
import com.telvetor.nebula.model.DlgListProperty;

import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

public final class SiteCountCallback extends BaseRequest.ErrorListener {
    public final SiteFrag frag;

    public SiteCountCallback(SiteFrag fragObj) {
        super();
        frag = fragObj;
    }

    @Override
    public final void onSuccess(String response) {
        LogUtils.logResponse(frag.tag, "TAG", "GetCountry = ", response, DebugLog.instance, frag.tag);
        SiteFrag site = frag;
        site.requestCount = frag.requestCount - 1;

        try {
            // Items are cleared before parsing, so invalid JSON or a missing body leaves the list
            // empty.
            site.items.clear();
            JSONObject optBody = new JSONObject(response).optJSONObject("body");

            if (optBody != null) {
                Iterator<String> bodyKeys = optBody.keys();
                while (bodyKeys.hasNext()) {
                    String key = bodyKeys.next();
                    String value = optBody.get(key).toString();
                    DlgListProperty prop = new DlgListProperty(null, null, false, 7, null);
                    prop.setKey(key);
                    prop.setDisplayName(value);
                    site.items.add(prop);
                }
                Collections.sort(site.items, new PrivilegeUtils.DlgListPropertyComparator());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This check sits after the try, so the count of zero still triggers notifyDone when
        // parsing failed.
        if (site.requestCount == 0) {
            SiteFrag.notifyDone(site);
        }
    }
}
