/*
 * Syncs ClientDetailFrag's threatCategories list with a threat-management configuration reply. Six
 * boolean flags are read from the body. For each flag, the first Category with the matching
 * ThreatCategory has its enabled state set; if none matches, a new Category with a fixed label is
 * appended. Success and error both decrement the fragment's pendingRequests and post
 * ClientDetailTask with id 3 to the UI thread when an activity is present.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.ClientDetailFrag;
import com.telvetor.nebula.model.Category;

import java.util.Iterator;

import org.json.JSONObject;

import app.api.BaseRequest;
import app.util.DebugLog;

public final class ThreatManagementCallback2 extends BaseRequest.ErrorListener {
    public final ClientDetailFrag frag;

    public ThreatManagementCallback2(ClientDetailFrag clientDetailFrag) {
        this.frag = clientDetailFrag;
    }

    @Override
    public final void onError(String msg, String ctxName, String status) {
        // The base class's onError runs first, and only then is the pending count reduced.
        super.onError(msg, ctxName, status);
        this.frag.pendingRequests--;
        Activity activity = this.frag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ClientDetailTask(this.frag, 3));
        }
    }

    @Override
    public final void onSuccess(String str) {
        Object obj;
        Object obj2;
        Object obj3;
        Object obj4;
        Object obj5;
        DebugLog instance = DebugLog.instance;
        String TAG = this.frag.tag;
        LogHelper.logResponse(TAG, "TAG", "getThreatManagementConfig = ", str, instance, TAG);
        try {
            JSONObject bodyJSONObject = new JSONObject(str).getJSONObject("body");
            // getBoolean throws if any of the six keys is missing or not a boolean. Because all
            // six are read before any category changes, a bad reply leaves the list untouched.
            boolean z = bodyJSONObject.getBoolean("malware_protection");
            boolean z2 = bodyJSONObject.getBoolean("intrusion_blocker");
            boolean z3 = bodyJSONObject.getBoolean("dark_web_blocker");
            boolean z4 = bodyJSONObject.getBoolean("stop_mail_phishing");
            boolean z5 = bodyJSONObject.getBoolean("block_ads");
            boolean z6 = bodyJSONObject.getBoolean("block_vpn_proxy");
            // This linear search finds the first RANSOMWARE entry; any later duplicate is not
            // updated.
            Iterator it = this.frag.threatCategories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((Category) obj).getThreatCategory() == Category.ThreatCategory.RANSOMWARE) {
                    break;
                }
            }
            Category category = (Category) obj;
            if (category == null) {
                // The iterator is finished before add, so appending causes no concurrent
                // modification, and the new entry goes at the end of the list.
                this.frag.threatCategories.add(new Category(0, "Ransomware / malware protection", z, 1, null));
            } else {
                category.setEnable(z);
            }
            // The same lookup is repeated for INTRUSION with a fresh iterator, so an entry
            // appended just above is also part of this search.
            Iterator it2 = this.frag.threatCategories.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it2.next();
                if (((Category) obj2).getThreatCategory() == Category.ThreatCategory.INTRUSION) {
                    break;
                }
            }
            Category category2 = (Category) obj2;
            if (category2 == null) {
                this.frag.threatCategories.add(new Category(0, "Intrusion blocker", z2, 1, null));
            } else {
                category2.setEnable(z2);
            }
            // The DARK_WEB lookup follows the same pattern: update the first match, or append.
            Iterator it3 = this.frag.threatCategories.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    obj3 = null;
                    break;
                }
                obj3 = it3.next();
                if (((Category) obj3).getThreatCategory() == Category.ThreatCategory.DARK_WEB) {
                    break;
                }
            }
            Category category3 = (Category) obj3;
            if (category3 == null) {
                this.frag.threatCategories.add(new Category(0, "Dark Web Blocker", z3, 1, null));
            } else {
                category3.setEnable(z3);
            }
            // The STOP_MAIL flag is applied the same way.
            Iterator it4 = this.frag.threatCategories.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    obj4 = null;
                    break;
                }
                obj4 = it4.next();
                if (((Category) obj4).getThreatCategory() == Category.ThreatCategory.STOP_MAIL) {
                    break;
                }
            }
            Category category4 = (Category) obj4;
            if (category4 == null) {
                this.frag.threatCategories.add(new Category(0, "Stop mail fraud & phishing", z4, 1, null));
            } else {
                category4.setEnable(z4);
            }
            // The ADS flag is applied the same way.
            Iterator it5 = this.frag.threatCategories.iterator();
            while (true) {
                if (!it5.hasNext()) {
                    obj5 = null;
                    break;
                }
                obj5 = it5.next();
                if (((Category) obj5).getThreatCategory() == Category.ThreatCategory.ADS) {
                    break;
                }
            }
            Category category5 = (Category) obj5;
            if (category5 == null) {
                this.frag.threatCategories.add(new Category(0, "Block Ads", z5, 1, null));
            } else {
                category5.setEnable(z5);
            }
            // The VPN_PROXY search is written differently but works the same way: obj6 stays null
            // unless a matching entry is found.
            Object obj6 = null;
            Iterator it6 = this.frag.threatCategories.iterator();
            while (true) {
                if (it6.hasNext()) {
                    Object next = it6.next();
                    if (((Category) next).getThreatCategory() == Category.ThreatCategory.VPN_PROXY) {
                        obj6 = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            Category category6 = (Category) obj6;
            if (category6 == null) {
                this.frag.threatCategories.add(new Category(0, "Block VPN Proxy", z6, 1, null));
            } else {
                category6.setEnable(z6);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The decrement comes after the try, so both a successful parse and a caught failure
        // release this request before the UI task runs.
        this.frag.pendingRequests--;
        Activity activity = this.frag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ClientDetailTask(this.frag, 3));
        }
    }
}
