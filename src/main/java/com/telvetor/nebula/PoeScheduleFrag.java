/*
 * Shows a device's PoE schedules and loads the data behind them: the schedules, the switch port
 * settings and the port profiles, each fetched by its own request. refreshData and
 * updateScheduleInfo start a load round. Each one advances loadGeneration, zeroes pendingRequests
 * and sends the three requests. Each reply parses its JSON body into one of three lists, and the
 * reply that brings the count to zero calls refreshOnUiThread. onCreateView must run first,
 * because it sets mCtx and the header map that every request and getPrivileges read. Clicks open
 * the add or limit dialog, or post a detail fragment built from the current lists to the event
 * bus.
 */
package com.telvetor.nebula;

import text.StringUtils;
import app.api.BaseRequest;
import app.api.NebulaRequests;
import app.api.SiteApi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.activity.g_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.CallbackHelper;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.PoeScheduleHolder;
import app.nebula.callbacks.PrivilegesEvent;
import app.nebula.callbacks.ReservedSlotTwo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.telvetor.nebula.adapter.PoeScheduleAdapter;
import com.telvetor.nebula.dialog.PoeScheduleAddDlg;
import com.telvetor.nebula.dialog.PoeScheduleLimitDlg;
import com.telvetor.nebula.model.PoeScheduleInfo;
import com.telvetor.nebula.model.SWPortProfile;
import com.telvetor.nebula.model.SWPortSetting;

import helpers.CommonHelpers;

import app.util.DebugLog;
import app.util.PreferenceStore;
import app.util.PrivilegeUtils;
import app.util.ScheduleTemplates;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import bus.BusRegistrar;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

/**
 * paused and TAG are not declared here and come from BaseEventFragment; paused is checked before
 * any back press or refresh is acted on.
 */
public final class PoeScheduleFrag extends BaseEventFragment {

    public static final Companion companion = new Companion(null);
    
    /**
     * Counts the replies still expected in the current round, three per round: one from
     * loadPoeSchedules and two from loadPortData. Only an onSuccess for the current generation
     * lowers it, and the reply that lowers it to zero refreshes the view.
     */
    public int pendingRequests;

    /**
     * Advanced on every reload. Replies from an earlier reload see a different value and are
     * ignored.
     */
    private int loadGeneration;

    public PoeScheduleAdapter adapter;

    /**
     * Stays empty when the bundle or its "deviceId" entry is missing, and is then used as is in
     * the header path and the port-setting request.
     */
    public String deviceId = "";

    @BindView(R.id.listView)
    public ListView listView;

    @BindView(R.id.noScheduleLayout)
    public ConstraintLayout noScheduleLayout;

    @BindView(R.id.addScheduleBtn)
    public Button addScheduleBtn;

    @BindView(R.id.addBtn)
    public ImageView addBtn;

    /**
     * Holds the single x-refer-page entry built in onCreateView. It is sent with every request and
     * read as the privilege key in getPrivileges, and both throw if it is still unset.
     */
    public LinkedHashMap<String, String> header;

    /**
     * Written only by getPrivileges; a null or empty privilege map leaves the previous value in
     * place.
     */
    public boolean hasWritePrivilege;

    public Unbinder unbinder;

    /**
     * The schedule reply first clears the current list object in place and then usually swaps in a
     * new list, so any code that kept the old reference sees it emptied.
     */
    public List<PoeScheduleInfo> poeScheduleList = new ArrayList();

    /**
     * Follows the same clear-then-replace pattern as poeScheduleList, and is handed to the add
     * dialog and the detail fragment.
     */
    public List<SWPortSetting> portSettingList = new ArrayList();

    /**
     * The profile reply replaces this field whole and does not clear the old list first.
     */
    public List<SWPortProfile> portProfileList = new ArrayList();

    /**
     * Taken from the container in onCreateView; every request and dialog here throws if it is
     * still unset.
     */
    public Context mCtx;

    @Override
    public final void refreshData() {
        Bus eventBus = EventBusHolder.bus;
        eventBus.post(new HideLedStatusEvent());
        eventBus.post(new ReservedSlotTwo());
        // Resetting to zero before starting the loads drops any count left by earlier, unfinished
        // requests. Advancing the generation makes late replies from an earlier round ignored.
        this.loadGeneration++;
        this.pendingRequests = 0;
        // Together these two calls raise pendingRequests from 0 to 3: one in loadPoeSchedules and
        // two in loadPortData.
        loadPoeSchedules();
        loadPortData();
    }

    /**
     * Releases the view bindings, which nulls the bound view fields. It throws
     * UninitializedPropertyAccessException if onCreateView never stored an unbinder.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Unbinder unbinder = this.unbinder;
        if (unbinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
        unbinder.unbind();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * While paused, the event is dropped. Otherwise it is forwarded to the hosting activity, and
     * it is also dropped when no activity is attached.
     */
    @Subscribe
    public final void onClickBack(BackPressEvent backPressEvent) {
        Intrinsics.checkNotNullParameter(backPressEvent, "event");
        if (this.paused) {
            return;
        }
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            fragmentActivity.onBackPressed();
        }
    }

    /**
     * Picks one of three dialogs, checked in this order. Five or more schedules show the limit
     * dialog with false. Otherwise, when ScheduleTemplates.coversAllTemplates is true for the
     * current list, the limit dialog is shown with true. Otherwise the add dialog opens with the
     * device id and the current schedule and port-setting lists. Example: 5 schedules give the
     * first dialog whatever templates they use, and 3 schedules that miss a template give the add
     * dialog.
     */
    @OnClick
    public final void addSchedule() {
        if (this.poeScheduleList.size() >= 5) {
            Context dialogContext = this.mCtx;
            if (dialogContext != null) {
                new PoeScheduleLimitDlg(dialogContext, false, 2, null).show();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                throw null;
            }
        }

        List<PoeScheduleInfo> currentSchedules = this.poeScheduleList;
        boolean coversAllTemplates = ScheduleTemplates.coversAllTemplates(currentSchedules);

        if (!coversAllTemplates) {
            FragmentActivity fragmentActivity = getActivity();
            Context context = this.mCtx;
            if (context != null) {
                String str = this.deviceId;
                List<PoeScheduleInfo> list = this.poeScheduleList;
                List<SWPortSetting> list2 = this.portSettingList;
                new PoeScheduleAddDlg(fragmentActivity, context, str, list, null, list2, false, 80, null).show();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                throw null;
            }
        }

        Context dialogContext = this.mCtx;
        if (dialogContext != null) {
            new PoeScheduleLimitDlg(dialogContext, true).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCtx");
            throw null;
        }
    }

    /**
     * The reply listeners call this once the count reaches zero. It does nothing while the
     * fragment is paused or has no activity. A round that finishes while paused leaves the count
     * at zero, so nothing refreshes until another round runs.
     */
    public static final void refreshOnUiThread(PoeScheduleFrag poeScheduleFrag) {
        if (poeScheduleFrag.paused) {
            return;
        }  
        Activity activity = poeScheduleFrag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new g_2(28, poeScheduleFrag));
        }
    }

    /**
     * Binds the views first, then sets mCtx, deviceId and header in that order, because the header
     * path needs deviceId. The path is "/mobile-app/" plus the org id, '/', the site id and
     * "/device/", passed with deviceId and "/ports" to StringUtils.concat.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_poe_schedule, container, false);
        Unbinder bind = ButterKnife.bind(this, view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(this, view)");
        this.unbinder = bind;

        Context g = CommonHelpers.contextOf(container, "container!!.context");
        this.mCtx = g;

        Bundle args = getArguments();
        if (args != null) {
            String string = args.getString("deviceId");
            this.deviceId = string == null ? "" : string;
        }

        Pair[] refer = new Pair[1];
        StringBuilder sb = CommonHelpers.builderOf("/mobile-app/");
        String str2 = StringUtils.concat(sb.append(PreferenceStore.getOrgId()).append('/').append(PreferenceStore.getSiteId()).append("/device/"), this.deviceId, "/ports");
        refer[0] = new Pair<>("x-refer-page", str2);

        this.header = MapsKt.linkedMapOf(refer);
        return view;
    }



    /**
     * Raises pendingRequests and captures the current generation before sending, so the reply can
     * tell whether a newer round has started. If mCtx or header is unset it throws, and by then
     * the count has already been raised.
     */
    public final void loadPoeSchedules() {
        pendingRequests++;
        final int generation = this.loadGeneration;
        Context poeScheduleRequestContext = this.mCtx;
        if (poeScheduleRequestContext != null) {
            BaseRequest req = new SiteApi.SwitchScheduleRequest(poeScheduleRequestContext);
            LinkedHashMap hdrs = this.header;
            if (hdrs != null) {
                req.addHeaders(hdrs);
                String str = this.TAG;
                Intrinsics.checkNotNullExpressionValue(str, "TAG");
                req.pageName = str;
                req.listener = new BaseRequest.ErrorListener() {
                    @Override
                    public final void onSuccess(String str) {
                        DebugLog debugLog = DebugLog.instance;
                        String str2 = PoeScheduleFrag.this.TAG;
                        CallbackHelper.logMessage(str2, "TAG", "getPoeSchedule = ", str, debugLog, str2);
                        // A reply from an older round returns here without lowering the count,
                        // because the new round has already zeroed it and counts only its own
                        // requests.
                        if (generation != PoeScheduleFrag.this.loadGeneration) {
                            return;
                        }
                        try {
                            // optJSONArray returns null when "body" is missing or is not an array,
                            // which leaves the list cleared and empty. A reply that is not JSON at
                            // all throws before the clear, so the old list survives.
                            JSONArray optJSONArray = new JSONObject(str).optJSONArray("body");
                            List list = PoeScheduleFrag.this.poeScheduleList;
                            list.clear();
                            if (optJSONArray != null) {
                                PoeScheduleFrag poeScheduleFrag = PoeScheduleFrag.this;
                                // An empty array yields a fresh empty list without calling Gson.
                                if (optJSONArray.length() == 0) {
                                    list = (List) new ArrayList();
                                } else {
                                    Object fromJson = new Gson().fromJson(optJSONArray.toString(), new PoeScheduleListToken().getType());
                                    Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson<MutableL\u2026ScheduleInfo>>() {}.type)");
                                    list = (List) fromJson;
                                }
                                poeScheduleFrag.poeScheduleList = list;
                            }
                        } catch (Exception e) {
                            // Parse failures are only printed. The count below still drops, so a
                            // bad reply cannot stall the round.
                            e.printStackTrace();
                        }
                        PoeScheduleFrag poeScheduleFrag2 = PoeScheduleFrag.this;
                        int i = poeScheduleFrag2.pendingRequests - 1;
                        poeScheduleFrag2.pendingRequests = i;
                        // Earlier replies return here, and the last one lowers the count to zero
                        // and refreshes. If the fragment is paused, even the last one returns
                        // here.
                        if (poeScheduleFrag2.paused || i != 0) {
                            return;
                        }
                        PoeScheduleFrag.refreshOnUiThread(poeScheduleFrag2);
                    }
                };
                req.execute();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("header");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCtx");
        throw null;
    }

    /**
     * Sends two requests one after the other, port settings for deviceId and then port profiles,
     * and raises pendingRequests before each. Both listeners compare against the generation
     * captured on entry. Starting from refreshData, the count goes to 1 after the schedule
     * request, then 2 and 3 here.
     */
    public final void loadPortData() {
        pendingRequests++;
        final int generation = this.loadGeneration;
        Context portPortSettingRequestContext = this.mCtx;
        if (portPortSettingRequestContext != null) {
            String devId = this.deviceId;
            BaseRequest swPortSettingRequest = new NebulaRequests.SwitchPortSettingRequest(portPortSettingRequestContext, devId);
            LinkedHashMap hdrs = this.header;
            if (hdrs != null) {
                swPortSettingRequest.addHeaders(hdrs);
                String str = this.TAG;
                Intrinsics.checkNotNullExpressionValue(str, "TAG");
                swPortSettingRequest.pageName = str;
                swPortSettingRequest.listener = new BaseRequest.ErrorListener() {
                    @Override
                    public final void onSuccess(String str) {
                        DebugLog debugLog = DebugLog.instance;
                        String str2 = PoeScheduleFrag.this.TAG;
                        CallbackHelper.logMessage(str2, "TAG", "GetSwAllPortSetting = ", str, debugLog, str2);
                        if (generation != PoeScheduleFrag.this.loadGeneration) {
                            return;
                        }
                        try {
                            // getJSONObject throws when "body" is missing or is not an object,
                            // before the clear, so the old list stays. A missing "switch_ports"
                            // array empties the list instead.
                            JSONArray optJSONArray = new JSONObject(str).getJSONObject("body").optJSONArray("switch_ports");
                            List list = PoeScheduleFrag.this.portSettingList;
                            list.clear();
                            if (optJSONArray != null) {
                                PoeScheduleFrag poeScheduleFrag = PoeScheduleFrag.this;
                                if (optJSONArray.length() == 0) {
                                    list = (List) new ArrayList();
                                } else {
                                    Object fromJson = new Gson().fromJson(optJSONArray.toString(), new SwPortSettingListToken().getType());
                                    Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson<MutableL\u2026WPortSetting>>() {}.type)");
                                    list = (List) fromJson;
                                }
                                poeScheduleFrag.portSettingList = list;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        PoeScheduleFrag poeScheduleFrag2 = PoeScheduleFrag.this;
                        int i = poeScheduleFrag2.pendingRequests - 1;
                        poeScheduleFrag2.pendingRequests = i;
                        if (poeScheduleFrag2.paused || i != 0) {
                            return;
                        }
                        PoeScheduleFrag.refreshOnUiThread(poeScheduleFrag2);
                    }
                };
                swPortSettingRequest.execute();
                pendingRequests++;
                Context portProfileRequestContext = this.mCtx;
                if (portProfileRequestContext != null) {
                    BaseRequest swPortProfilesRequest = new NebulaRequests.SwitchPortProfilesRequest(portProfileRequestContext);
                    LinkedHashMap hdrs2 = this.header;
                    if (hdrs2 != null) {
                        swPortProfilesRequest.addHeaders(hdrs2);
                        String profileTag = this.TAG;
                        Intrinsics.checkNotNullExpressionValue(profileTag, "TAG");
                        swPortProfilesRequest.pageName = profileTag;
                        swPortProfilesRequest.listener = new BaseRequest.ErrorListener() {
                            @Override
                            public final void onSuccess(String str) {
                                DebugLog debugLog = DebugLog.instance;
                                String str2 = PoeScheduleFrag.this.TAG;
                                CallbackHelper.logMessage(str2, "TAG", "GetSwAllPortProfileInfo = ", str, debugLog, str2);
                                if (generation != PoeScheduleFrag.this.loadGeneration) {
                                    return;
                                }
                                try {
                                    // Unlike the other two replies, a missing "body" or
                                    // "port_profiles" throws here and keeps the old list. A good
                                    // reply replaces the old list without clearing it.
                                    JSONArray jSONArray = new JSONObject(str).getJSONObject("body").getJSONArray("port_profiles");
                                    PoeScheduleFrag poeScheduleFrag = PoeScheduleFrag.this;
                                    List list;
                                    if (jSONArray.length() == 0) {
                                        list = (List) new ArrayList();
                                    } else {
                                        Object fromJson = new Gson().fromJson(jSONArray.toString(), new SwPortProfileListToken().getType());
                                        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson<MutableL\u2026WPortProfile>>() {}.type)");
                                        list = (List) fromJson;
                                    }
                                    poeScheduleFrag.portProfileList = list;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                PoeScheduleFrag poeScheduleFrag2 = PoeScheduleFrag.this;
                                int i = poeScheduleFrag2.pendingRequests - 1;
                                poeScheduleFrag2.pendingRequests = i;
                                // Checks only the count; refreshOnUiThread itself returns while
                                // the fragment is paused.
                                if (i != 0) {
                                    return;
                                }
                                PoeScheduleFrag.refreshOnUiThread(poeScheduleFrag2);
                            }
                        };
                        swPortProfilesRequest.execute();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("header");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("header");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCtx");
        throw null;
    }

    /**
     * Opens the detail screen for row i by posting a FragmentEvent that carries a new
     * PoeScheduleDetailFrag. i indexes poeScheduleList directly, so the list must match the rows
     * shown. deviceId and the chosen schedule are always put into the bundle. An empty schedule or
     * port-setting list is left out, so the detail fragment gets no such key at all.
     */
    @OnItemClick
    public final void onItemClick(int i) {
        PoeScheduleDetailFrag.Companion companion = PoeScheduleDetailFrag.Companion;
        String str = this.deviceId;
        List<PoeScheduleInfo> list = this.poeScheduleList;
        PoeScheduleInfo poeScheduleInfo = list.get(i);
        Collection list2 = this.portSettingList;
        companion.getClass();
        Fragment fragment = new PoeScheduleDetailFrag();
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", str);
        if (!list.isEmpty()) {
            bundle.putSerializable("poeScheduleList", (Serializable) list);
        }
        bundle.putSerializable("scheduleInfo", poeScheduleInfo);
        if (!list2.isEmpty()) {
            bundle.putSerializable("portSettingList", (Serializable) list2);
        }
        fragment.setArguments(bundle);
        EventBusHolder.bus.post(new FragmentEvent(fragment, true));
    }

    /**
     * Starts a new round like refreshData, but calls BusRegistrar.prepareReload on the bus instead
     * of posting the two status events. The event's contents are never read.
     */
    @Subscribe
    public final void updateScheduleInfo(PoeScheduleHolder poeScheduleHolder) {
        Intrinsics.checkNotNullParameter(poeScheduleHolder, "event");
        Bus eventBus = EventBusHolder.bus;
        BusRegistrar.prepareReload(eventBus);
        this.loadGeneration++;
        this.pendingRequests = 0;
        loadPoeSchedules();
        loadPortData();
    }

    /**
     * Sets hasWritePrivilege by passing the event's map, the x-refer-page path as key and the
     * WRITE type to PrivilegeUtils.hasPrivilege. A null or empty map returns early, and an unset
     * header throws.
     */
    @Subscribe
    public final void getPrivileges(PrivilegesEvent privilegesEvent) {
        Intrinsics.checkNotNullParameter(privilegesEvent, "event");
        Map<String, Long> privileges = privilegesEvent.privileges;
        if (privileges == null ? true : privileges.isEmpty()) {
            return;
        }
        PrivilegeUtils privilegeUtils = PrivilegeUtils.INSTANCE;
        Map<String, Long> privileges2 = privilegesEvent.privileges;
        LinkedHashMap headerMap = this.header;
        Object mapObj = null;
        if (headerMap != null) {
            mapObj = headerMap.get("x-refer-page");
            Intrinsics.checkNotNull(mapObj);
            PrivilegeUtils.PrivilegeType privilegeType = PrivilegeUtils.PrivilegeType.WRITE;
            privilegeUtils.getClass();
            this.hasWritePrivilege = PrivilegeUtils.hasPrivilege(privileges2, (String) mapObj, privilegeType);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("header");
        throw null;
    }

    /**
     * Throws instead of returning null when binding has not run or unbind has already nulled the
     * field.
     */
    public final ListView getListView() {
        ListView listView = this.listView;
        if (listView != null) {
            return listView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listView");
        throw null;
    }
}
