/*
 * Shows the license quotations of a purchase step in a list and reacts to events on the Otto bus.
 * QuotationRequest and PeriodList fill the quotations and the selected periods. refreshData then
 * either starts three API requests when no quotations exist yet, or fills device names and binds
 * the list. AmountChangeEvent recomputes quantity, total and predicted expiry. DeleteLicenseEvent
 * removes entries and posts EmptyLicenseListEvent once nothing remains. onCreateView must run
 * before refreshData, because it sets the context and header that the requests use.
 */
package com.telvetor.nebula.obdenia;

import app.api.BaseRequest;
import app.api.OrganizationApi;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.OrganizationGroup;
import app.nebula.callbacks.AmountChangeEvent;
import app.nebula.callbacks.DeleteLicenseEvent;
import app.obdenia.DeviceListResponseHandler;
import app.obdenia.DualIntHolder;
import app.nebula.callbacks.EmptyLicenseListEvent;
import app.obdenia.LicenseCheckCallback;
import app.obdenia.ObdeNiaBaseFragment;
import app.obdenia.PeriodList;
import app.obdenia.QuotationRequest;
import app.obdenia.QuotationState;
import app.obdenia.QuotationsResponseHandler;
import app.nebula.callbacks.SaveRequestEvent;
import app.obdenia.TextFlag;
import app.util.DebugLog;
import app.util.PreferenceStore;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import bus.BusRegistrar;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvetor.nebula.R;
import com.telvetor.nebula.adapter.OrderItemsAdapter;
import com.telvetor.nebula.dialog.DelLicenseDlg;
import com.telvetor.nebula.dialog.ObdeNiaLimitDlg;
import com.telvetor.nebula.model.DeviceBeirfData;
import com.telvetor.nebula.model.Organization;
import com.telvetor.nebula.model.PurchasedItem;
import com.telvetor.nebula.model.QuotationDetails;
import com.telvetor.nebula.model.Quotations;
import com.telvetor.nebula.model.SelectPeriodData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OrderItemsFrag extends ObdeNiaBaseFragment {
    /**
     * A quantity at or below this value opens the delete dialog instead of updating the amount.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Each quotation owns a license list; event indices address a quotation first, then a detail
     * inside it.
     */
    public ArrayList<Quotations> quotations = new ArrayList<>();
    public ArrayList<SelectPeriodData> selectPeriods = new ArrayList<>();
    public List<DeviceBeirfData> deviceBriefs = new ArrayList<>();
    public String referenceKey = "";
    public List<String> selectedIds = new ArrayList<>();
    public Context context;
    public LinkedHashMap<String, String> header;
    public Organization.OrgType orgType = Organization.OrgType.NONE;
    public OrderItemsAdapter adapter;
    public Unbinder unbinder;
    public boolean isFreeTier;
    @BindView(R.id.listView)
    public ListView listView;
    /**
     * Set to 1 by refreshData and incremented before each later request, reaching 3 once all three
     * requests have started.
     */
    public int pendingRequests;

    @Subscribe
    public void cancelDelLicense(DualIntHolder event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Subscribe
    public void changeAmount(AmountChangeEvent event) {
        // A positive quantity updates the detail; zero or less asks for confirmation to delete it.
        if (event.quantity > DEFAULT_VALUE) {
            QuotationDetails licenseDetail = quotations.get(event.quotationIndex).getLicenseList().get(event.detailIndex);
            int newAmount = event.quantity;
            int limitAmount = event.limit;
            // Cap the amount at the purchase limit
            if (newAmount > limitAmount) {
                // The limit dialog opens only while the increase button is not yet grayed, so
                // repeated overflowing taps show it once. With limit 5, quantity 7 shows the
                // dialog, stores 5 and grays the button. A later 5 leaves the flag unchanged, and
                // a 4 clears it.
                if (!licenseDetail.isGrayOutBtnIncrease()) {
                    new ObdeNiaLimitDlg(context, event.limit).show();
                }
                licenseDetail.setGrayOutBtnIncrease(true);
                newAmount = limitAmount;
            } else if (newAmount < limitAmount) {
                licenseDetail.setGrayOutBtnIncrease(false);
            }
            // Requires at least one purchased item, and only the first one is updated; the total
            // is price times the capped amount.
            PurchasedItem purchasedItems = licenseDetail.getPurchasedItems().get(0);
            purchasedItems.setQuantity(newAmount);
            purchasedItems.setPriceTotal(purchasedItems.getPrice() * newAmount);
            // An expiry of 0 means none is set yet, so counting starts from now. For example,
            // servicePeriod 30 with amount 2 adds 60 days, or 5,184,000,000 ms. The 24L turns the
            // rest of the product into long arithmetic.
            if (licenseDetail.getActualExpiredAt() == 0L) {
                licenseDetail.setActualExpiredAt(Calendar.getInstance().getTimeInMillis());
            }
            // The service period is counted in days
            licenseDetail.setPredictedExpiredAt(licenseDetail.getActualExpiredAt()
                    + purchasedItems.getServicePeriod() * newAmount * 24L * 60 * 60 * 1000);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // The last argument is true only when this is the sole license of the sole quotation.
            new DelLicenseDlg(context, event.quotationIndex, event.detailIndex,
                    quotations.size() == 1 && quotations.get(0).getLicenseList().size() == 1).show();
        }
    }

    @Subscribe
    public void deleteLicense(DeleteLicenseEvent event) {

        // Removal is by index, and an emptied quotation is removed too. This shifts the indices of
        // later quotations.
        quotations.get(event.quotationIndex).getLicenseList().remove(event.detailIndex);
        if (quotations.get(event.quotationIndex).getLicenseList().isEmpty()) {
            quotations.remove(event.quotationIndex);
        }

        // When nothing remains, the list is not redrawn; an EmptyLicenseListEvent is posted
        // instead.
        if (quotations.size() > 0) {
            if (adapter != null)
                adapter.notifyDataSetChanged();
        } else {
            Bus bus = EventBusHolder.bus;
            bus.post(new EmptyLicenseListEvent());
        }
    }

    @Override
    public void refreshData() {
        // Fetches from the server only while no quotations are held; otherwise it rebuilds the
        // list from the current data.
        if (quotations.isEmpty()) {
            pendingRequests = 1;
            BaseRequest action = new OrganizationApi.StartTrialLicense(context);
            action.addHeaders(header);
            action.setPageName(logTag);
            //noinspection ConstantConditions
            action.listener = new LicenseCheckCallback(this);
            //noinspection unchecked
            action.execute();
            try {
                JSONObject param;
                JSONObject license;
                pendingRequests++;
                param = new JSONObject();
                JSONArray array = new JSONArray();
                // Each selected period becomes one object with purchase_unit and required_days, so
                // two periods give an inquiry_units array of two entries.
                for (int index = 0; index < selectPeriods.size(); index++) {
                    license = new JSONObject();
                    license.put("purchase_unit", selectPeriods.get(index).getPurchaseUnit());
                    license.put("required_days", selectPeriods.get(index).getPeriod().days);
                    array.put(index, license);
                }
                param.put("inquiry_units", array);
                DebugLog.debug(logTag, "GetLicenseQuotations param = " + param);
                action = new OrganizationApi.CalculateLicense(context);
                action.addHeaders(header);
                action.setPageName(logTag);
                action.jsonBody = param;
                //noinspection ConstantConditions
                action.listener = new QuotationsResponseHandler(this);
                //noinspection unchecked
                action.execute();
            } catch (Exception e) {
                // A JSON failure is only printed, and the inventory request below still runs.
                e.printStackTrace();
            }
            pendingRequests++;
            action = new OrganizationApi.GetInventoryDevices(context);
            action.addHeaders(header);
            action.setPageName(logTag);
            //noinspection ConstantConditions
            action.listener = new DeviceListResponseHandler(this);
            //noinspection unchecked
            action.execute();
        } else {
            refreshList();
        }
    }

    public void refreshList() {
        // Each quotation takes the name from the first brief with the same deviceId. A null name
        // becomes an empty string, and a quotation with no matching brief keeps its current name.
        for (int index = 0; index < quotations.size(); ++index) {
            DeviceBeirfData briefData = null;
            for (DeviceBeirfData data : deviceBriefs) {
                if (Objects.equals(data.getDeviceId(), quotations.get(index).getDeviceId())) {
                    briefData = data;
                    break;
                }
            }
            if (briefData != null) {
                String deviceName = briefData.getDeviceName();
                quotations.get(index).setDeviceName(deviceName == null ? "" : deviceName);
            }
        }
        // The adapter is created once, with the free-tier flag fixed from isFreeTier and a FREE
        // org type; later calls only notify it of changes.
        if (adapter == null) {
            adapter = new OrderItemsAdapter(context, quotations,
                    isFreeTier && orgType == Organization.OrgType.FREE);
        } else {
            adapter.notifyDataSetChanged();
        }
        listView.setAdapter(adapter);

        Bus bus = EventBusHolder.bus;
        //noinspection ConstantConditions
        bus.post(new TextFlag(context.getString(R.string.next), quotations.size() > 0));
        bus.post(new LedStatusReadyEvent());
    }

    @Subscribe
    public void getBeforeInfo(QuotationRequest event) {
        // The list is cleared and refilled rather than replaced, so the same list object passed to
        // the adapter stays in use.
        quotations.clear();
        quotations.addAll(event.quotations);
        referenceKey = event.calculatorId;
        selectedIds = event.deviceIds;
        isFreeTier = event.checked;
    }

    @Subscribe
    public void getOrgList(OrganizationGroup event) {
        List<Organization> organizations = event.organizations;
        // Ignored while paused. Only the organization whose id matches the stored org id sets
        // orgType, and a null mode becomes NONE.
        if (!paused && organizations != null) {
            int size = organizations.size();
            for (int i = 0; i < size; i++) {
                if (Objects.equals(organizations.get(i).getOrganizationId(), PreferenceStore.getOrgId())) {
                    Organization.OrgType type = organizations.get(i).getOrgMode();
                    if (type == null) {
                        type = Organization.OrgType.NONE;
                    }
                    orgType = type;
                    break;
                }
            }
        }
    }

    @Subscribe
    public void getStep2Info(PeriodList event) {
        // Cleared and refilled in place, like quotations; the request body in refreshData reads
        // these periods.
        selectPeriods.clear();
        selectPeriods.addAll(event.periods);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_purchase_license_step3, container, false);

        unbinder = ButterKnife.bind(this, root);

        // Taken from the container, so the container must be non-null.
        context = container.getContext();
        header = MapsKt.linkedMapOf(new Pair<>("x-refer-page", BusRegistrar.appendPath(PreferenceStore.INSTANCE,
                new StringBuilder("/mobile-app/"), "/licenses-and-inventory")));

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings after the view is destroyed, which leaves listView null
        // until the next onCreateView.
        unbinder.unbind();
    }

    @Subscribe
    public void saveInfoInMainPage(SaveRequestEvent event) {
        Bus bus = EventBusHolder.bus;
        // Hands the current quotations, reference key and free-tier flag back to whoever asked for
        // a save.
        bus.post(new QuotationState(quotations, referenceKey, isFreeTier));
    }

}
