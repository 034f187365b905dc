/*
 * Handles the administrator-list response for the admins fragment. It parses the "body" array with
 * Gson and refills the fragment's shared admins list in place. The list keeps organization-tier
 * admins, plus any other admin with at least one activated privilege, and each admin's privileges
 * are trimmed. The entry whose email equals the encrypted stored user email is marked as the
 * current user, and that user's owner and delegated flags are copied onto every entry. Unless the
 * fragment is paused or detached, a runnable is then posted to the UI thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import text.StringUtils;
import app.api.BaseRequest;
import app.util.TextUtil;
import app.util.DebugLog;
import app.util.PreferenceStore;
import app.util.PrivilegeUtils;

import com.google.gson.Gson;
import com.telvetor.nebula.AdminsFrag;
import com.telvetor.nebula.model.Administrator;
import com.telvetor.nebula.model.Privileges;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdminsListCallback
  extends BaseRequest.ErrorListener
{
  public final AdminsFrag fragment;

  public AdminsListCallback(AdminsFrag adminsFrag)
  {
    fragment = adminsFrag;
  }

  @Override
  public final void onSuccess(String responseStr)
  {
    DebugLog debugLog = DebugLog.instance;
    String tag = fragment.TAG;
    StringUtils.logResponse(tag, "TAG", debugLog, tag, responseStr);
    try
    {
      // A missing or non-array "body" returns early and leaves the existing list untouched.
      JSONArray adminsArray = new JSONObject(responseStr).optJSONArray("body");
      if (adminsArray == null) {
        return;
      }
      AdminsFrag adminsFrag = fragment;
      List<Administrator> filteredAdmins = adminsFrag.admins;
      List<Administrator> admins = (List<Administrator>)new Gson().fromJson(adminsArray.toString(), new AdminListType().getType());
      // The fragment's own list object is cleared and refilled rather than replaced, so anything
      // holding that reference sees the new contents.
      filteredAdmins.clear();
      int size = admins.size();
      for (int i = 0; i < size; i++)
      {
        // organization admins are always listed, others only with at least one activated privilege
        boolean include = true;
        if (admins.get(i).getTier() != Administrator.Tier.ORGANIZATION)
        {
          include = false;
          for (Privileges privilege : admins.get(i).getPrivileges())
          {
            if (privilege.getActivated())
            {
              include = true;
              break;
            }
          }
        }
        // Filtering runs after the include decision, so the decision uses the full privilege list.
        // For example, an admin with privileges [inactive, active] is kept, while one whose
        // privileges are all inactive or empty is dropped.
        admins.get(i).setPrivileges(PrivilegeUtils.filterPrivileges(admins.get(i).getPrivileges()));
        if (include) {
          filteredAdmins.add(admins.get(i));
        }
      }
      String encryptedEmail = "";
      // Stored emails are compared in encrypted form; when no email is stored, the encrypt call is
      // skipped.
      if (PreferenceStore.getUserEmail().length() != 0) {
        encryptedEmail = TextUtil.encrypt(PreferenceStore.getUserEmail(), false);
      }
      int count = filteredAdmins.size();
      boolean isDelegated = false;
      boolean isOwner = false;
      // If several entries match, each is marked current, but the flags come from the last match.
      for (int i = 0; i < count; i++)
      {
        if (Objects.equals(filteredAdmins.get(i).getEmail(), encryptedEmail))
        {
          filteredAdmins.get(i).setCurrentUser(true);
          isOwner = filteredAdmins.get(i).isOwner();
          isDelegated = filteredAdmins.get(i).isDelegated();
        }
      }
      count = filteredAdmins.size();
      // With no matching entry, every admin gets false for both current-user flags.
      for (int i = 0; i < count; i++)
      {
        filteredAdmins.get(i).setCurrentUserDelegated(isDelegated);
        filteredAdmins.get(i).setCurrentUserOwner(isOwner);
      }
      // When paused, the list is still updated but no UI work is posted.
      if (adminsFrag.paused) {
        return;
      }
      Activity activity = adminsFrag.getActivity();
      if (activity == null) {
        return;
      }
      activity.runOnUiThread(new androidx.activity.b_2(24, adminsFrag));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
      StringUtils.register(EventBusHolder.bus);
    }
  }
}
