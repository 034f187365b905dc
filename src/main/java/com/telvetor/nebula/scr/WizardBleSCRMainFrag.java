/*
 * Runs a three-step wizard for setting up an SCR device. For each page it swaps a child fragment
 * into the step container and reacts to wizard events from the shared Otto bus. stepIndex and
 * currentPage move together through Page: nextPage advances, onClickBack steps back, and
 * showCurrentPage builds the child fragment from the first SCR entry in deviceTypes. Before the
 * last page is shown, the monitoring service is asked whether any SCR was online in the last day;
 * if one was, the wizard jumps to firmware upgrade, otherwise the connect page appears.
 * onCreateView must run before that request, since it sets the context and headers the request
 * uses.
 */
package com.telvetor.nebula.scr;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvetor.nebula.R;
import com.telvetor.nebula.WizardCreateOrgSiteFrag;
import com.telvetor.nebula.WizardFwUpgradeFrag;
import com.telvetor.nebula.model.AddDeviceInfo;
import com.telvetor.nebula.model.WizardDeviceInfo;

import app.api.BaseRequest;
import app.api.NebulaRequests;
import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.ReservedSlotOne;
import app.nebula.callbacks.ReservedSlotTwo;
import app.util.DebugLog;
import app.util.PreferenceStore;
import app.wizard.BaseWizardFragment;
import app.nebula.callbacks.CheckNccEvent;
import app.nebula.callbacks.FirmwareUpgradeEvent;
import app.wizard.NowPageHolder;
import app.nebula.callbacks.WizardPageEvent;

import text.StringUtils;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import bus.BusRegistrar;
import kotlin.NoWhenBranchMatchedException;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WizardBleSCRMainFrag extends BaseWizardFragment {
    public static final int DEFAULT_STEP = 0;

    /**
     * The flow this wizard was opened from; it picks the headers and step indicators in
     * onCreateView and is passed on to firmware upgrade.
     */
    public WizardCreateOrgSiteFrag.PageStatus fromPage;
    /**
     * Devices to add, keyed by type; only the first SCR entry is read here, and the whole map is
     * passed on to firmware upgrade.
     */
    public Map<AddDeviceInfo.DeviceType, List<WizardDeviceInfo>> deviceTypes;
    @BindView(R.id.stepLayout)
    public LinearLayout stepLayout;
    @BindView(R.id.titleText)
    public TextView titleText;
    @BindView(R.id.step1)
    public TextView step1;
    @BindView(R.id.step2)
    public TextView step2;
    public Unbinder unbinder;
    public Context context;
    /**
     * Matches Page.values()[stepIndex] after nextPage or onClickBack, starting at PREPARE with
     * stepIndex 0.
     */
    public Page currentPage;
    /**
     * Index into Page.values(); it must stay between 0 and 2, because both navigation methods
     * index the array with it directly.
     */
    public int stepIndex;
    /**
     * Built in onCreateView and added to every monitoring request.
     */
    public LinkedHashMap headers;
    /**
     * Lets refreshView show the first page only once.
     */
    public boolean needsInit;

    /** The FragmentManager re-creates the page with this; onCreate then reads the values from its restored arguments. */
    public WizardBleSCRMainFrag() {
        this(null, null);
    }

    /**
     * Both values also go into the arguments bundle. A non-null map that is not Serializable
     * therefore fails the cast here.
     */
    public WizardBleSCRMainFrag(WizardCreateOrgSiteFrag.PageStatus fromPage, Map<AddDeviceInfo.DeviceType, List<WizardDeviceInfo>> deviceType) {
        super("WizardBleSCRMainFrag");

        this.fromPage = fromPage;
        this.deviceTypes = deviceType;
        this.currentPage = Page.PREPARE;
        this.needsInit = true;
        Bundle arguments = new Bundle();
        arguments.putSerializable("fromPage", fromPage);
        arguments.putSerializable("deviceType", (Serializable) deviceType);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading back from the arguments restores both values after the system re-creates the
        // fragment through the no-argument constructor.
        this.fromPage = (WizardCreateOrgSiteFrag.PageStatus) requireArguments().getSerializable("fromPage");
        this.deviceTypes = (Map<AddDeviceInfo.DeviceType, List<WizardDeviceInfo>>) requireArguments().getSerializable("deviceType");
    }

    @Subscribe
    public final void checkConnectNcc(final CheckNccEvent event) {
        BusRegistrar.register(EventBusHolder.bus);

        try {
            JSONObject body = new JSONObject();
            // The query covers the 24 hours up to now: start_time is now minus 86,400,000 ms.
            long now = new Date().getTime();
            body.put("start_time", now - 86400000L);
            body.put("end_time", now);
            // Only is_online is requested, the one field the success handler reads.
            JSONArray features = new JSONArray();
            features.put("is_online");
            body.put("features", features);

            Context context = this.context;
            BaseRequest request = new NebulaRequests.ScrMonitoringRequest(context);
            LinkedHashMap linkedHashMap = this.headers;
            request.addHeaders(linkedHashMap);
            request.jsonBody = body;
            request.setPageName(tag);

            // Every outcome ends one of two ways. A device that is online leads to firmware
            // upgrade. No device online, an unparseable response or a failed request redraws the
            // current page.
            request.listener = new BaseRequest.ErrorListener() {
                @Override
                public void onSuccess(String response) {
                    StringUtils.logJoined("GetSCRDeviceInfo = ", response, DebugLog.instance, WizardBleSCRMainFrag.this.tag);

                    boolean mode = false;
                    try {
                        JSONObject json = new JSONObject(response);
                        JSONObject results = json.getJSONObject("body").getJSONObject("results");
                        Iterator<String> keys = results.keys();

                        // The loop stops at the first device whose is_online is true, and an empty
                        // results object leaves mode false. For example, results {a: false, b:
                        // true} ends with mode true at b.
                        while (keys.hasNext()) {
                            JSONObject jsonObject = results.getJSONObject(keys.next());
                            // getBoolean throws when a device lacks is_online; that lands in the
                            // catch below, which redraws the page.
                            boolean online = jsonObject.getBoolean("is_online");
                            if (online) {
                                mode = true;
                                break;
                            }
                            mode = false;
                        }

                        if (mode) {
                            goToFirmwareUpgrade(new FirmwareUpgradeEvent());
                        } else {
                            WizardBleSCRMainFrag.refreshOnUiThread(WizardBleSCRMainFrag.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        WizardBleSCRMainFrag.refreshOnUiThread(WizardBleSCRMainFrag.this);
                    }

                }

                @Override
                public void onError(String msg, String ctxName, String traceId) {
                    WizardBleSCRMainFrag.refreshOnUiThread(WizardBleSCRMainFrag.this);
                }
            };
            request.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the redraw to the activity's UI thread, whatever thread the response arrives on. It is
     * skipped while the fragment is paused or not attached to an activity.
     */
    public static final void refreshOnUiThread(final WizardBleSCRMainFrag frag) {
        if (!frag.paused) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        frag.showCurrentPage();
                    }
                });
            }
        }
    }

    @Override
    public void refreshView() {
        if (this.needsInit) {
            this.needsInit = false;
            showCurrentPage();
        }
    }

    public final void showCurrentPage() {
        String macAddress;
        String sn;
        String modelName;
        WizardDeviceInfo deviceInfo;
        WizardDeviceInfo deviceInfo2;
        WizardDeviceInfo deviceInfo3;

        // Sets the step row and title visibility before the child fragment is swapped.
        updateStepVisibility();

        // Each of the three lookups reads the first SCR entry and falls back to an empty string
        // when the list, entry or value is null. A present but empty list makes get(0) throw, and
        // deviceTypes itself must not be null.
        List<WizardDeviceInfo> list = this.deviceTypes.get(AddDeviceInfo.DeviceType.SCR);
        String str = "";
        if (list == null || (deviceInfo3 = list.get(0)) == null || (macAddress = deviceInfo3.getMacAddress()) == null) {
            macAddress = str;
        }

        List<WizardDeviceInfo> list2 = this.deviceTypes.get(AddDeviceInfo.DeviceType.SCR);
        if (list2 == null || (deviceInfo2 = list2.get(0)) == null || (sn = deviceInfo2.getSerialNumber()) == null) {
            sn = str;
        }

        // str ends up holding the model name, which each page's fragment receives. For example, an
        // entry with a model name but a null MAC gives macAddress "" and str the model name.
        List<WizardDeviceInfo> list3 = this.deviceTypes.get(AddDeviceInfo.DeviceType.SCR);
        if (list3 != null && (deviceInfo = list3.get(0)) != null && (modelName = deviceInfo.getModelName()) != null) {
            str = modelName;
        }

        BaseWizardFragment fragment;
        // The two description pages share one fragment class, told apart by step; the connect page
        // also needs the MAC address and serial number.
        switch (this.currentPage) {
            case PREPARE:
                fragment = new WizardSCRDescriptionFrag(WizardSCRMainFrag.ScrSetupStep.PREPARE, str);
                break;
            case POWER_UP_SCR:
                fragment = new WizardSCRDescriptionFrag(WizardSCRMainFrag.ScrSetupStep.POWER_UP_SCR, str);
                break;
            case CONNECT_SCR:
                fragment = new WizardBleConnectSCRFrag(macAddress, sn, str);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        FragmentManager childFm = getChildFragmentManager();
        FragmentTransaction transaction = childFm.beginTransaction();

        // replace removes whatever child sits in stepFrags, so one step fragment shows at a time;
        // its class's simple name serves as the tag.
        transaction.replace(R.id.stepFrags, fragment, fragment.getClass().getSimpleName());
        // fragment-open transition
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    @Subscribe
    public final void goToFirmwareUpgrade(FirmwareUpgradeEvent event) {
        Bus bus = EventBusHolder.bus;
        WizardFwUpgradeFrag frag = WizardFwUpgradeFrag.Factory.newInstance(this.fromPage, this.deviceTypes);
        bus.post(new FragmentEvent(frag, false));
    }

    public final TextView getTitleText() {
        TextView textView = this.titleText;
        return textView;
    }

    public final void updateStepVisibility() {
        Bus bus;

        // PREPARE and CONNECT_SCR post ReservedSlotOne, while POWER_UP_SCR posts ReservedSlotTwo.
        if (this.currentPage == Page.PREPARE || this.currentPage == Page.CONNECT_SCR) {
            bus = EventBusHolder.bus;
            bus.post(new ReservedSlotOne());
        } else {
            bus = EventBusHolder.bus;
            bus.post(new ReservedSlotTwo());
        }

        // The connect page hides the step row and title (GONE, value 8); the other pages show them
        // (VISIBLE, value 0).
        if (this.currentPage == Page.CONNECT_SCR) {
            LinearLayout stepLinerLayout = this.stepLayout;
            stepLinerLayout.setVisibility(8);

            getTitleText().setVisibility(8);
        } else {
            LinearLayout stepLinerLayout2 = this.stepLayout;
            stepLinerLayout2.setVisibility(0);

            getTitleText().setVisibility(0);
        }
    }

    @Subscribe
    public final void nextPage(WizardPageEvent event) {
        this.stepIndex++;
        this.currentPage = Page.values()[this.stepIndex];

        switch (this.currentPage) {
            case PREPARE:
            case POWER_UP_SCR:
                updateStepVisibility();

                WizardSCRMainFrag.ScrSetupStep step;
                switch (this.currentPage) {
                    // default shares the PREPARE branch, so step is always assigned.
                    default:
                    case PREPARE:
                        step = WizardSCRMainFrag.ScrSetupStep.PREPARE;
                        break;
                    case POWER_UP_SCR:
                        step = WizardSCRMainFrag.ScrSetupStep.POWER_UP_SCR;
                        break;
                }

                Bus bus = EventBusHolder.bus;
                bus.post(new NowPageHolder(step));
                break;
            default:
                CheckNccEvent event2 = new CheckNccEvent();
                checkConnectNcc(event2);
                break;
        }
    }

    @Subscribe
    public final void onClickBack(BackPressEvent event) {
        if (!this.paused) {
            Page[] values = Page.values();
            int i = this.stepIndex;
            Page lastPage = values[i];
            // Both fields change before the check below, so showCurrentPage sees the new page.
            this.stepIndex = i - 1;
            this.currentPage = Page.values()[this.stepIndex];

            if ((lastPage != Page.PREPARE && lastPage != Page.POWER_UP_SCR) || (this.currentPage != Page.PREPARE && this.currentPage != Page.POWER_UP_SCR)) {
                showCurrentPage();
                return;
            }

            updateStepVisibility();

            WizardSCRMainFrag.ScrSetupStep step;
            switch (this.currentPage) {
                default:
                case PREPARE:
                    step = WizardSCRMainFrag.ScrSetupStep.PREPARE;
                    break;
                case POWER_UP_SCR:
                    step = WizardSCRMainFrag.ScrSetupStep.POWER_UP_SCR;
                    break;
            }

            Bus bus = EventBusHolder.bus;
            bus.post(new NowPageHolder(step));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wizard_scr, container, false);
        // The returned Unbinder is kept for onDestroyView.
        Unbinder bound = ButterKnife.bind(this, view);
        this.unbinder = bound;

        // Kept for the monitoring request and for resolving the step color below.
        this.context = StringUtils.contextOf(container, "container!!.context");

        // Both add-device flows send a refer path built from the stored preferences and ending in
        // /add-devices; they also clear step1's background and hide step2. Any other flow,
        // including a null fromPage, uses the fixed wizard path, colors step1 and shows step2.
        if (this.fromPage == WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE || this.fromPage == WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE) {
            Pair[] pairArr = new Pair[1];
            StringBuilder sb = StringUtils.builderOf("/mobile-app/");
            String referPage = BusRegistrar.buildPath(PreferenceStore.INSTANCE, sb, '/', "/add-devices");

            pairArr[0] = new Pair<>("x-refer-page", referPage);
            this.headers = MapsKt.linkedMapOf(pairArr);
            TextView step1View = this.step1;
            step1View.setBackground(null);

            TextView step2View = this.step2;
            step2View.setVisibility(8);
        } else {
            this.headers = MapsKt.linkedMapOf(new Pair<>("x-refer-page", "/mobile-app/wizard/devices"));
            TextView step1View2 = this.step1;
            Context context = this.context;
            step1View2.setBackgroundColor(context.getColor(R.color.color83cb33));
            TextView step2View2 = this.step2;
            step2View2.setVisibility(0);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Unbinder unbinder = this.unbinder;
        // Clears the bound view fields once the view is gone; onCreateView binds again if the view
        // is rebuilt.
        unbinder.unbind();
    }

    /**
     * Declaration order is the step order, because nextPage and onClickBack index values() with
     * stepIndex; reordering the constants changes navigation. The int given to each constant is
     * not stored.
     */
    public enum Page {
        PREPARE(0),
        POWER_UP_SCR(1),
        CONNECT_SCR(2);

        Page(int i) {
        }
    }
}
