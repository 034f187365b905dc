/*
 * Fills WizardCreateOrgSiteFrag's timezoneMap from a response whose body maps group keys to
 * objects of timezone entries. Each entry becomes a DlgListProperty keyed by its title, with a
 * display name built from the entry's name, its UTC offset and a DST marker. The entry that
 * matches the current timezone is recorded as selectedTimezone and pushed to the UI. That timezone
 * comes from the site being edited in EDIT_SITE mode and from the current user otherwise. The
 * fragment's requestCount is decremented first, and when it reaches zero the fragment's
 * dismissAndUnregister is called.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import com.google.gson.Gson;
import com.telvetor.nebula.WizardCreateOrgSiteFrag;
import com.telvetor.nebula.model.DlgListProperty;
import com.telvetor.nebula.model.TimezoneInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class TimezoneCallback extends BaseRequest.ErrorListener {

    public final WizardCreateOrgSiteFrag frag;

    public TimezoneCallback(WizardCreateOrgSiteFrag frag) {
        super();
        this.frag = frag;
    }

    @Override
    public void onSuccess(String result) {
        // Decrementing before parsing means a failed parse still counts this request as done, so
        // the zero check at the end can still fire.
        frag.requestCount--;
        try {
            // The map is cleared even when the body turns out to be missing, which leaves it empty
            // in that case.
            frag.timezoneMap.clear();
            JSONObject jsonObj = new JSONObject(result);
            JSONObject bodyObj = jsonObj.optJSONObject("body");
            if (bodyObj != null) {
                Iterator<String> keys = bodyObj.keys();
                // The value is lowercased for a case-insensitive match against each title. It
                // stays null when the source info or its timezone is absent, and then no title
                // matches.
                String currentTimeZone = null;
                if (frag.pageStatus == WizardCreateOrgSiteFrag.PageStatus.EDIT_SITE) {
                    if (frag.oneSiteInfo != null) {
                        currentTimeZone = frag.oneSiteInfo.getTimezone();
                        if (currentTimeZone != null) {
                            currentTimeZone = currentTimeZone.toLowerCase();
                        }
                    }
                } else if (frag.currentUserInfo != null) {
                    currentTimeZone = frag.currentUserInfo.getTimezone();
                    if (currentTimeZone != null) {
                        currentTimeZone = currentTimeZone.toLowerCase();
                    }
                }
                while (keys.hasNext()) {
                    final String key = keys.next();
                    List<DlgListProperty> propList = new ArrayList<>();
                    JSONObject listObj = bodyObj.getJSONObject(key);
                    final Gson gson = new Gson();
                    Map<String, TimezoneInfo> tzMap = gson.fromJson(listObj.toString(), new TimezoneMapType().getType());
                    for (String title : tzMap.keySet()) {
                        DlgListProperty p = new DlgListProperty();
                        p.setKey(title);
                        // With name N and offset O, the text is N(UTC O), or N(UTC O, DST) when
                        // dst is true; a null entry yields null(UTC null).
                        p.setDisplayName((tzMap.get(title) != null && Objects.equals(tzMap.get(title).getDst(), true)) ? tzMap.get(title).getName() + "(UTC " + tzMap.get(title).getOffset() + ", " + "DST)" : (tzMap.get(title) != null ? tzMap.get(title).getName() : null) + "(UTC " + (tzMap.get(title) != null ? tzMap.get(title).getOffset() : null) + ")");
                        propList.add(p);
                        // If several titles match across groups, the last one ends up in
                        // selectedTimezone, but a UI task is queued for every match.
                        if (title.toLowerCase().equals(currentTimeZone)) {
                            frag.selectedTimezone = title;
                            Activity acty = frag.getActivity();
                            if (Objects.nonNull(acty)) {
                                acty.runOnUiThread(new UiTaskRunnable(16, frag, p));
                            }
                        }
                    }
                    frag.timezoneMap.put(key, propList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the callback that brings the shared count to zero dismisses; any earlier callback
        // leaves that to the requests still pending.
        if (frag.requestCount == 0) {
            WizardCreateOrgSiteFrag.dismissAndUnregister(frag);
        }
    }
}
