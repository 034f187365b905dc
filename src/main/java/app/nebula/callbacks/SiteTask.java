/*
 * A UI-thread task for SiteFrag. It reads the fragment's siteInfo, items, itemMap and wizardJson,
 * which the site requests have filled, and writes them into the page's text views. displayName
 * turns stored keys into the names the user sees.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.R;
import com.telvetor.nebula.SiteFrag;
import com.telvetor.nebula.model.DlgListProperty;
import com.telvetor.nebula.model.OneSiteInfo;

import java.util.List;

/**
 * Runs a SiteFrag step on the UI thread. Kind 0 shows what the site requests brought back: the
 * site name, the country and time zone by their display names (looked up in the country list and
 * in that country's time zone list), and the smart mesh state. Any other kind ends the page's
 * loading through SiteFrag.notifyDone.
 */
public final class SiteTask implements Runnable {
    public final SiteFrag frag;
    public final int kind;

    public SiteTask(SiteFrag frag, int kind) {
        this.frag = frag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            SiteFrag.notifyDone(frag);
            return;
        }
        OneSiteInfo info = frag.siteInfo;
        // A null siteInfo leaves the name, country and time zone views untouched.
        if (info != null) {
            frag.siteNameTextView.setText(info.getSiteName());
            frag.countryTextView.setText(displayName(frag.items, info.getCountry()));
            // The time zone list is the itemMap entry for the site's country. When there is no
            // entry, displayName gets null and the view shows an empty string.
            frag.timezoneTextView.setText(displayName((List) frag.itemMap.get(info.getCountry()), info.getTimezone()));
        }
        if (frag.wizardJson != null) {
            // optBoolean gives false when enabled is missing, so such a body shows disabled.
            frag.smartMeshText.setText(frag.wizardJson.optBoolean("enabled") ? R.string.enabled : R.string.disabled);
        }
    }

    /** The display name of the entry whose key is key, or "" when there is none. */
    private static String displayName(List list, String key) {
        if (list != null) {
            for (Object item : list) {
                DlgListProperty property = (DlgListProperty) item;
                // The key is null-checked before equals, so an entry without a key never matches;
                // the first matching entry wins.
                if (property.getKey() != null && property.getKey().equals(key)) {
                    return property.getDisplayName();
                }
            }
        }
        return "";
    }
}
