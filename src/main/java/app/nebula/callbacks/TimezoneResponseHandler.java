/*
 * Builds SiteFrag's timezone choices from the GetTimeZone response. onSuccess decrements
 * requestCount and clears itemMap. For each key of the body object, it parses the nested object
 * with Gson through TimezoneMapToken and stores one DlgListProperty per timezone under that key.
 * When requestCount reaches 0, notifyDone is called whether or not parsing succeeded.
 */
package app.nebula.callbacks;

import com.google.gson.Gson;
import com.telvetor.nebula.SiteFrag;
import com.telvetor.nebula.model.DlgListProperty;
import com.telvetor.nebula.model.TimezoneInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;
import kotlin.jvm.internal.Intrinsics;
// Converts the timezone map of each key in the GetTimeZone response into DlgListProperty entries.
public final class TimezoneResponseHandler extends BaseRequest.ErrorListener {
    public final SiteFrag siteFrag;

    public TimezoneResponseHandler(SiteFrag siteFrag) {
        this.siteFrag = siteFrag;
    }

    @Override
    public final void onSuccess(String str) {
        DebugLog debugLog = DebugLog.instance;
        LogUtils.logMessage(this.siteFrag.tag, "TAG", "GetTimeZone = ", str, debugLog, this.siteFrag.tag);
        SiteFrag siteFrag = this.siteFrag;
        // Decremented before parsing, so a malformed response still counts as finished.
        siteFrag.requestCount--;
        try {
            // Cleared inside the try; if a later key fails to parse, itemMap keeps only the keys
            // completed before the failure, and a missing body leaves it empty.
            siteFrag.itemMap.clear();
            JSONObject optJSONObject = new JSONObject(str).optJSONObject("body");
            if (optJSONObject != null) {
                SiteFrag siteFrag2 = this.siteFrag;
                Iterator keys = optJSONObject.keys();
                while (keys.hasNext()) {
                    String str2 = (String) keys.next();
                    ArrayList arrayList = new ArrayList();
                    String jSONObject = optJSONObject.getJSONObject(str2).toString();
                    Map map = (Map) new Gson().fromJson(jSONObject, new TimezoneMapToken().getType());
                    for (String str3 : (Set<String>) map.keySet()) {
                        DlgListProperty dlgListProperty = new DlgListProperty(null, null, false, 7, null);
                        dlgListProperty.setKey(str3);
                        TimezoneInfo timezoneInfo = (TimezoneInfo) map.get(str3);
                        StringBuilder sb = new StringBuilder();
                        // A null TimezoneInfo, or a dst that is null or false, takes the plain
                        // branch. Example: name "Berlin", offset "+01:00" and dst true give
                        // "Berlin(UTC +01:00, DST)", with no space before the parenthesis.
                        if (timezoneInfo != null ? Intrinsics.areEqual(timezoneInfo.getDst(), Boolean.TRUE) : false) {
                            sb.append(((TimezoneInfo) map.get(str3)) != null ? ((TimezoneInfo) map.get(str3)).getName() : null);
                            sb.append("(UTC ");
                            sb.append(((TimezoneInfo) map.get(str3)) != null ? ((TimezoneInfo) map.get(str3)).getOffset() : null);
                            sb.append(", DST)");
                        } else {
                            // For a null entry, StringBuilder appends the null String as the text
                            // "null", which gives "null(UTC null)".
                            sb.append(((TimezoneInfo) map.get(str3)) != null ? ((TimezoneInfo) map.get(str3)).getName() : null);
                            sb.append("(UTC ");
                            sb.append(((TimezoneInfo) map.get(str3)) != null ? ((TimezoneInfo) map.get(str3)).getOffset() : null);
                            sb.append(')');
                        }
                        dlgListProperty.setDisplayName(sb.toString());
                        arrayList.add(dlgListProperty);
                    }
                    Intrinsics.checkNotNullExpressionValue(str2, "key");
                    siteFrag2.itemMap.put(str2, arrayList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SiteFrag siteFrag3 = this.siteFrag;
        // notifyDone is called without checking whether the fragment is paused.
        if (siteFrag3.requestCount == 0) {
            SiteFrag.notifyDone(siteFrag3);
        }
    }
}
