/*
 * Backs a site settings screen that loads site, country, timezone, mesh and device-monitoring
 * data, controls whether the edit button is shown, and opens an edit wizard. refreshData posts two
 * bus events, then sends five requests, each with an x-refer-page header, this fragment's TAG as
 * its page name and a callback built with this fragment, adding one to requestCount before each.
 * Each request needs the context that onCreateView stores, so refreshData and sendModelsRequest
 * must run after onCreateView, or they throw an uninitialized-property exception. Privilege events
 * set the edit button's visibility. notifyDone runs a SiteTask on the UI thread while the fragment
 * is not paused, then notifies the bus.
 */
package com.telvetor.nebula;

import text.StringUtils;
import app.api.WirelessRequests;
import app.api.BaseRequest;
import app.api.NebulaRequests;
import app.api.SiteApi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FlagOptions;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.MeshSettingCallback;
import app.nebula.callbacks.PrivilegesEvent;
import app.nebula.callbacks.ReservedSlotTwo;
import app.nebula.callbacks.SiteCountCallback;
import app.nebula.callbacks.SiteDeviceInfoCallback;
import app.nebula.callbacks.SiteInfoCallback;
import app.nebula.callbacks.SiteModelCallback;
import app.nebula.callbacks.SiteTask;
import app.nebula.callbacks.TimezoneResponseHandler;

import app.util.PreferenceStore;
import app.util.PrivilegeUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.model.OneSiteInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.Pair;


import org.json.JSONArray;
import org.json.JSONObject;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import bus.BusRegistrar;
import kotlin.jvm.internal.Intrinsics;
public final class SiteFrag extends BaseEventFragment {
   public ArrayList items;
   public LinkedHashMap itemMap;

   public static final int DEFAULT_VALUE = 0;
   @BindView(R.id.editBtn)
   public TextView editBtn;
   @BindView(R.id.siteNameText)
   public TextView siteNameTextView;
   @BindView(R.id.countryText)
   public TextView countryTextView;
   @BindView(R.id.timezoneText)
   public TextView timezoneTextView;
   @BindView(R.id.smartMeshText)
   public TextView smartMeshText;
   /**
    * Passed unchanged to the wizard by onClickEdit, where a null value is replaced by a blank
    * OneSiteInfo.
    */
   public OneSiteInfo siteInfo;
   public JSONObject settingsJson;
   public JSONObject wizardJson;
   public String orgId;
   public boolean loaded;
   /**
    * Assigned in onCreateView from the container. Every request builder in this class throws if it
    * is still null.
    */
   public Context context;

   /**
    * Incremented once per request sent by refreshData, so one refresh raises it by five.
    */
   public int requestCount;
   /**
    * Holds the binding returned by ButterKnife.bind so that onDestroyView can release the bound
    * views.
    */
   public Unbinder unbinder;

   public SiteFrag() {
      this.items = new ArrayList();
      this.itemMap = new LinkedHashMap();
   }

   @Override
   public final void refreshData() {
      EventBusHolder.INSTANCE.getClass();
      Bus bus = EventBusHolder.bus;
      // Both events are posted before any request is sent.
      bus.post(new ReservedSlotTwo());
      bus.post(new HideLedStatusEvent());
      ++this.requestCount;
      StringBuilder siteBuilder = StringUtils.newBuilder("/mobile-app/");
      // The page header for the site request is built from the stored preferences. The mesh and
      // monitoring requests below spell out a path of the form /mobile-app/orgId/siteId/settings
      // inline.
      String sitePage = BusRegistrar.buildPath(PreferenceStore.INSTANCE, siteBuilder, '/', "/settings");
      Map siteHeaders = MapsKt.mapOf(new Pair<>("x-refer-page", sitePage));
      Context siteContext = this.context;
      // A null context means onCreateView has not run yet. The same guard repeats before each of
      // the five requests.
      if (siteContext == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mCtx");
         throw null;
      }
      BaseRequest siteRequest = new SiteApi.GetSiteRequest(siteContext);
      siteRequest.addHeaders(siteHeaders);
      String siteTag = this.TAG;
      Intrinsics.checkNotNullExpressionValue(siteTag, "TAG");
      siteRequest.pageName = siteTag;
      siteRequest.listener = new SiteInfoCallback(this);
      siteRequest.execute();
      ++this.requestCount;
      // The country and timezone requests use a fixed wizard page as their header instead of a
      // path built from the org and site ids.
      LinkedHashMap countryHeaders = MapsKt.linkedMapOf(new Pair<>("x-refer-page", "/mobile-app/wizard/country-and-timezone"));
      Context countryContext = this.context;
      if (countryContext == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mCtx");
         throw null;
      }
      BaseRequest countryRequest = new SiteApi.CountryListRequest(countryContext);
      countryRequest.addHeaders(countryHeaders);
      String countryTag = this.TAG;
      Intrinsics.checkNotNullExpressionValue(countryTag, "TAG");
      countryRequest.pageName = countryTag;
      countryRequest.listener = new SiteCountCallback(this);
      countryRequest.execute();
      ++this.requestCount;
      LinkedHashMap timezoneHeaders = MapsKt.linkedMapOf(new Pair<>("x-refer-page", "/mobile-app/wizard/country-and-timezone"));
      Context timezoneContext = this.context;
      if (timezoneContext == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mCtx");
         throw null;
      }
      BaseRequest timezoneRequest = new SiteApi.TimezoneListRequest(timezoneContext);
      timezoneRequest.addHeaders(timezoneHeaders);
      String timezoneTag = this.TAG;
      Intrinsics.checkNotNullExpressionValue(timezoneTag, "TAG");
      timezoneRequest.pageName = timezoneTag;
      timezoneRequest.listener = new TimezoneResponseHandler(this);
      timezoneRequest.execute();
      ++this.requestCount;
      String meshPage = StringUtils.newBuilder("/mobile-app/").append(PreferenceStore.getOrgId()).append('/').append(PreferenceStore.getSiteId()).append("/settings").toString();
      Map meshHeaders = MapsKt.mapOf(new Pair<>("x-refer-page", meshPage));
      Context meshContext = this.context;
      if (meshContext == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mCtx");
         throw null;
      }
      BaseRequest meshRequest = new WirelessRequests.MeshSettingGetRequest(meshContext);
      meshRequest.addHeaders(meshHeaders);
      String meshTag = this.TAG;
      Intrinsics.checkNotNullExpressionValue(meshTag, "TAG");
      meshRequest.pageName = meshTag;
      meshRequest.listener = new MeshSettingCallback(this);
      meshRequest.execute();
      ++this.requestCount;
      String healthPage = StringUtils.newBuilder("/mobile-app/").append(PreferenceStore.getOrgId()).append('/').append(PreferenceStore.getSiteId()).append("/settings").toString();
      LinkedHashMap healthHeaders = MapsKt.linkedMapOf(new Pair<>("x-refer-page", healthPage));
      // The monitoring body asks for the device_id and basic features over a window that ends at
      // the current time.
      JSONObject healthBody = new JSONObject();

      try {
         JSONArray features = new JSONArray();
         features.put("device_id");
         features.put("basic");
         healthBody.put("features", features);
         // query window: the last 24 hours
         long now = (new Date()).getTime();
         // Example: if now is 100,000,000 ms, start_time is 13,600,000, which is 86,400,000 ms (24
         // × 60 × 60 × 1000) earlier.
         healthBody.put("start_time", now - 86400000);
         healthBody.put("end_time", now);
      } catch (Exception e) {
         e.printStackTrace();
      }

      Context healthContext = this.context;
      if (healthContext == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mCtx");
         throw null;
      }
      BaseRequest healthRequest = new NebulaRequests.DeviceMonitoringRequest(healthContext);
      healthRequest.addHeaders(healthHeaders);
      healthRequest.jsonBody = healthBody;
      String healthTag = this.TAG;
      Intrinsics.checkNotNullExpressionValue(healthTag, "TAG");
      healthRequest.pageName = healthTag;
      healthRequest.listener = new SiteDeviceInfoCallback(this);
      healthRequest.execute();
      EventBusHolder.INSTANCE.getClass();
      // Posted only after all five requests have been started.
      EventBusHolder.bus.post(new FlagOptions(false, 1, null));
   }

   @Subscribe
   public final void getPrivileges(PrivilegesEvent privileges) {
      Intrinsics.checkNotNullParameter(privileges, "event");
      Map<String, Long> privMap = privileges.privileges;
      boolean flag;
      if (privMap != null && !privMap.isEmpty()) {
         flag = false;
      } else {
         flag = true;
      }

      if (!flag) {
         PrivilegeUtils privilegeUtils = PrivilegeUtils.INSTANCE;
         StringBuilder pathBuilder = StringUtils.newBuilder("/mobile-app/");
         PreferenceStore store = PreferenceStore.INSTANCE;
         String uri = BusRegistrar.buildPath(store, pathBuilder, '/', "/settings");
         PrivilegeUtils.PrivilegeType writePriv = PrivilegeUtils.PrivilegeType.WRITE;
         privilegeUtils.getClass();
         flag = PrivilegeUtils.hasPrivilege(privMap, uri, writePriv);
         TextView editButton = this.getEditBtn();
         byte visibility;
         // 0 and 8 are View.VISIBLE and View.GONE, so a hidden button takes no layout space.
         if (flag) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         editButton.setVisibility(visibility);
      }
   }

   /**
    * Throws when the button is not bound, which is the case before onCreateView and after unbind
    * has cleared the field.
    */
   public final TextView getEditBtn() {
      TextView button = this.editBtn;
      if (button != null) {
         return button;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("editBtn");
         throw null;
      }
   }

   @Subscribe
   public final void onClickBack(BackPressEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      if (!paused) {
         ComponentActivity activity = this.getActivity();
         if (activity != null) {
            activity.onBackPressed();
         }
      }

   }

   @OnClick(R.id.editBtn)
   public final void onClickEdit() {
      WizardCreateOrgSiteFrag.Companion companion = WizardCreateOrgSiteFrag.Companion;
      WizardCreateOrgSiteFrag.PageStatus status = WizardCreateOrgSiteFrag.PageStatus.EDIT_SITE;
      OneSiteInfo info = this.siteInfo;
      if (info == null) {
         // Used when site info has not arrived yet, so the wizard is never given a null site.
         info = new OneSiteInfo(null, 0L, 0, null, null, 0L, null, null, null, null, null, null, null, 8191, null);
      }

      JSONObject settings = this.settingsJson;
      JSONObject wizard = this.wizardJson;
      String org = this.orgId;
      companion.getClass();
      WizardCreateOrgSiteFrag frag = WizardCreateOrgSiteFrag.Companion.newInstance(status, info, settings, wizard, org);
      EventBusHolder.INSTANCE.getClass();
      EventBusHolder.bus.post(new FragmentEvent(frag, true));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_site, container, false);
      Unbinder bound = ButterKnife.bind(this, view);
      Intrinsics.checkNotNullExpressionValue(bound, "bind(this, view)");
      this.unbinder = bound;
      this.context = StringUtils.contextOf(container, "container!!.context");
      return view;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      Unbinder bound = this.unbinder;
      if (bound != null) {
         bound.unbind();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("unBinder");
         throw null;
      }
   }

   /**
    * The UI task is skipped while the fragment is paused or detached, but the bus notification is
    * always sent.
    */
   public static final void notifyDone(SiteFrag frag) {
      if (!frag.paused) {
         Activity activity = frag.getActivity();
         if (activity != null) {
            activity.runOnUiThread(new SiteTask(frag, 0));
         }
      }

      EventBusHolder.INSTANCE.getClass();
      StringUtils.notifyBus(EventBusHolder.bus);
   }

   /**
    * Sends the body {"models":[model]} and hands model, frag and name to SiteModelCallback. Unlike
    * the requests in refreshData, it sets no page name and leaves requestCount unchanged.
    */
   public static final void sendModelsRequest(String name, SiteFrag frag, String model) {
      JSONObject body = new JSONObject();

      try {
         JSONArray models = new JSONArray();
         models.put(model);
         body.put("models", models);
      } catch (Exception e) {
         e.printStackTrace();
      }

      StringBuilder pathBuilder = StringUtils.newBuilder("/mobile-app/");
      PreferenceStore store = PreferenceStore.INSTANCE;
      // Uses the same preference-based settings path as the site request in refreshData.
      String page = BusRegistrar.buildPath(store, pathBuilder, '/', "/settings");
      Map headers = MapsKt.mapOf(new Pair<>("x-refer-page", page));
      Context frameContext = frag.context;
      if (frameContext != null) {
         BaseRequest request = new NebulaRequests.ModelPropertyRequest(frameContext);
         request.addHeaders(headers);
         request.jsonBody = body;
         request.listener = new SiteModelCallback(model, frag, name);
         request.execute();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mCtx");
         throw null;
      }
   }
}
