/*
 * Shows a list of security alerts, either every alert in a category and time window or one alert
 * picked by query id. refreshData sends the detail request using headers and context prepared in
 * onCreateView, so the view must be created before refreshing. The results reach the fragment
 * through SecurityAlertsCallback, and setupAdapter builds the list from alerts together with the
 * siteName and timezoneOffset values filled in by the two bus subscribers. onDestroyView releases
 * the bound views.
 */
package com.telvetor.nebula;

import app.api.BaseRequest;
import app.api.MobileAccountRequests;

import common.Helpers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvetor.nebula.adapter.SecurityAlertsAdapter;
import com.telvetor.nebula.model.SecurityAlertsEventData;

import app.util.PreferenceStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.collections.MapsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import com.squareup.otto.Subscribe;

import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.NebulaActionTask;
import app.nebula.callbacks.RefreshStartedEvent;
import app.nebula.callbacks.RequestSentEvent;
import app.nebula.callbacks.EmptyMarker2;
import app.nebula.callbacks.SecurityAlertsCallback;
import app.nebula.callbacks.SiteListHolder;
import app.nebula.callbacks.TextHolder;

import paths.PathHelper;

import kotlin.Pair;

public final class SecurityAlertListFrag extends BaseEventFragment {
    public static final int INITIAL_VALUE = 0;
    public Context context;
    /**
     * Passed to the adapter as is, so it must hold the results before setupAdapter runs.
     */
    public List<SecurityAlertsEventData> alerts = new ArrayList<>();
    @BindView(R.id.alertsListView)
    public ListView alertsListView;
    public final String queryId;
    public final String category;
    public final Long endTime;
    public final Long startTime;
    @BindView(R.id.title)
    public TextView title;
    public String siteName = "";
    public String timezoneOffset = "";
    public LinkedHashMap<String, String> headers;
    public Unbinder unbinder;
    /**
     * Incremented in refreshData and decremented when a timezone offset arrives.
     */
    public int pendingRequests;

    // Default constructor
    public SecurityAlertListFrag() {
        // All four arguments are null, which selects the category mode with a null category.
        this(null, null, null, null);
    }

    public SecurityAlertListFrag(String queryId, Long startTime, Long endTime, String category) {
        this.queryId = queryId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.category = category;
    }

    @Override
    public final void refreshData() {
        // Tells bus listeners that a refresh is beginning before the request is sent.
        EventBusHolder.bus.post(new RefreshStartedEvent());
        // Display title
        if (queryId == null) {
            // Two category values map to localized titles; any other category is shown as its raw
            // text. In query-id mode the title is not changed.
            if ("Network Security".equals(category)) {
                title.setText(R.string.srAlertCateory1);
            } else if ("Anomaly".equals(category)) {
                title.setText(R.string.srAlertCateory2);
            } else {
                title.setText(category);
            }
        }
        pendingRequests++;
        JSONObject body = new JSONObject();
        try {
            body.put("site_id", PreferenceStore.getSiteId());
            if (queryId == null) {
                body.put("filter_category", category);
                body.put("start_time", startTime);
                body.put("end_time", endTime);
            } else {
                JSONArray array = new JSONArray();
                array.put(queryId);
                body.put("query_ids", array);
            }
        } catch (Exception e) {
            // A failed put is only logged; the request is still sent with whatever fields were
            // added before the failure.
            e.printStackTrace();
        }
        BaseRequest request = new MobileAccountRequests.SecurityEventsDetailRequest(context);
        // headers is built in onCreateView; calling refreshData before then passes null here.
        request.addHeaders(headers);
        request.pageName = TAG;
        request.jsonBody = body;
        // The callback holds this fragment, so responses are delivered back to it.
        request.listener = new SecurityAlertsCallback(this);
        request.execute();
        pendingRequests++;
        EventBusHolder.bus.post(new EmptyMarker2());
    }

    public final void setupAdapter() {
        // The last argument is true in category mode and false in single-query mode, letting the
        // adapter tell the two cases apart.
        alertsListView.setAdapter(new SecurityAlertsAdapter(context, alerts, siteName, timezoneOffset, queryId == null));
        Helpers.notifyBus(EventBusHolder.bus);
    }

    // Subscribe event's callback methods
    @Subscribe
    public final void getSiteList(SiteListHolder data) {
        // A null list leaves siteName unchanged.
        if (data.sites != null) {
            int count = data.sites.size();
            for (int i = 0; i < count; ++i) {
                if (Objects.equals(data.sites.get(i).getSiteId(), PreferenceStore.getSiteId())) {
                    // Stores the matching site's timezone; the loop never breaks, so if several
                    // sites match, the last one wins.
                    siteName = data.sites.get(i).getTimezone();
                }
            }
        }
    }

    // Subscribe event's callback methods
    @Subscribe
    public final void getSiteTimezoneOffset(TextHolder data) {
        this.timezoneOffset = data.text;
        // One arriving offset decrements pendingRequests once.
        pendingRequests--;
        // Skipped while paused or detached, so no action task runs against a fragment that is not
        // active.
        if (!paused) {
            Activity activity = getActivity();
            if (activity != null) activity.runOnUiThread(new NebulaActionTask(5, this));
        }
    }

    @Subscribe
    public final void onClickBack(BackPressEvent event) {
        if (!paused) {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mRootView = inflater.inflate(R.layout.fragment_security_alerts_list, container, false);
        // View binding
        unbinder = ButterKnife.bind(this, mRootView);
        // Taken from the container, so the fragment has to be inflated into a parent.
        context = container.getContext();
        StringBuilder builder = Helpers.newBuilder("/mobile-app/");
        String referPage = PathHelper.buildPath(PreferenceStore.INSTANCE, builder, '/', "/notifications");
        // The single header sent with every detail request, naming the notifications page as its
        // referrer.
        headers = MapsKt.linkedMapOf(new Pair<>("x-refer-page", referPage));
        return mRootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Called only after the view is torn down; a second unbind on the same binder throws.
        unbinder.unbind();
    }
}
