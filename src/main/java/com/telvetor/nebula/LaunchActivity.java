/*
 * Runs startup: it sets up the preference store, sends an account request, and when
 * onEventsRegistered is called it requests the portal URLs before it routes to onboarding or the
 * main screen. onCreate initializes PreferenceStore and sends NextRequest, whose response goes to
 * a ParentActivityResponseHandler bound to this activity. onEventsRegistered sends PortalRequest.
 * On success it saves the login, API and certification URLs and calls openNextScreen. On error, a
 * stored API URL lets startup continue; with none, it posts a runnable to the UI thread instead.
 * openNextScreen forwards the launching intent's extras and data URI, then finishes this activity.
 */
package com.telvetor.nebula;

import android.content.Intent;
import android.os.Bundle;

import app.api.AccountRequests;
import app.api.BaseRequest;

import app.nebula.callbacks.ParentActivityResponseHandler;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

import app.util.DebugLog;
import app.util.PreferenceStore;

public final class LaunchActivity extends ParentActivity {
   /**
    * An empty stored current user selects onboarding, and any non-empty value selects
    * MainActivity.
    */
   public static final void openNextScreen(LaunchActivity activity) {
      PreferenceStore.INSTANCE.getClass();
      String currentUser = PreferenceStore.getCurrentUser();
      // Go to onboarding unless a user is already stored
      Intent intent = new Intent(activity, OnboardingActivity.class);
      if (currentUser.length() > 0) {
         intent = new Intent(activity, MainActivity.class);
      }

      // CLEAR_TOP drops activities above an existing instance of the target instead of stacking a
      // second copy.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // The extras and the data URI are copied, so whatever the launching intent carried reaches
      // the next screen.
      Bundle extras = activity.getIntent().getExtras();
      if (extras != null) {
         intent.putExtras(extras);
      }

      DebugLog.info(activity.className, StringUtils.newBuilder("url = ").append(activity.getIntent().getData()).toString());
      intent.setData(activity.getIntent().getData());
      activity.startActivity(intent);
      // Finishing takes the launcher off the back stack, so Back from the next screen does not
      // return here.
      activity.finish();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_launch);
      PreferenceStore.INSTANCE.getClass();
      // Initialized before any other PreferenceStore call in this activity, including the reads in
      // both request callbacks.
      PreferenceStore.init(this);
      PreferenceStore.setCloudSaving("");
      busEnabled = false;
      BaseRequest request = new AccountRequests.NextRequest(this);
      request.setPageName(this.className);
      request.listener = new ParentActivityResponseHandler(this);
      request.execute();
   }

   @Override
   public final void onEventsRegistered() {
      DebugLog.debug(this.className, "getMainUrl");
      BaseRequest request = new AccountRequests.PortalRequest(this);
      request.setPageName(this.className);
      // The next screen is chosen only after the portal request finishes, whether it succeeds or
      // fails.
      request.listener = new BaseRequest.ErrorListener() {
         @Override
         public final void onError(String msg, String ctxName, String detail) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            Intrinsics.checkNotNullParameter(ctxName, "ctxName");
            PreferenceStore.INSTANCE.getClass();
            String apiUrl = PreferenceStore.getPreferences().getString("apiUrl", "");
            // A null stored value counts as missing, the same as an empty string.
            boolean missing = (apiUrl != null ? apiUrl : "").length() == 0;
            LaunchActivity activity = LaunchActivity.this;
            // Continue with the stored API URL if there is one
            if (missing) {
               // With no API URL saved from an earlier run, openNextScreen is not called here, and
               // the work is handed to the UI thread.
               activity.runOnUiThread(new androidx.activity.g_2(22, activity));
            } else {
               LaunchActivity.openNextScreen(activity);
            }
         }

         @Override
         public final void onSuccess(String response) {
            try {
               DebugLog.debug(LaunchActivity.this.className, response);
               // The response holds the login URL, the API URL and an optional certification URL
               JSONArray urls = new JSONArray(response);
               // Example: ["L", "A"] gives loginUrl "L", apiUrl "A" and an empty certification
               // URL, because fewer than three entries are present.
               String loginUrl = urls.get(0).toString();
               String apiUrl = urls.get(1).toString();
               PreferenceStore.INSTANCE.getClass();
               Intrinsics.checkNotNullParameter(apiUrl, "url");
               PreferenceStore.getPreferences().edit().putString("apiUrl", apiUrl).apply();
               Intrinsics.checkNotNullParameter(loginUrl, "url");
               PreferenceStore.getPreferences().edit().putString("loginUrl", loginUrl).apply();
               PreferenceStore.setCertificationUrl(urls.length() >= 3 ? urls.get(2).toString() : "");
               DebugLog.debug(LaunchActivity.this.className,
                       "loginUrl = " + loginUrl + " ,serverUrl = " + apiUrl + " ,CertificationUrl = " + PreferenceStore.getCertificationUrl());
               LaunchActivity.openNextScreen(LaunchActivity.this);
            } catch (Exception e) {
               e.printStackTrace();
            }

         }
      };
      request.execute();
   }
}
