/*
 * Fills the wizard fragment's country list from a response whose JSON "body" maps country codes to
 * display names. The default code comes from the edited site's country in EDIT_SITE mode, and from
 * the current user's country code otherwise. The matching entry is selected and posted to the UI,
 * and the list is sorted. Once the fragment's request counter reaches zero, dismissAndUnregister
 * is called.
 */
package app.nebula.callbacks;

import android.app.Activity;

import app.api.BaseRequest;
import app.util.PrivilegeUtils;

import com.telvetor.nebula.WizardCreateOrgSiteFrag;
import com.telvetor.nebula.model.DlgListProperty;

import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

public final class WizardSiteListCallback extends BaseRequest.ErrorListener {
    public final WizardCreateOrgSiteFrag wizardFrag;

    public WizardSiteListCallback(WizardCreateOrgSiteFrag wizardFrag) {
        this.wizardFrag = wizardFrag;
    }

    @Override
    public final void onSuccess(String response) {
        // Decremented before parsing, so the zero check at the end still runs when parsing throws.
        wizardFrag.requestCount--;

        try {
            // Cleared first, so a repeated response doesn't duplicate entries.
            wizardFrag.countryList.clear();
            // optJSONObject yields null for a missing or non-object body, which leaves the list
            // empty instead of throwing.
            JSONObject body = new JSONObject(response).optJSONObject("body");
            String defaultCntryCode = null;

            if (wizardFrag.pageStatus == WizardCreateOrgSiteFrag.PageStatus.EDIT_SITE) {
                if (wizardFrag.oneSiteInfo != null && wizardFrag.oneSiteInfo.getCountry() != null) {
                    // Both sides are lowercased so the match ignores case; for example, a site
                    // country "US" matches the key "us".
                    defaultCntryCode = wizardFrag.oneSiteInfo.getCountry().toLowerCase();
                }
            } else {
                if (wizardFrag.currentUserInfo != null && wizardFrag.currentUserInfo.getCountryCode() != null) {
                    defaultCntryCode = wizardFrag.currentUserInfo.getCountryCode().toLowerCase();
                }
            }

            if (body != null) {
                Iterator<String> keys = body.keys();

                while (keys.hasNext()) {
                    String key = keys.next();
                    String displayName = body.get(key).toString();
                    DlgListProperty listProperty = new DlgListProperty();
                    listProperty.setKey(key);
                    listProperty.setDisplayName(displayName);
                    wizardFrag.countryList.add(listProperty);

                    // With a null default code, equals never matches, so no entry is selected. If
                    // two keys differ only in case, both match and the later key is stored last.
                    if (key.toLowerCase().equals(defaultCntryCode)) {
                        wizardFrag.selectedCountryCode = key;
                        Activity activity = wizardFrag.getActivity();

                        if (activity != null) {
                            activity.runOnUiThread(new SwitchRunnable(12, wizardFrag, listProperty));
                        }
                    }
                }

                // Sorting runs after every entry is added, so the comparator sets the display
                // order, not the body's key order.
                Collections.sort(wizardFrag.countryList, new PrivilegeUtils.DlgListPropertyComparator());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (wizardFrag.requestCount == 0) {
            WizardCreateOrgSiteFrag.dismissAndUnregister(wizardFrag);
        }
    }
}
