/*
 * Hosts the SCR setup wizard. It tracks the current ScrSetupStep with its pageIndex and places a
 * WizardSCRDescriptionFrag or a WizardConnectSCRFrag in the stepFrags container. WizardPageEvent
 * and BackPressEvent move one step forward or back. Within the three description steps the child
 * stays and only receives the new step through NowPageHolder; entering or leaving that range
 * replaces the child through showStepFragment. A CheckNccEvent sends a monitoring request for the
 * last day. If any reported device was online, a FragmentEvent for the firmware-upgrade page is
 * posted; otherwise onCheckFailed runs. The request uses header and mCtx, which are set in
 * onCreateView.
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

import androidx.fragment.app.FragmentActivity;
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

import app.wizard.BaseWizardFragment;
import app.nebula.callbacks.CheckNccEvent;
import app.nebula.callbacks.FirmwareUpgradeEvent;
import app.wizard.NowPageHolder;
import app.wizard.StepHolder;
import app.nebula.callbacks.WizardPageEvent;

import app.api.BaseRequest;
import app.api.NebulaRequests;

import app.util.DebugLog;
import app.util.PreferenceStore;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.NebulaActionTask;
import app.nebula.callbacks.ReservedSlotOne;
import app.nebula.callbacks.ReservedSlotTwo;

import shared.CommonCalls;
import support.SupportCalls;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class WizardSCRMainFrag extends BaseWizardFragment {
    public Unbinder unBinder;
    public Context mCtx;
    /**
     * Holds one x-refer-page entry, chosen in onCreateView from fromPage and sent with the
     * monitoring request.
     */
    public LinkedHashMap header;
    /**
     * Must stay equal to nowPage.index, because nextPage and onClickBack look steps up with
     * ScrSetupStep.values()[pageIndex]. It starts at 0, which matches the initial PREPARE.
     */
    public int pageIndex;
    @BindView(R.id.step1)
    public TextView step1;
    @BindView(R.id.step2)
    public TextView step2;
    @BindView(R.id.stepLayout)
    public LinearLayout stepLayout;
    @BindView(R.id.titleText)
    public TextView titleText;
    public WizardCreateOrgSiteFrag.PageStatus fromPage;
    public Map<AddDeviceInfo.DeviceType, List<WizardDeviceInfo>> deviceType;
    public ScrSetupStep nowPage;
    /**
     * Makes refreshView build the first child only once.
     */
    public boolean isFirstLoad;

    /** The FragmentManager re-creates the page with this; onCreate then reads the values from its restored arguments. */
    public WizardSCRMainFrag() {
        this(null, null);
    }

    public WizardSCRMainFrag(WizardCreateOrgSiteFrag.PageStatus fromPage,
            Map<AddDeviceInfo.DeviceType, List<WizardDeviceInfo>> deviceType) {
        super();
        this.fromPage = fromPage;
        this.deviceType = deviceType;
        // The no-argument constructor also comes through here, so a re-created page starts at
        // PREPARE again with pageIndex 0.
        nowPage = ScrSetupStep.PREPARE;
        isFirstLoad = true;
        Bundle arguments = new Bundle();
        arguments.putSerializable("fromPage", fromPage);
        // A non-null deviceType must be a Serializable map, or this cast throws; null passes
        // unchanged.
        arguments.putSerializable("deviceType", (Serializable) deviceType);
        setArguments(arguments);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromPage = (WizardCreateOrgSiteFrag.PageStatus) requireArguments().getSerializable("fromPage");
        deviceType = (Map<AddDeviceInfo.DeviceType, List<WizardDeviceInfo>>) requireArguments().getSerializable("deviceType");
    }

    /**
     * Does nothing while the fragment is paused or has no activity, so a failure reported after
     * the user has left the page is dropped.
     */
    public static final void onCheckFailed(WizardSCRMainFrag frag) {
        if (!frag.paused) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new NebulaActionTask(20, frag));
            }
        }
    }

    // Asks the server whether the SCR has been online during the last 24 hours
    @Subscribe
    public final void checkConnectNcc(CheckNccEvent event) {
        SupportCalls.signalBus(EventBusHolder.bus);
        try {
            JSONObject object = new JSONObject();
            long time = new Date().getTime();
            // Gives a window of 86400000 ms ending now. For example, with time = 1,000,000,000 the
            // window is 913,600,000 to 1,000,000,000.
            object.put("start_time", time - 86400000);
            object.put("end_time", time);
            JSONArray array = new JSONArray();
            array.put("is_online");
            object.put("features", array);
            BaseRequest request = new NebulaRequests.ScrMonitoringRequest(mCtx);
            request.addHeaders(header);
            request.jsonBody = object;
            request.setPageName(tag);
            request.listener = new BaseRequest.ErrorListener() {
                @Override
                public final void onError(String msg, String ctxName, String response) {
                    // Any request error counts as a failed check, the same as an offline result.
                    WizardSCRMainFrag.onCheckFailed(WizardSCRMainFrag.this);
                }

                @Override
                public final void onSuccess(String response) {
                    CommonCalls.logJoined("GetSCRDeviceInfo = ", response, DebugLog.instance, WizardSCRMainFrag.this.tag);
                    try {
                        // Expects body.results to be an object whose values each carry a boolean
                        // is_online. With results {"a":{"is_online":false},"b":{"is_online":true}}
                        // the loop stops at b and reports online. Empty results count as offline,
                        // and a missing key or a wrong type throws and goes to the catch below.
                        JSONObject results = new JSONObject(response).getJSONObject("body").getJSONObject("results");
                        boolean isOnline = false;
                        Iterator<String> iterator = results.keys();
                        while (iterator.hasNext()) {
                            if (results.getJSONObject(iterator.next()).getBoolean("is_online")) {
                                isOnline = true;
                                break;
                            }
                        }
                        if (isOnline) {
                            // Calls the subscriber method directly instead of posting a
                            // FirmwareUpgradeEvent on the bus.
                            WizardSCRMainFrag.this.goToFirmwareUpgrade(new FirmwareUpgradeEvent());
                            return;
                        }
                        WizardSCRMainFrag.onCheckFailed(WizardSCRMainFrag.this);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        WizardSCRMainFrag.onCheckFailed(WizardSCRMainFrag.this);
                    }
                }
            };
            request.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void refreshView() {
        // Only the first call places a child; later calls change nothing, because step changes go
        // through nextPage, onClickBack and getStep.
        if (isFirstLoad) {
            isFirstLoad = false;
            showStepFragment();
        }
    }

    public final void showStepFragment() {
        updateStepViews();
        AddDeviceInfo.DeviceType type = AddDeviceInfo.DeviceType.SCR;
        List<WizardDeviceInfo> list = deviceType.get(type);
        String modelName = "";
        WizardDeviceInfo info;
        String serialNumber;
        // A missing SCR list, a null first entry or a null serial number all give an empty string.
        // The same rule applies to the MAC address and, below, to the model name. Only the first
        // SCR entry is read.
        if (list == null || (info = list.get(0)) == null || (serialNumber = info.getSerialNumber()) == null) {
            serialNumber = "";
        }
        List<WizardDeviceInfo> list1 = deviceType.get(type);
        WizardDeviceInfo info1;
        String macAddress;
        if (list1 == null || (info1 = list1.get(0)) == null || (macAddress = info1.getMacAddress()) == null) {
            macAddress = "";
        }
        List<WizardDeviceInfo> list2 = deviceType.get(type);
        if (list2 != null) {
            WizardDeviceInfo info2 = list2.get(0);
            if (info2 != null) {
                String name = info2.getModelName();
                if (name != null) {
                    modelName = name;
                }
            }
        }
        BaseWizardFragment fragment;
        switch (nowPage) {
            case PREPARE:
            case POWER_UP_SCR:
            case LED_GREEN:
                // The three description steps share one child class, and the two connection steps
                // share WizardConnectSCRFrag.
                fragment = new WizardSCRDescriptionFrag(nowPage, modelName);
                break;
            case SCAN_SCR_WIFI:
            case CONNECT_SCR:
                fragment = new WizardConnectSCRFrag(macAddress, serialNumber, modelName);
                break;
            default:
                // All five constants have a case, so this is reached only if ScrSetupStep gains a
                // constant without a case here.
                throw new NoWhenBranchMatchedException();
        }
        FragmentActivity activity = getActivity();
        FragmentTransaction transaction = null;
        FragmentManager supportFragmentManager;
        // Without an activity no transaction is made and the old child stays, although
        // updateStepViews has already run for the new step.
        if (activity != null) {
            supportFragmentManager = activity.getSupportFragmentManager();
        } else {
            supportFragmentManager = null;
        }
        if (supportFragmentManager != null) {
            transaction = supportFragmentManager.beginTransaction();
        }
        String simpleName = fragment.getClass().getSimpleName();
        if (transaction != null) {
            // The child is tagged with its class's simple name and replaces whatever is in
            // stepFrags.
            transaction.replace(R.id.stepFrags, fragment, simpleName);
        }
        if (transaction != null) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        if (transaction != null) {
            transaction.commit();
        }
    }

    @Subscribe
    public final void getStep(StepHolder event) {
        String message = CommonCalls.newBuilder("view = ").append(event.step).toString();
        DebugLog.info(tag, message);
        // Sets nowPage and pageIndex together so they stay in step. The child fragment is not
        // replaced here.
        pageIndex = (nowPage = event.step).index;
        updateStepViews();
    }

    @Subscribe
    public final void goToFirmwareUpgrade(FirmwareUpgradeEvent event) {
        Bus bus = EventBusHolder.bus;
        // Hands on the same fromPage and deviceType this page was created with.
        WizardFwUpgradeFrag frag = WizardFwUpgradeFrag.Factory.newInstance(fromPage, deviceType);
        bus.post(new FragmentEvent(frag, false));
    }

    public final TextView getTitleText() {
        return titleText;
    }

    public final void updateStepViews() {
        Bus bus;
        Object event;
        // PREPARE and CONNECT_SCR post ReservedSlotOne; POWER_UP_SCR, LED_GREEN and SCAN_SCR_WIFI
        // post ReservedSlotTwo.
        if (nowPage != ScrSetupStep.PREPARE && nowPage != ScrSetupStep.CONNECT_SCR) {
            bus = EventBusHolder.bus;
            event = new ReservedSlotTwo();
        } else {
            bus = EventBusHolder.bus;
            event = new ReservedSlotOne();
        }
        bus.post(event);
        int visibility;
        // Only CONNECT_SCR hides the step bar and the title.
        if (nowPage == ScrSetupStep.CONNECT_SCR) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        stepLayout.setVisibility(visibility);
        getTitleText().setVisibility(visibility);
    }

    @Subscribe
    public final void nextPage(WizardPageEvent event) {
        // For example, at PREPARE (0) the index becomes 1, POWER_UP_SCR. That stays in the
        // description range, so the existing child just gets a NowPageHolder. At LED_GREEN (2) the
        // index would become 3, SCAN_SCR_WIFI, which goes to showStepFragment instead.
        pageIndex++;
        ScrSetupStep step = nowPage = ScrSetupStep.values()[pageIndex];
        switch (step) {
            case PREPARE:
            case POWER_UP_SCR:
            case LED_GREEN:
                {
                    updateStepViews();
                    EventBusHolder.bus.post(new NowPageHolder(nowPage));
                    break;
                }
            default:
                showStepFragment();
                break;
        }
    }

    @Subscribe
    public final void onClickBack(BackPressEvent event) {
        // Back presses are ignored while paused, so pageIndex does not change then.
        if (!paused) {
            ScrSetupStep[] steps = ScrSetupStep.values();
            int index = pageIndex;
            ScrSetupStep previous = steps[index];
            pageIndex = index - 1;
            ScrSetupStep current = ScrSetupStep.values()[pageIndex];
            nowPage = current;
            ScrSetupStep prepare = ScrSetupStep.PREPARE;
            // Moving between the description steps only swaps the page content
            if (previous != prepare && previous != ScrSetupStep.POWER_UP_SCR && previous != ScrSetupStep.LED_GREEN
                    || current != prepare && current != ScrSetupStep.POWER_UP_SCR && current != ScrSetupStep.LED_GREEN) {
                showStepFragment();
            } else {
                updateStepViews();
                EventBusHolder.bus.post(new NowPageHolder(nowPage));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wizard_scr, container, false);
        unBinder = ButterKnife.bind(this, view);
        // checkConnectNcc builds its request from this context.
        this.mCtx = CommonCalls.requireContext(container, "container!!.context");
        // Any fromPage other than ADD_DEVICE or HOME_ADD_DEVICE, including null, gets the fixed
        // wizard-devices referrer, a coloured step1 and a visible step2. The two add-device
        // origins build an add-devices path, clear step1's background and hide step2.
        if (fromPage != WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE
                && fromPage != WizardCreateOrgSiteFrag.PageStatus.HOME_ADD_DEVICE) {
            header = MapsKt.linkedMapOf(new Pair<>("x-refer-page", "/mobile-app/wizard/devices"));
            step1.setBackgroundColor(mCtx.getColor(R.color.color83cb33));
            step2.setVisibility(View.VISIBLE);
        } else {
            Pair[] pairs = new Pair[1];
            StringBuilder builder = CommonCalls.newBuilder("/mobile-app/");
            String path = SupportCalls.buildPath(PreferenceStore.INSTANCE, builder, '/', "/add-devices");
            pairs[0] = new Pair<>("x-refer-page", path);
            header = MapsKt.linkedMapOf(pairs);
            step1.setBackground(null);
            step2.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so a later StepHolder or WizardPageEvent would
        // fail in updateStepViews.
        unBinder.unbind();
    }

    /**
     * Each index equals the constant's position in values(). nextPage and onClickBack depend on
     * this, so new constants must keep the indices in declaration order.
     */
    public enum ScrSetupStep {
        PREPARE(0),
        POWER_UP_SCR(1),
        LED_GREEN(2),
        SCAN_SCR_WIFI(3),
        CONNECT_SCR(4);

        public final int index;

        ScrSetupStep(int index) {
            this.index = index;
        }
    }
}
