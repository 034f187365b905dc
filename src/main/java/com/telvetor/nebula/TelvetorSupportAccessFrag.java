/*
 * A switch on this screen turns support access on or off, and a fetch reads the current state back
 * into accessInfo. onCreateView must run first because it sets mCtx, header and unbinder, which
 * the other methods use. A checked change is only acted on while ready is true; it posts
 * support_admin plus a fixed 21-day period, and on success calls fetchAccessInfo. Each fetch,
 * successful or not, ends by posting a NebulaActionTask for this fragment to the UI thread when
 * the fragment is not paused. refreshData posts two bus events and then runs the same fetch.
 */
package com.telvetor.nebula;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.api.BaseRequest;
import app.api.OrganizationApi;
import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.NebulaActionTask;
import app.nebula.callbacks.PageRefreshEvent;
import app.nebula.callbacks.ReservedSlotTwo;
import bus.BusRegistrar;
import app.util.DebugLog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.telvetor.nebula.model.SupportAccessInfo;

import java.util.LinkedHashMap;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import org.json.JSONObject;

import com.squareup.otto.Subscribe;

import kotlin.jvm.internal.Intrinsics;
/**
 * Screen that reads and toggles the organization's Telvetor support access; writes go through
 * CreateTelvetorSupport and reads through GetTelvetorSupport, both sent with the same page header.
 */
public final class TelvetorSupportAccessFrag extends BaseEventFragment {
   /**
    * Created in onCreateView and released in onDestroyView; if the view was never bound,
    * onDestroyView throws a NullPointerException.
    */
   public Unbinder unbinder;
   @BindView(R.id.accessSwitchCompat)
   public SwitchCompat accessSwitchCompat;
   @BindView(R.id.noteText)
   public TextView noteText;
   @BindView(R.id.switchOffTime)
   public TextView switchOffTime;
   /**
    * Gates accessChange: while false, checked changes on the switch send nothing, including
    * changes made from code through setChecked, because those also fire the listener.
    */
   public boolean ready;
   /**
    * Taken from the container passed to onCreateView, so a null container there fails before this
    * is set.
    */
   public Context mCtx;
   /**
    * Single-entry header map added to both the write and the read request, so the two calls report
    * the same referring page.
    */
   public LinkedHashMap<String, String> header;
   /**
    * Kept until a fetch parses a response; when parsing fails, the previous value stays.
    */
   public SupportAccessInfo accessInfo = new SupportAccessInfo(false, null, false, 7, null);
   /**
    * Sent as the period field of every write; no other value is ever sent from here.
    */
   private final int TWENTY_ONE_DAYS = 21;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_support_access, container, false);
      Unbinder unbinder = ButterKnife.bind(this, view);
      Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this, view)");
      this.unbinder = unbinder;
      mCtx = container.getContext();
      header = MapsKt.linkedMapOf(new Pair<>("x-refer-page", "/mobile-app/contact-support/support-request"));
      return view;
   }

   @OnCheckedChanged
   public final void accessChange(boolean status) {
      if (ready) {
         BusRegistrar.showLoading(EventBusHolder.bus);
         try {
            JSONObject param = new JSONObject();
            param.put("support_admin", status);
            param.put("period", TWENTY_ONE_DAYS);
            DebugLog.debug(TAG, "param = " + param);

            // A null context raises a NullPointerException through throw null, which the catch
            // below swallows. So a change made before onCreateView only prints a stack trace.
            Context context = mCtx;
            if (context == null) throw null;

            BaseRequest request = new OrganizationApi.CreateTelvetorSupport(context);
            LinkedHashMap<String, String> linkedHashMap = this.header;
            if (linkedHashMap != null) {
               request.addHeaders(linkedHashMap);
               request.jsonBody = param;
               request.pageName = TAG;
               // On success the state is read back from the server instead of being trusted from
               // the switch, so accessInfo holds what the server stored.
               request.listener = new BaseRequest.ErrorListener() {
                  @Override
                  public void onSuccess(String resp) {
                     fetchAccessInfo();
                  }
               };
               request.execute();
            } else throw null;
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      Unbinder unbinder = this.unbinder;
      // Throws a NullPointerException when onCreateView never bound the view, since unbinder is
      // then null.
      if (unbinder != null) unbinder.unbind();
      else throw null;
   }

   @Subscribe
   public final void onClickBack(BackPressEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // paused comes from the base class; a back press seen while paused is ignored instead of
      // being forwarded to the activity.
      if (!paused) {
         ComponentActivity componentActivity = getActivity();
         if (componentActivity != null) {
            componentActivity.onBackPressed();
         }
      }
   }

   @Override
   public void refreshData() {
      EventBusHolder.bus.post(new PageRefreshEvent());
      EventBusHolder.bus.post(new ReservedSlotTwo());
      // Runs after both events are posted, so subscribers see the refresh before the new data
      // arrives.
      fetchAccessInfo();
   }

   public final void fetchAccessInfo() {
      Context context = mCtx;
      // Unlike accessChange, nothing catches this, so calling before onCreateView throws to the
      // caller.
      if (context == null) throw null;

      BaseRequest request = new OrganizationApi.GetTelvetorSupport(context);
      LinkedHashMap<String, String> linkedHashMap = this.header;
      if (linkedHashMap != null) {
         request.addHeaders(linkedHashMap);
         request.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onSuccess(String resp) {
               DebugLog.debug(TAG, resp);
               try {
                  // The response must wrap its data in a "body" object. A missing key or bad JSON
                  // throws, is caught, and leaves accessInfo unchanged.
                  JSONObject body = new JSONObject(resp).getJSONObject("body");
                  Object info = new Gson().fromJson(body.toString(), SupportAccessInfo.class);
                  Intrinsics.checkNotNullExpressionValue(info, "Gson().fromJson<SupportA\u2026rtAccessInfo::class.java)");
                  accessInfo = (SupportAccessInfo) info;
               } catch (Exception e) {
                  e.printStackTrace();
               }
               // Reached even when parsing failed, so the UI task then redraws from the old
               // accessInfo.
               if (!paused) {
                  Activity activity = getActivity();
                  if (activity != null) {
                     activity.runOnUiThread(new NebulaActionTask(14, TelvetorSupportAccessFrag.this));
                  }
               }
            }

         };
         request.pageName = TAG;
         request.execute();
      } else throw null;
   }
}
