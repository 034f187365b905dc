/*
 * Shows the clients seen for one content-filter category over the chosen past period and opens a
 * client's detail page when one is tapped. refreshData and selectTimePeriod reset the shared
 * pendingRequests counter and start two requests. fetchCategoryReport replaces filterClients with
 * the category report's clients. fetchClients replaces clientsData with client-monitoring rows and
 * enriches them from the response's device map. Both success callbacks decrement the counter and
 * post a FragmentRunnable to the UI thread. updateViews copies host name and status from
 * clientsData onto filterClients by MAC address and binds the list. onCreateView must run before
 * either request, because both need the context and headers it sets.
 */
package com.telvetor.nebula;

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
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.telvetor.nebula.adapter.ContentFilterClientAdapter;
import com.telvetor.nebula.dialog.TimePeriodDlg;
import com.telvetor.nebula.model.ClientsData;
import com.telvetor.nebula.model.ContentFilterClient;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceInfoInClient;
import com.google.gson.reflect.TypeToken;
import com.telvetor.nebula.model.HostInfo;

import app.api.BaseRequest;
import app.api.NebulaApi;
import app.api.SiteApi;
import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.CallbackHelper;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.FragmentRunnable;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.ReservedSlotTwo;
import app.nebula.callbacks.TimestampFlag;
import app.util.DebugLog;
import app.util.PreferenceStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ContentFilterClientsFrag extends BaseEventFragment {

    /**
     * Used as the heading text and as the only entry in the category report's categories filter.
     */
    public final String categoryName;
    /**
     * Length of the reporting window in hours; updateViews labels 2 as the past two hours and any
     * other value as the past 24.
     */
    public long periodHours;
    /**
     * Report rows shown in the list; replaced wholesale by each successful category report.
     */
    public List<ContentFilterClient> filterClients;
    /**
     * Client-monitoring rows, matched to filterClients by MAC address in updateViews and
     * onItemClick.
     */
    public List<ClientsData> clientsData;

    @BindView(R.id.eventCategoryText)
    public TextView eventCategoryText;
    @BindView(R.id.pastTimeText)
    public TextView pastTimeText;
    @BindView(R.id.listView)
    public ListView listView;

    /**
     * Created on the first updateViews call and reused afterwards, with its clients list swapped
     * on later calls.
     */
    public ContentFilterClientAdapter clientAdapter;
    /**
     * Taken from the view container in onCreateView; every request and the adapter need it, and
     * they throw if it is still unset.
     */
    public Context context;
    public Unbinder unbinder;
    /**
     * Holds the single x-refer-page header sent with both requests.
     */
    public LinkedHashMap headers;
    // number of requests that have not answered yet
    public int pendingRequests;


    /**
     * Both lists start empty, so updateViews and onItemClick work before any response arrives.
     */
    public ContentFilterClientsFrag(String categoryName, long periodHours) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.categoryName = categoryName;
        this.periodHours = periodHours;
        this.clientsData = new ArrayList();
        this.filterClients = new ArrayList();
    }

    /**
     * Default-argument constructor: when bit 2 of defaultsMask is set, the period becomes 24 hours
     * whatever was passed, e.g. mask 2 with periodHours 5 gives 24.
     */
    public ContentFilterClientsFrag(String categoryName, long periodHours, int defaultsMask, DefaultConstructorMarker marker) {
        this(categoryName, (defaultsMask & 2) != 0 ? 24L : periodHours);
    }

    /**
     * Static so it can be run from outside an instance method; for each filter client it scans
     * every clientsData row, and each row with the same MAC overwrites host name and status, so
     * with duplicate MACs the last matching row wins.
     */
    public static final void updateViews(ContentFilterClientsFrag contentFilterClientsFrag) {
        contentFilterClientsFrag.eventCategoryText.setText(contentFilterClientsFrag.categoryName);
        if (contentFilterClientsFrag.periodHours == 2) {
            contentFilterClientsFrag.pastTimeText.setText(R.string.past2Hours);
        } else {
            contentFilterClientsFrag.pastTimeText.setText(R.string.past24Hours);
        }
        int size = contentFilterClientsFrag.filterClients.size();
        for (int clientIndex = 0; clientIndex < size; clientIndex++) {
            int dataSize = contentFilterClientsFrag.clientsData.size();
            for (int dataIndex = 0; dataIndex < dataSize; dataIndex++) {
                if (Intrinsics.areEqual(contentFilterClientsFrag.filterClients.get(clientIndex).getMacAddress(), contentFilterClientsFrag.clientsData.get(dataIndex).getMacAddress())) {
                    ContentFilterClient contentFilterClient = contentFilterClientsFrag.filterClients.get(clientIndex);
                    HostInfo hostInfo = contentFilterClientsFrag.clientsData.get(dataIndex).getHostInfo();
                    String hostName = hostInfo != null ? hostInfo.getHostName() : null;
                    // A missing HostInfo or host name becomes an empty string instead of null.
                    contentFilterClient.setHostName(hostName != null ? hostName : "");
                    contentFilterClientsFrag.filterClients.get(clientIndex).setStatus(contentFilterClientsFrag.clientsData.get(dataIndex).getStatus());
                }
            }
        }
        // On later calls the existing adapter gets the current list, because each category report
        // replaces filterClients with a new list object.
        if (contentFilterClientsFrag.clientAdapter == null) {
            Context context = contentFilterClientsFrag.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                throw null;
            }
            contentFilterClientsFrag.clientAdapter = new ContentFilterClientAdapter(context, contentFilterClientsFrag.filterClients);
        } else {
            List<ContentFilterClient> list = contentFilterClientsFrag.filterClients;
            ContentFilterClientAdapter contentFilterClientAdapter = contentFilterClientsFrag.clientAdapter;
            Intrinsics.checkNotNullParameter(list, "<set-?>");
            contentFilterClientAdapter.clients = list;
        }
        ContentFilterClientAdapter currentAdapter = contentFilterClientsFrag.clientAdapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
        // Re-setting the adapter on every call keeps the ListView attached to it; throws if the
        // view has been unbound.
        ListView clientList = contentFilterClientsFrag.listView;
        if (clientList != null) {
            clientList.setAdapter(contentFilterClientsFrag.clientAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listView");
            throw null;
        }
        EventBusHolder.INSTANCE.getClass();
        // Signals the shared bus once the list has been refreshed.
        text.StringUtils.notifyLoadFinished(EventBusHolder.bus);
    }

    /**
     * Opens the period dialog seeded with the current period; throws if the context was never set.
     */
    @OnClick
    public final void clickPastTime() {
        Context context = this.context;
        if (context != null) {
            new TimePeriodDlg(context, this.periodHours).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCtx");
            throw null;
        }
    }

    @Override
    public final void refreshData() {
        EventBusHolder.INSTANCE.getClass();
        Bus bus = EventBusHolder.bus;
        bus.post(new HideLedStatusEvent());
        bus.post(new ReservedSlotTwo());
        View view = this.pastTimeText;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            this.pendingRequests = 0;
            fetchClients();
            fetchCategoryReport();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pastTimeText");
        throw null;
    }

    public final void fetchClients() {
        // Incremented before the request is sent, so the success callback's decrement balances it.
        this.pendingRequests++;
        JSONObject jSONObject = new JSONObject();
        try {
            long time = new Date().getTime();
            // Window start is now minus the period in milliseconds, e.g. 24 hours gives 24 × 60 ×
            // 60 × 1000 = 86,400,000 ms before end_time.
            jSONObject.put("start_time", time - (this.periodHours * ((long) 60) * ((long) 60) * ((long) 1000)));
            jSONObject.put("end_time", time);
            // Fields requested for each client row.
            JSONArray jSONArray = new JSONArray();
            jSONArray.put("mac_address");
            jSONArray.put("ipv4");
            jSONArray.put("connected_device_id");
            jSONArray.put("connection_type");
            jSONArray.put("status");
            jSONArray.put("device_id");
            jSONArray.put("client_info");
            jSONArray.put("policy_ap");
            jSONArray.put("policy_sw");
            jSONArray.put("policy_nsg");
            jSONArray.put("policy_usg");
            jSONArray.put("policy_scr");
            jSONArray.put("os_hostname");
            jSONArray.put("interface");
            jSONObject.put("features", jSONArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Context requestContext = this.context;
        if (requestContext != null) {
            NebulaApi.ClientMonitoringPost clientMonitoringPost = new NebulaApi.ClientMonitoringPost(requestContext);
            LinkedHashMap linkedHashMap = this.headers;
            // Headers come from onCreateView; without them this throws instead of sending.
            if (linkedHashMap != null) {
                clientMonitoringPost.addHeaders(linkedHashMap);
                String pageTag = this.tag;
                Intrinsics.checkNotNullExpressionValue(pageTag, "TAG");
                clientMonitoringPost.pageName = pageTag;
                clientMonitoringPost.jsonBody = jSONObject;
                // Only onSuccess is overridden here, so on failure this request does not decrement
                // pendingRequests.
                clientMonitoringPost.listener = new BaseRequest.ErrorListener() {
                    @Override
                    public void onSuccess(String response) {
                        DebugLog debugLog = DebugLog.instance;
                        String fragTag = ContentFilterClientsFrag.this.tag;
                        CallbackHelper.logMessage(fragTag, "TAG", "GetClientsList responseStr = ", response, debugLog, fragTag);
                        try {
                            // Parses body.rows into ClientsData and body.devices into a map of
                            // DeviceInfoInClient values.
                            JSONObject jSONObject = new JSONObject(response).getJSONObject("body");
                            JSONArray jSONArray = jSONObject.getJSONArray("rows");
                            JSONObject devicesObject = jSONObject.getJSONObject("devices");
                            ContentFilterClientsFrag contentFilterClientsFrag = ContentFilterClientsFrag.this;
                            Object rows = new Gson().fromJson(jSONArray.toString(), new TypeToken<List<ClientsData>>() {}.getType());
                            Intrinsics.checkNotNullExpressionValue(rows, "Gson().fromJson<MutableL…<ClientsData>>() {}.getType())");
                            contentFilterClientsFrag.clientsData = (List) rows;
                            Map map = (Map) new Gson().fromJson(devicesObject.toString(), new TypeToken<Map<String, DeviceInfoInClient>>() {}.getType());
                            if (map != null) {
                                ContentFilterClientsFrag fragment = ContentFilterClientsFrag.this;
                                int size = fragment.clientsData.size();
                                // For every row and every device: when the row's device id
                                // matches, it copies the device name and MAC and marks the row as
                                // a device; when the row's connect-to id matches, it copies that
                                // device's type.
                                for (int row = 0; row < size; row++) {
                                    Iterator it = map.keySet().iterator();
                                    while (it.hasNext()) {
                                        String key = (String) it.next();
                                        if (map.get(key) != null) {
                                            String deviceId = ((ClientsData) fragment.clientsData.get(row)).getDeviceId();
                                            Object idInfo = map.get(key);
                                            Intrinsics.checkNotNull(idInfo);
                                            if (Intrinsics.areEqual(deviceId, ((DeviceInfoInClient) idInfo).getDeviceId())) {
                                                ClientsData clientsData = (ClientsData) fragment.clientsData.get(row);
                                                Object nameInfo = map.get(key);
                                                Intrinsics.checkNotNull(nameInfo);
                                                clientsData.setDeviceName(((DeviceInfoInClient) nameInfo).getDeviceName());
                                                ((ClientsData) fragment.clientsData.get(row)).markAsDevice();
                                                ClientsData deviceData = (ClientsData) fragment.clientsData.get(row);
                                                Object macInfo = map.get(key);
                                                Intrinsics.checkNotNull(macInfo);
                                                deviceData.setDeviceMac(((DeviceInfoInClient) macInfo).getMacAddress());
                                            }
                                        }
                                        if (map.get(key) != null) {
                                            String connectedId = ((ClientsData) fragment.clientsData.get(row)).getConnectToDeviceId();
                                            Object connectedInfo = map.get(key);
                                            Intrinsics.checkNotNull(connectedInfo);
                                            if (Intrinsics.areEqual(connectedId, ((DeviceInfoInClient) connectedInfo).getDeviceId())) {
                                                ClientsData connectedData = (ClientsData) fragment.clientsData.get(row);
                                                Object typeInfo = map.get(key);
                                                Intrinsics.checkNotNull(typeInfo);
                                                connectedData.setConnectToDeviceType(((DeviceInfoInClient) typeInfo).getDeviceType());
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ContentFilterClientsFrag owner = ContentFilterClientsFrag.this;
                        // Decremented whether or not parsing succeeded.
                        owner.pendingRequests = owner.pendingRequests - 1;
                        // The UI update is posted only when the fragment is not paused and this
                        // was the last outstanding request; with no attached activity nothing is
                        // posted.
                        if (!ContentFilterClientsFrag.this.paused && ContentFilterClientsFrag.this.pendingRequests == 0) {
                            Activity activity = ContentFilterClientsFrag.this.getActivity();
                            if (activity != null) {
                                activity.runOnUiThread(new FragmentRunnable(ContentFilterClientsFrag.this, 0));
                            }
                        }
                    }
                };
                clientMonitoringPost.execute();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("header");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCtx");
        throw null;
    }

    public final void fetchCategoryReport() {
        // Shares pendingRequests with fetchClients, incrementing it before the request is sent.
        this.pendingRequests++;
        JSONObject jSONObject = new JSONObject();
        JSONArray jSONArray = new JSONArray();
        try {
            long time = new Date().getTime();
            jSONArray.put("cf_report");
            // This factor of 60 is used twice, so the window is periodHours × 60 × 60 × 1000 ms,
            // e.g. 2 hours gives 7,200,000 ms.
            long minutes = (long) 60;
            jSONObject.put("start_time", time - (this.periodHours * minutes * minutes * ((long) 1000)));
            jSONObject.put("end_time", time);
            jSONObject.put("features", jSONArray);
            // The body filters the cf_report feature to this fragment's category alone:
            // filter_by.cf_report.categories = [categoryName].
            JSONArray categoriesArray = new JSONArray();
            categoriesArray.put(this.categoryName);
            JSONObject reportFilter = new JSONObject();
            reportFilter.put("categories", categoriesArray);
            JSONObject filterBy = new JSONObject();
            filterBy.put("cf_report", reportFilter);
            jSONObject.put("filter_by", filterBy);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Context requestContext = this.context;
        if (requestContext != null) {
            SiteApi.MonitoringRequest monitoringRequest = new SiteApi.MonitoringRequest(requestContext);
            LinkedHashMap linkedHashMap = this.headers;
            if (linkedHashMap != null) {
                monitoringRequest.addHeaders(linkedHashMap);
                monitoringRequest.jsonBody = jSONObject;
                String pageTag = this.tag;
                Intrinsics.checkNotNullExpressionValue(pageTag, "TAG");
                monitoringRequest.pageName = pageTag;
                monitoringRequest.listener = new BaseRequest.ErrorListener() {
                    @Override
                    public void onError(String msg, String ctxName, String detail) {
                        Intrinsics.checkNotNullParameter(msg, "msg");
                        Intrinsics.checkNotNullParameter(ctxName, "ctxName");
                        super.onError(msg, ctxName, detail);
                        ContentFilterClientsFrag contentFilterClientsFrag = ContentFilterClientsFrag.this;
                        contentFilterClientsFrag.pendingRequests = contentFilterClientsFrag.pendingRequests - 1;
                        Activity activity = ContentFilterClientsFrag.this.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new androidx.activity.g_2(19, ContentFilterClientsFrag.this));
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        DebugLog debugLog = DebugLog.instance;
                        String fragTag = ContentFilterClientsFrag.this.tag;
                        CallbackHelper.logMessage(fragTag, "TAG", "getContentFilterInfoByCategory = ", response, debugLog, fragTag);
                        try {
                            JSONObject jSONObject = new JSONObject(response).getJSONObject("body");
                            ContentFilterClientsFrag contentFilterClientsFrag = ContentFilterClientsFrag.this;
                            // Reads body.results.cf_report.clients; any missing level throws, and
                            // the exception leaves filterClients unchanged.
                            Object clients = new Gson().fromJson(jSONObject.getJSONObject("results").getJSONObject("cf_report").getJSONArray("clients").toString(), new TypeToken<List<ContentFilterClient>>() {}.getType());
                            Intrinsics.checkNotNullExpressionValue(clients, "Gson().fromJson<MutableL…FilterClient>>() {}.getType())");
                            contentFilterClientsFrag.filterClients = (List) clients;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ContentFilterClientsFrag owner = ContentFilterClientsFrag.this;
                        owner.pendingRequests = owner.pendingRequests - 1;
                        // Unlike the clients callback, this posts its runnable whatever the pause
                        // state or remaining count.
                        Activity activity = ContentFilterClientsFrag.this.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(new FragmentRunnable(ContentFilterClientsFrag.this, 1));
                        }
                    }
                };
                monitoringRequest.execute();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("header");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCtx");
        throw null;
    }

    @Subscribe
    public final void onClickBack(BackPressEvent backPressEvent) {
        Intrinsics.checkNotNullParameter(backPressEvent, "event");
        if (!this.paused) {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_threat_report_client, viewGroup, false);
        Unbinder bound = ButterKnife.bind(this, inflate);
        Intrinsics.checkNotNullExpressionValue(bound, "bind(this, view)");
        this.unbinder = bound;
        this.context = text.StringUtils.contextOf(viewGroup, "container!!.context");
        kotlin.Pair[] pairs = new kotlin.Pair[1];
        StringBuilder referPage = text.StringUtils.newBuilder("/mobile-app/");
        String referPath = bus.BusRegistrar.buildPath(PreferenceStore.INSTANCE, referPage, '/', "/scr/content-filter-report");
        pairs[0] = new kotlin.Pair<>("x-refer-page", referPath);
        this.headers = kotlin.collections.MapsKt.linkedMapOf(pairs);
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Unbinder currentUnbinder = this.unbinder;
        if (currentUnbinder != null) {
            currentUnbinder.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
    }

    @OnItemClick
    public final void onItemClick(int position) {
        ClientsData selected;
        ContentFilterClientAdapter contentFilterClientAdapter = this.clientAdapter;
        List list = null;
        Collection collection = contentFilterClientAdapter != null ? contentFilterClientAdapter.clients : null;
        if ((collection != null && !collection.isEmpty()) && !this.clientsData.isEmpty()) {
            Iterator<ClientsData> it = this.clientsData.iterator();
            while (true) {
                selected = null;
                if (it.hasNext()) {
                    ClientsData next = it.next();
                    String mac = next.getMacAddress();
                    ContentFilterClientAdapter loopAdapter = this.clientAdapter;
                    if (loopAdapter != null) {
                        list = loopAdapter.clients;
                    }
                    Intrinsics.checkNotNull(list);
                    // The tapped position indexes the adapter's clients, not clientsData.
                    if (Intrinsics.areEqual(mac, ((ContentFilterClient) list.get(position)).getMacAddress())) {
                        selected = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            // the client is not in the clients list: build a minimal entry from the report row
            if (selected == null) {
                ContentFilterClientAdapter macAdapter = this.clientAdapter;
                if (macAdapter != null) {
                    list = macAdapter.clients;
                }
                Intrinsics.checkNotNull(list);
                String clientMac = ((ContentFilterClient) list.get(position)).getMacAddress();
                ContentFilterClientAdapter ipAdapter = this.clientAdapter;
                if (ipAdapter != null) {
                    list = ipAdapter.clients;
                }
                Intrinsics.checkNotNull(list);
                ClientsData placeholder = new ClientsData(null, clientMac, ((ContentFilterClient) list.get(position)).getIpv4(), null, null, null, null, null, null, null, null, null, null, null, null, null, 65529, null);
                // The fallback row is given the SCR device type as its connect-to type.
                placeholder.setConnectToDeviceType(DeviceCommonInfo.DeviceType.SCR);
                selected = placeholder;
            }
            ClientDetailFrag.Companion companion = ClientDetailFrag.Companion;
            ClientDetailFrag.FromPage fromPage = ClientDetailFrag.FromPage.CONTENT_FILTER_REPORT_LIST;
            long period = this.periodHours;
            companion.getClass();
            // The detail page receives the chosen row, the content-filter report list as its
            // origin, and the current period; the FragmentEvent on the bus opens it.
            ClientDetailFrag detailFrag = ClientDetailFrag.Companion.newInstance(selected, fromPage, period);
            EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
            FragmentEvent fragmentEvent = new FragmentEvent(detailFrag, true);
            eventBusHolder.getClass();
            EventBusHolder.bus.post(fragmentEvent);
        }
    }

    @Subscribe
    public final void selectTimePeriod(TimestampFlag timestampFlag) {
        Intrinsics.checkNotNullParameter(timestampFlag, "event");
        this.periodHours = timestampFlag.timestamp;
        EventBusHolder.INSTANCE.getClass();
        bus.BusRegistrar.dispatch(EventBusHolder.bus);
        this.pendingRequests = 0;
        fetchCategoryReport();
        fetchClients();
    }
}
