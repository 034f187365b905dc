/*
 * Runs a license purchase flow as a host fragment that moves through SELECT_LICENSE,
 * SELECT_PERIOD, ORDER_ITEMS, SUMMARY and PAYMENT. It shows a step header, a title, and Cancel and
 * Next buttons, and it swaps a new child fragment into R.id.stepFrags each time the step changes.
 * The data entered in each step comes back through Otto @Subscribe handlers into this fragment's
 * fields. The @Produce methods then hand that data to the step fragments that follow. Next and
 * back move currentStep and currentStepIndex together and then call updateStepUi. On the PAYMENT
 * step, back sends a fulfillment request for the order before the flow is dismissed.
 */
package com.telvetor.nebula.obdenia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.api.BaseRequest;
import app.api.OrganizationApi;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.telvetor.nebula.R;
import com.telvetor.nebula.dialog.DiscardChangeDlg;
import com.telvetor.nebula.dialog.PolicyAgreementDlg;
import com.telvetor.nebula.model.FulfillmentData;
import com.telvetor.nebula.model.LicenseOrderInfo;
import com.telvetor.nebula.model.Quotations;
import com.telvetor.nebula.model.SelectLicenseData;
import com.telvetor.nebula.model.SelectPeriodData;

import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.ToggleState;
import app.nebula.callbacks.HomeTabEvent;
import app.nebula.callbacks.LeaveObdeNiaEvent;
import app.nebula.callbacks.NormalDataRefreshEvent;
import app.nebula.callbacks.PageRefreshEvent;
import app.nebula.callbacks.RefreshEvent;
import app.nebula.callbacks.ReloadEvent;
import app.nebula.callbacks.SwitchRunnable;
import app.nebula.callbacks.ToggleHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

import app.nebula.callbacks.CancelEvent;
import app.obdenia.Flag;
import app.obdenia.LicenseBundle;
import app.obdenia.LicenseSelection;
import app.obdenia.OrderInfoHolder;
import app.nebula.callbacks.PaymentCompletedEvent;
import app.obdenia.Placeholder;
import app.obdenia.PeriodBundle;
import app.obdenia.PeriodList;
import app.nebula.callbacks.SaveRequestEvent;
import app.obdenia.ObdeNiaBaseFragment;
import app.obdenia.ObdeNiaDismissRunnable;
import app.obdenia.ObdeNiaMainRunnable;
import app.obdenia.QuotationRequest;
import app.obdenia.QuotationState;
import app.obdenia.TextFlag;

import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import util.AppInfo;
import app.util.DebugLog;

/**
 * The paused and tag fields are inherited from the base class. Every event handler below does
 * nothing while paused is true.
 */
public final class ObdeNiaMainFrag extends BaseEventFragment {
    /**
     * Navigation indexes Step.values() with currentStepIndex, so each stepIndex must match its
     * constant's ordinal, from 0 to 4.
     */
    public enum Step {
        SELECT_LICENSE(0), SELECT_PERIOD(1), ORDER_ITEMS(2), SUMMARY(3), PAYMENT(4);

        public final int stepIndex;

        Step(int index) {
            stepIndex = index;
        }
    }

    /**
     * Set once in the constructor. Back from this step leaves the flow, and refreshData hides the
     * header views of all steps before it.
     */
    public final Step initialStep;
    /**
     * Kept in line with currentStep.stepIndex: onClick and onClickBack change both together, and
     * refreshData resets it from currentStep. It stays 0 until refreshData runs, even when the
     * flow starts at a later step.
     */
    public int currentStepIndex = DEFAULT_INDEX;
    public Step currentStep;
    public static final int DEFAULT_INDEX = 0;

    public boolean isEmbedded;
    /**
     * Set by Flag events. While it is false, Next on SUMMARY shows the agreement dialog and does
     * not advance.
     */
    public boolean policyAgreed = false;
    public boolean taxIncluded;
    @BindView(R.id.titleText)
    public TextView titleText;
    @BindView(R.id.cancelBtn)
    public TextView cancelBtn;
    @BindView(R.id.stepLayout)
    public LinearLayout stepLayout;
    @BindView(R.id.nextButton)
    public Button nextButton;
    /**
     * Header views for the first four steps, at indexes 0 to 3. PAYMENT has no view because
     * updateStepUi hides the whole header on that step.
     */
    @BindViews({R.id.step1, R.id.step2, R.id.step3, R.id.step4})
    public List<TextView> steps;

    public Unbinder unBinder;
    public Context mCtx;

    /**
     * Built in onCreateView and attached to the fulfillment request in getOrderStatus.
     */
    public LinkedHashMap header;
    /**
     * Set by saveStep4Info. It supplies the payment URL and session id to PaymentFrag, and the
     * order id to the fulfillment request; each becomes an empty string when it is missing.
     */
    public LicenseOrderInfo orderInfo;
    /**
     * Compared with "HomeFrag" in postExitEvents to choose which refresh events to post.
     */
    public String fromPage;

    public List<SelectLicenseData> selectLicenses;
    public List<SelectPeriodData> selectPeriods;
    public List<String> deviceIds;
    /**
     * Cleared by saveStep2Info and replaced by saveStep3Info, so a change of periods drops any
     * earlier quote.
     */
    public List<Quotations> quotations = new ArrayList<>();
    public String remark = "";
    public List<SelectLicenseData> selectLicensesInCart = new ArrayList<>();

    /**
     * The public no-argument constructor that Android fragments need. It starts at SELECT_LICENSE
     * with empty lists and an empty fromPage.
     */
    public ObdeNiaMainFrag() {
        this(Step.SELECT_LICENSE, true, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), "");
    }

    /**
     * The lists are stored by reference, not copied. saveStep1Info later clears selectPeriods in
     * place, which also empties the list object the caller passed in.
     */
    public ObdeNiaMainFrag(Step firstStep, boolean isEmbedded, List<SelectLicenseData> selectLicenses, List<SelectPeriodData> selectPeriodData, List<String> deviceIds, String fromPage) {
        this.initialStep = firstStep;
        this.isEmbedded = isEmbedded;
        this.selectLicenses = selectLicenses;
        this.selectPeriods = selectPeriodData;
        this.deviceIds = deviceIds;
        this.fromPage = fromPage;
        currentStep = firstStep;
    }

    public ObdeNiaMainFrag(Step firstStep, boolean isEmbedded, List<SelectLicenseData> selectLicenses, List<SelectPeriodData> selectPeriodData, List<String> deviceIds) {
        this(firstStep, isEmbedded, selectLicenses, selectPeriodData, deviceIds, "");
    }

    /**
     * Converts by constant name, so LicenseStep.SELECT_PERIOD opens Step.SELECT_PERIOD. valueOf
     * throws if a LicenseStep name has no matching Step.
     */
    public ObdeNiaMainFrag(LicenseStep firstStep, boolean isEmbedded, List<SelectLicenseData> selectLicenses, List<SelectPeriodData> selectPeriodData, List<String> deviceIds) {
        this(Step.valueOf(firstStep.name()), isEmbedded, selectLicenses, selectPeriodData, deviceIds, "");
    }

    /** The first step as LicenseDeviceDetailFrag names it; each constant opens the Step of the same name. */
    public enum LicenseStep {
        SELECT_LICENSE, SELECT_PERIOD
    }

    /**
     * Posts reload and refresh events when the flow closes. If the flow came from HomeFrag, it
     * posts a home tab event and a ToggleState instead of PageRefreshEvent. TextUtils.equals
     * treats a null fromPage as not equal, so null takes the else branch.
     */
    public static final void postExitEvents(ObdeNiaMainFrag frag) {
        EventBusHolder.bus.post(new ReloadEvent(true));
        EventBusHolder.bus.post(new RefreshEvent(true, false, 2, null));
        if (TextUtils.equals(frag.fromPage, "HomeFrag")) {
            EventBusHolder.bus.post(new HomeTabEvent(null, true));
            EventBusHolder.bus.post(new ToggleState(false, false, false, 7, null));
        } else {
            EventBusHolder.bus.post(new PageRefreshEvent());
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_license_main, container, false);
        // The binding must exist before any view field is used, and unBinder is kept so
        // onDestroyView can release it.
        unBinder = ButterKnife.bind(this, view);
        // Keeps the container's context, which updateStepUi uses for colors and the dialogs use
        // for display.
        mCtx = container.getContext();
        // The x-refer-page header value is built from the app's version name, in the form
        // /mobile-app/<versionName>/licenses-and-inventory.
        String accountHelpUrl = "/mobile-app/" + AppInfo.versionName + "/licenses-and-inventory";
        header = MapsKt.linkedMapOf(new Pair<>("x-refer-page", accountHelpUrl));

        return view;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. A second unbind throws, as the binding class shows.
        unBinder.unbind();
    }

    /**
     * Re-syncs the step index, rebuilds the step UI only if this fragment is the activity's last
     * fragment, and then hides the header views before initialStep.
     */
    @Override
    public final void refreshData() {
        EventBusHolder.bus.post(new NormalDataRefreshEvent());
        EventBusHolder.bus.post(new LeaveObdeNiaEvent(false));
        currentStepIndex = currentStep.stepIndex;
        String fragmentName = null;
        FragmentActivity activity = getActivity();
        // Finds the simple class name of the last fragment in the activity's manager. The name
        // stays null when there is no activity or no fragments, and then the UI is not rebuilt.
        FragmentManager supportFragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
        if (supportFragmentManager != null) {
            List<Fragment> fragments = supportFragmentManager.getFragments();
            if (fragments != null) {
                Fragment fragment = CollectionsKt.lastOrNull(fragments);
                if (fragment != null) {
                    fragmentName = fragment.getClass().getSimpleName();
                }
            }
        }

        if (TextUtils.equals(fragmentName, tag)) {
            updateStepUi();
        }
        // For example, an initialStep of SELECT_PERIOD (index 1) hides only step1, so the header
        // starts at the flow's first real step.
        for (int stepIndex = 0, len = getSteps().size(); stepIndex < len; stepIndex++) {
            if (initialStep.stepIndex > stepIndex) {
                getSteps().get(stepIndex).setVisibility(View.GONE);
            }
        }
    }

    public final void updateStepUi() {
        // The header is hidden on PAYMENT. Otherwise, steps up to and including currentStepIndex
        // get the highlight color and later steps lose their background; index 2, for example,
        // colors step1 to step3.
        if (currentStep == Step.PAYMENT) {
            stepLayout.setVisibility(View.GONE);
        } else {
            stepLayout.setVisibility(View.VISIBLE);
            for (int stepIndex = 0, len = getSteps().size(); stepIndex < len; stepIndex++) {
                if (stepIndex <= currentStepIndex) {
                    getSteps().get(stepIndex).setBackgroundColor(mCtx.getColor(R.color.color83cb33));
                } else {
                    getSteps().get(stepIndex).setBackground(null);
                }
            }
        }

        getTitleText().setVisibility(View.VISIBLE);
        switch (currentStep) {
            case SELECT_LICENSE:
                getTitleText().setText(R.string.selectLicenseInPurchase);
                break;
            case SELECT_PERIOD:
                getTitleText().setText(R.string.selectPeriod);
                break;
            case ORDER_ITEMS:
                getTitleText().setText(R.string.orderItems);
                break;
            case SUMMARY:
                getTitleText().setText(R.string.summary);
                break;
            case PAYMENT:
                getTitleText().setVisibility(View.GONE);
                break;
        }

        // Hiding Next on PAYMENT keeps onClick from moving the index past the last Step.
        int visibility = currentStep == Step.PAYMENT ? View.GONE : View.VISIBLE;
        cancelBtn.setVisibility(visibility);
        nextButton.setVisibility(visibility);

        // A new step fragment is created on every change, so the step fragments keep no state
        // between visits. Their data lives in this host's fields and is offered back through the
        // @Produce methods.
        ObdeNiaBaseFragment nextFragment;
        switch (currentStep) {
            case SELECT_LICENSE:
                nextFragment = new SelectLicenseFrag();
                break;
            case SELECT_PERIOD:
                nextFragment = new SelectPeriodFrag();
                break;
            case ORDER_ITEMS:
                nextFragment = new OrderItemsFrag();
                break;
            case SUMMARY:
                nextFragment = new SummaryFrag();
                break;
            case PAYMENT:
                // Passes empty strings when orderInfo or any of its fields is null.
                nextFragment = new PaymentFrag(orderInfo == null || orderInfo.getPaymentUrl() == null ? "" : orderInfo.getPaymentUrl(), orderInfo == null || orderInfo.getEcOrderSessionId() == null ? "" : orderInfo.getEcOrderSessionId());
                break;
            default:
                throw new IllegalStateException();
        }

        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // replace removes the previous step fragment. The class simple name serves as the child
        // tag.
        transaction.replace(R.id.stepFrags, nextFragment, nextFragment.getClass().getSimpleName());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();

    }

    public final List<TextView> getSteps() {
        return steps;
    }

    public final TextView getTitleText() {
        return titleText;
    }

    @OnClick({R.id.nextButton, R.id.cancelBtn})
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.nextButton:
                // Both branches post SaveRequestEvent first, before the step changes.
                if (currentStep == Step.SUMMARY && !policyAgreed) {
                    EventBusHolder.bus.post(new SaveRequestEvent());
                    PolicyAgreementDlg dlg = new PolicyAgreementDlg(mCtx);
                    dlg.show();
                } else {
                    EventBusHolder.bus.post(new SaveRequestEvent());
                    // Advances by index; for example, from SELECT_PERIOD (1) the index becomes 2,
                    // which selects ORDER_ITEMS.
                    currentStep = Step.values()[++currentStepIndex];
                    updateStepUi();
                }
                break;
            case R.id.cancelBtn:
                // The discard dialog does not close the flow by itself. An enabled ToggleHolder
                // event reaches discardChange, which cancels.
                DiscardChangeDlg dlg = new DiscardChangeDlg(mCtx);
                dlg.show();
                break;
        }
    }

    @Subscribe
    public final void onClickBack(BackPressEvent ev) {
        // At initialStep, back leaves the flow. On PAYMENT, it checks the order's fulfillment
        // instead of going back. Otherwise it moves back one step, for example from SUMMARY (3) to
        // ORDER_ITEMS (2).
        if (!paused) {
            if (currentStep == initialStep) {
                EventBusHolder.bus.post(new LeaveObdeNiaEvent(true));
                Handler handler = new Handler(Looper.getMainLooper());
                // The short delay lets the leave event take effect before
                // dismissal.
                handler.postDelayed(new ObdeNiaDismissRunnable(this, 0), 100);
            } else {
                switch (currentStep) {
                    case PAYMENT:
                        EventBusHolder.bus.post(new Placeholder());
                        // Calls the handler directly with a new event instead of posting it.
                        getOrderStatus(new PaymentCompletedEvent());
                        break;
                    default:
                        currentStep = Step.values()[--currentStepIndex];
                        updateStepUi();
                        break;
                }
            }
        }
    }

    @Subscribe
    public final void onClickCancel(CancelEvent ev) {
        // Posts the leave event and then runs the main runnable with 0 after a 100 ms delay.
        if (!paused) {
            DebugLog.info(tag, "onClickCancel");
            EventBusHolder.bus.post(new LeaveObdeNiaEvent(true));
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new ObdeNiaMainRunnable(this, 0), 100);
        }
    }

    @Subscribe
    public final void discardChange(ToggleHolder ev) {
        // Only an enabled ToggleHolder cancels the flow; a disabled one is ignored.
        if (ev.enabled) {
            onClickCancel(new CancelEvent());
        }
    }

    @Subscribe
    public final void getOrderStatus(PaymentCompletedEvent ev) {
        DebugLog.debug(tag, "order?.orderId = " + (orderInfo != null ? orderInfo.getOrderId() : null));
        BaseRequest request = new OrganizationApi.GetLicenseOrderFulfillment(mCtx, orderInfo != null && orderInfo.getOrderId() != null ? orderInfo.getOrderId() : "");
        request.addHeaders(header);
        request.pageName = tag;
        request.listener = new BaseRequest.ErrorListener() {
            @Override
            public void onSuccess(String response) {
                DebugLog.debug(ObdeNiaMainFrag.this.tag, "GetLicenseOrderHistoryByOrderId = " + response);
                try {
                    // A response that is not valid JSON or has no body object throws. The catch
                    // logs it, and execution still reaches the dismissal below.
                    JSONObject object = new JSONObject(response);
                    JSONObject body = object.getJSONObject("body");
                    Gson gson = new Gson();
                    FulfillmentData detail = gson.fromJson(body.toString(), FulfillmentData.class);
                    FulfillmentData.OrderStatus status = detail.getOrderStatus();
                    if (status != null) {
                        // A null status, or any status not listed here, skips the SwitchRunnable
                        // but still reaches the dismissal.
                        switch (status) {
                            case CHARGED_SUCCESS:
                            case CHARGED_FAILED:
                            case CHARGED_TIMEOUT:
                            case FULFILLING:
                            case FULFILLMENT_SUCCESS:
                            case PAYMENT_SUCCESS:
                            case UNKNOWN_ERROR:
                            case FULFILLMENT_FAILED:
                                if (!ObdeNiaMainFrag.this.paused) {
                                    Activity activity = ObdeNiaMainFrag.this.getActivity();
                                    if (activity != null) {
                                        activity.runOnUiThread(new SwitchRunnable(18, ObdeNiaMainFrag.this, detail));
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try block whatever the parse result was, so every success
                // response dismisses the flow unless the fragment is paused or detached.
                if (!ObdeNiaMainFrag.this.paused) {
                    Activity activity = ObdeNiaMainFrag.this.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new ObdeNiaDismissRunnable(ObdeNiaMainFrag.this, 1));
                    }
                }
            }

            @Override
            public void onError(@NonNull String errorMessage, @Nullable String apiName, @Nullable String remark1) {
                // The base error handling runs first, then the main runnable with 1 on the UI
                // thread.
                super.onError(errorMessage, apiName, remark1);
                if (!ObdeNiaMainFrag.this.paused) {
                    Activity activity = ObdeNiaMainFrag.this.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new ObdeNiaMainRunnable(ObdeNiaMainFrag.this, 1));
                    }
                }
            }
        };
        request.execute();
    }

    @Produce
    public final LicenseSelection postStep1Info() {
        return new LicenseSelection(selectLicenses, selectLicensesInCart);
    }

    @Produce
    public final PeriodList postStep2Info() {
        return new PeriodList(selectPeriods);
    }

    @Produce
    public final QuotationRequest postStep3Info() {
        return new QuotationRequest(quotations, remark, deviceIds, taxIncluded);
    }

    @Subscribe
    public final void saveStep1Info(LicenseBundle ev) {
        selectLicenses = ev.licenses;
        selectLicensesInCart = ev.recommendLicenses;
        // Clears the current list in place, so any earlier period choices are dropped whenever the
        // licenses change.
        selectPeriods.clear();
        for (int i = 0, len = selectLicenses.size(); i < len; i++) {
            if (selectLicenses.get(i).isRecommend()) {
                DebugLog.info(tag, "purchaseUnit = " + selectLicenses.get(i).getPurchaseUnit());
                SelectPeriodData data = new SelectPeriodData(selectLicenses.get(i).getPurchaseUnit(), selectLicenses.get(i).getLicenseFullName(), null, 4, null);
                selectPeriods.add(data);
            }
        }
    }

    @Subscribe
    public final void saveStep2Info(PeriodBundle ev) {
        // Takes the new periods and clears quotations and remark, so the quote step starts empty.
        selectPeriods = ev.periods;
        quotations.clear();
        remark = "";
    }

    @Subscribe
    public final void saveStep3Info(QuotationState ev) {
        quotations = ev.quotations;
        // remark is filled from the event's calculatorId and goes back out through postStep3Info.
        remark = ev.calculatorId;
        taxIncluded = ev.checked;
    }

    @Subscribe
    public final void saveStep4Info(OrderInfoHolder ev) {
        orderInfo = ev.orderInfo;
    }

    @Subscribe
    public final void checkPolicy(Flag ev) {
        policyAgreed = ev.flag;
    }

    @Subscribe
    public final void changeNextBtnText(TextFlag ev) {
        nextButton.setEnabled(ev.enabled);
        nextButton.setText(ev.text);
    }


}
