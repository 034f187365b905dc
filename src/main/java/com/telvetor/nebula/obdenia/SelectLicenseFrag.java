/*
 * Runs the license-picking step of a purchase flow, with one checkable row per license kept in
 * selectedLicenses and a row counted as checked when isRecommend is true. When no rows exist yet,
 * refreshData sends three API requests whose handlers get this fragment. rebuildLicenseList merges
 * catalog names into licenseData, folds every NCC variant into a single row with one chosen
 * variant, sorts the rows, applies the GSP rules and redraws. Toggles, NCC variant changes, the
 * NCC menu, restoring and saving all arrive as events on the shared bus. updateDependentLicenses
 * keeps GSP apart from RAP and UTM through gray-out.
 */
package com.telvetor.nebula.obdenia;

import app.api.BaseRequest;
import app.api.OrganizationApi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.callback.DisabledLicenseDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;
import com.telvetor.nebula.adapter.SelectLicenseAdapter;
import com.telvetor.nebula.dialog.SelectNccLicensesDlg;
import com.telvetor.nebula.model.LicenseCatalog;
import com.telvetor.nebula.model.SelectLicenseData;
import com.telvetor.nebula.view.AutoHeightListView;

import app.obdenia.LicenseBundle;
import app.obdenia.LicenseCatalogResponseHandler;
import app.obdenia.LicenseOverviewResponseHandler;
import app.obdenia.LicenseSelection;
import app.obdenia.ObdeNiaBaseFragment;
import app.obdenia.PurchaseUnit;
import app.obdenia.RecommendLicensesResponseHandler;
import app.nebula.callbacks.SaveRequestEvent;
import app.obdenia.TextFlag;
import app.obdenia.CountHolder;
import app.nebula.callbacks.ShowMenuEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import com.squareup.otto.Subscribe;

import app.nebula.callbacks.EventBusHolder;

import bus.BusRegistrar;
import app.util.DebugLog;
import app.util.PreferenceStore;
import app.util.PrivilegeUtils;

import text.StringUtils;
import kotlin.collections.MapsKt;

import kotlin.Pair;

import urls.UrlBuilder;

public final class SelectLicenseFrag extends ObdeNiaBaseFragment {
    public Unbinder unbinder;
    public Context context;
    @BindView(R.id.listView)
    public AutoHeightListView listView;
    /**
     * This is built in onCreateView and added to every request in refreshData, so refreshData
     * needs onCreateView to have run first.
     */
    public LinkedHashMap header;
    /**
     * Goes up by one for each request that refreshData sends, which is three per fetch.
     */
    public int pendingRequests;

    /**
     * These are all the rows the adapter shows, not only the checked ones; the adapter holds this
     * same list, so it is changed in place and never replaced.
     */
    public final ArrayList selectedLicenses = new ArrayList<>();

    public SelectLicenseAdapter adapter;
    /**
     * This flag only decides whether a checked GSP also grays out the NCC row.
     */
    public boolean nccEnabled;
    @BindView(R.id.disabledLicenseText)
    public TextView disabledLicenseText;

    @OnClick
    public final void onClickDisabledLicense() {
        new DisabledLicenseDialog(context).show();
    }

    public final TextView getDisabledLicenseText() {
        return disabledLicenseText;
    }

    @Override
    public final void refreshData() {
        // An empty list means there is no data yet. After getBeforeInfo has filled it, a restored
        // selection is redrawn without fetching again.
        if (selectedLicenses.isEmpty()) {
            pendingRequests++;
            final BaseRequest request = new OrganizationApi.GetLicenseCatalog(context);
            request.addHeaders(header);
            request.setPageName(logTag);
            request.listener = new LicenseCatalogResponseHandler(this);
            request.execute();

            pendingRequests++;
            final BaseRequest req1 = new OrganizationApi.GetRecommendLicenses(context, new ArrayList<>());
            req1.addHeaders(header);
            req1.setPageName(logTag);
            req1.listener = new RecommendLicensesResponseHandler(this);
            req1.execute();

            pendingRequests++;
            // The overview request asks for the devices display field. If building the JSON fails,
            // the error is printed and the request still goes out with whatever body was built.
            JSONObject postDataObj = new JSONObject();
            try {
                JSONArray displayFields = new JSONArray();
                displayFields.put("devices");
                postDataObj.put("display_fields", displayFields);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final BaseRequest request0 = new OrganizationApi.GetLicenseOverview(context);
            request0.addHeaders(header);
            request0.jsonBody = postDataObj;
            request0.setPageName(logTag);
            request0.listener = new LicenseOverviewResponseHandler(this);
            request0.execute();
        } else {
            refreshListView();
        }

    }

    /**
     * Catalog entries; rebuildLicenseList reads their short names by matching purchase units.
     */
    public List<LicenseCatalog> licenseCatalogs = new ArrayList<>();

    /**
     * The raw license entries. rebuildLicenseList reuses these objects as rows instead of copying
     * them.
     */
    public List<SelectLicenseData> licenseData = new ArrayList<>();

    /**
     * Rebuilds the rows from licenseData. Non-NCC entries become rows of their own, and all NCC
     * entries collapse into the first NCC entry met.
     */
    public static final void rebuildLicenseList(SelectLicenseFrag selectLicenseFrag) {
        selectLicenseFrag.selectedLicenses.clear();
        for (int i = 0; i < selectLicenseFrag.licenseData.size(); i++) {
            final int index = i;
            // Takes the first catalog entry whose purchase unit equals this entry's; when there is
            // none, the name is left unchanged.
            LicenseCatalog licenseCatalog = selectLicenseFrag.licenseCatalogs.stream().filter(it -> Objects.equals(it.getPurchaseUnit(), selectLicenseFrag.licenseData.get(index).getPurchaseUnit())).findFirst().orElse(null);
            if (licenseCatalog != null) {
                // A missing short name falls back to the purchase unit itself.
                String license = licenseCatalog.getShortName() == null ? selectLicenseFrag.licenseData.get(i).getPurchaseUnit() : licenseCatalog.getShortName();
                selectLicenseFrag.licenseData.get(i).setLicenseFullName(license);
            }

            if (StringUtils.contains(selectLicenseFrag.licenseData.get(i).getPurchaseUnit(), "NCC")) {
                // The first NCC entry that was added becomes the merged row, and each later NCC
                // entry only adds itself to that row's nccSupport map.
                SelectLicenseData nccInfo = (SelectLicenseData) selectLicenseFrag.selectedLicenses.stream().filter(it -> StringUtils.contains(((SelectLicenseData) it).getPurchaseUnit(), "NCC")).findFirst().orElse(null);
                if (nccInfo != null) {
                    nccInfo.getNccSupport().put(selectLicenseFrag.licenseData.get(i).getPurchaseUnit(), selectLicenseFrag.licenseData.get(i).isRecommend());
                    // The merged row takes the first recommended variant. For example, NCC-A
                    // (unchecked) followed by NCC-PRO (checked) gives the map {NCC-A:false,
                    // NCC-PRO:true}, and the row switches to NCC-PRO with recommend set to true.
                    if (!nccInfo.isRecommend() && selectLicenseFrag.licenseData.get(i).isRecommend()) {
                        nccInfo.setPurchaseUnit(selectLicenseFrag.licenseData.get(i).getPurchaseUnit());
                        nccInfo.setRecommend(true);
                    }
                } else {
                    // 查不到 ncc 相關的授權資訊
                    selectLicenseFrag.licenseData.get(i).getNccSupport().put(selectLicenseFrag.licenseData.get(i).getPurchaseUnit(), selectLicenseFrag.licenseData.get(i).isRecommend());
                    // The merged row is titled with the generic NCC string, replacing any catalog
                    // name set just above.
                    selectLicenseFrag.licenseData.get(i).setLicenseFullName(selectLicenseFrag.getString(R.string.nccLicense));
                    selectLicenseFrag.selectedLicenses.add(selectLicenseFrag.licenseData.get(i));
                }
            } else {
                selectLicenseFrag.selectedLicenses.add(selectLicenseFrag.licenseData.get(i));
            }
        }

        // NCC 授權只保留一個勾選
        SelectLicenseData nccInfo = (SelectLicenseData) selectLicenseFrag.selectedLicenses.stream().filter(it -> StringUtils.contains(((SelectLicenseData) it).getPurchaseUnit(), "NCC")).findFirst().orElse(null);
        if (nccInfo != null) {
            int count = 0;
            String proBoostKey = "";
            // proBoostKey ends up as the last key in which StringUtils.indexOf finds "PRO", and
            // count is the number of variants marked true.
            for (String key : nccInfo.getNccSupport().keySet()) {
                if (StringUtils.indexOf(key, "PRO", 0, false, 6) >= 0) {
                    proBoostKey = key;
                }
                if (Boolean.TRUE.equals(nccInfo.getNccSupport().get(key))) {
                    count++;
                }
            }
            // When no variant is true, the PRO variant is marked true; the row's own purchase unit
            // and recommend flag stay unchanged. When exactly one is true, nothing changes.
            if (count == 0 && !proBoostKey.isEmpty()) {
                nccInfo.getNccSupport().put(proBoostKey, true);
            } else if (count > 1) {
                String proSetToTrue;
                // With no PRO key, proBoostKey is empty and its lookup is not TRUE, so the else
                // branch keeps the current purchase unit.
                if (Boolean.TRUE.equals(nccInfo.getNccSupport().get(proBoostKey))) {
                    proSetToTrue = proBoostKey;
                    nccInfo.setPurchaseUnit(proSetToTrue);
                } else {
                    proSetToTrue = nccInfo.getPurchaseUnit();
                }

                for (String key : nccInfo.getNccSupport().keySet()) {
                    if (!key.equals(proSetToTrue)) {
                        nccInfo.getNccSupport().put(key, false);
                    }
                }
            }
        }

        // The sorted order becomes the row positions that onListViewItemClick and CountHolder
        // events index into.
        Collections.sort(selectLicenseFrag.selectedLicenses, new PrivilegeUtils.SelectLicenseComparator());
        // 當有GSP的時候, 需要決定 RAP 以及 UTM的灰階
        SelectLicenseData gspInfo = (SelectLicenseData) selectLicenseFrag.selectedLicenses.stream().filter(it -> ((SelectLicenseData) it).getPurchaseUnit().toLowerCase(Locale.ROOT).equals("gsp")).findFirst().orElse(null);
        if (gspInfo != null) {
            // At build time only GSP's side of the rules is applied. The UTM and RAP rules run
            // only when one of them is toggled.
            selectLicenseFrag.updateDependentLicenses(gspInfo);
        }
        selectLicenseFrag.refreshListView();
    }

    @Subscribe
    public final void changeNccLicense(PurchaseUnit purchaseUnit) {
        SelectLicenseData nccInfo = (SelectLicenseData) selectedLicenses.stream().filter(it -> StringUtils.contains(((SelectLicenseData) it).getPurchaseUnit(), "NCC")).findFirst().orElse(null);
        if (nccInfo != null) {
            for (String key : nccInfo.getNccSupport().keySet()) {
                nccInfo.getNccSupport().put(key, false);
            }
            nccInfo.getNccSupport().put(purchaseUnit.purchaseUnit, true);
            nccInfo.setPurchaseUnit(purchaseUnit.purchaseUnit);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Posts the Next label and whether it is enabled, based on the checked rows. With 2 checked,
     * the label is next followed by "(", the selectedNum text formatted with 2, and ")", and the
     * flag is true; with 0 checked, it is plain next and the flag is false.
     */
    public final void updateNextButton() {
        int selected = 0;
        for (int i = 0; i < selectedLicenses.size(); i++) {
            if (((SelectLicenseData) selectedLicenses.get(i)).isRecommend())
                selected++;
        }

        String next = selected == 0 ? context.getString(R.string.next) :
                context.getString(R.string.next) + "(" + context.getString(R.string.selectedNum, selected) + ")";

        EventBusHolder.bus.post(new TextFlag(next, selected > 0));
    }

    @Subscribe
    public final void getBeforeInfo(LicenseSelection licenseSelection) {
        selectedLicenses.clear();
        selectedLicenses.addAll(licenseSelection.licenses);
        licenseData = licenseSelection.recommendLicenses;
    }

    /**
     * A checked GSP grays out and unchecks RAP, UTM and, when nccEnabled, the NCC row; unchecking
     * GSP clears their gray-out. Toggling UTM or RAP grays out GSP while either of them is
     * checked, and unchecks GSP only when the toggled row became checked.
     */
    public final void updateDependentLicenses(SelectLicenseData data) {
        boolean showDisabledLicense = false;
        // GSP, RAP and UTM are matched by exact case-insensitive names, while NCC here is matched
        // by a lowercase "ncc" substring.
        if (data.getPurchaseUnit().toLowerCase(Locale.ROOT).equals("gsp")) {
            // 控制 RAP 的灰階狀態
            SelectLicenseData rapInfo = (SelectLicenseData) selectedLicenses.stream().filter(it -> ((SelectLicenseData) it).getPurchaseUnit().toLowerCase(Locale.ROOT).equals("rap")).findFirst().orElse(null);
            if (rapInfo != null) {
                rapInfo.setIsGrayOut(data.isRecommend());
                if (data.isRecommend()) {
                    rapInfo.setRecommend(false);
                }
            }

            // 控制 UTM 的灰階狀態
            SelectLicenseData utmInfo = (SelectLicenseData) selectedLicenses.stream().filter(it -> ((SelectLicenseData) it).getPurchaseUnit().toLowerCase(Locale.ROOT).equals("utm")).findFirst().orElse(null);
            if (utmInfo != null) {
                utmInfo.setIsGrayOut(data.isRecommend());
                if (data.isRecommend()) {
                    utmInfo.setRecommend(false);
                }
            }

            // 控制 NCC 的灰階狀態
            SelectLicenseData nccInfo = (SelectLicenseData) selectedLicenses.stream().filter(it -> StringUtils.contains(((SelectLicenseData) it).getPurchaseUnit().toLowerCase(Locale.ROOT), "ncc")).findFirst().orElse(null);
            if (nccInfo != null && nccEnabled) {
                nccInfo.setIsGrayOut(data.isRecommend());
                if (data.isRecommend()) {
                    nccInfo.setRecommend(false);
                }
            }
        } else if (data.getPurchaseUnit().toLowerCase(Locale.ROOT).equals("utm")) {
            // GSP 在 UTM 或 RAP 勾選時反灰
            SelectLicenseData gspInfo = (SelectLicenseData) selectedLicenses.stream().filter(it -> ((SelectLicenseData) it).getPurchaseUnit().toLowerCase(Locale.ROOT).equals("gsp")).findFirst().orElse(null);
            SelectLicenseData rapInfo = (SelectLicenseData) selectedLicenses.stream().filter(it -> ((SelectLicenseData) it).getPurchaseUnit().toLowerCase(Locale.ROOT).equals("rap")).findFirst().orElse(null);
            if (gspInfo != null) {
                // For example, with UTM now checked, GSP is grayed out and unchecked. If UTM is
                // then unchecked while RAP is unchecked, GSP becomes available again.
                boolean isGspGrayOut = data.isRecommend();
                if (rapInfo != null) {
                    isGspGrayOut = data.isRecommend() || rapInfo.isRecommend();
                }
                gspInfo.setIsGrayOut(isGspGrayOut);
                if (data.isRecommend()) {
                    gspInfo.setRecommend(false);
                }
            }
        } else if (data.getPurchaseUnit().toLowerCase(Locale.ROOT).equals("rap")) {
            // GSP 在 RAP 或 UTM 勾選時反灰
            SelectLicenseData gspInfo = (SelectLicenseData) selectedLicenses.stream().filter(it -> ((SelectLicenseData) it).getPurchaseUnit().toLowerCase(Locale.ROOT).equals("gsp")).findFirst().orElse(null);
            SelectLicenseData utmInfo = (SelectLicenseData) selectedLicenses.stream().filter(it -> ((SelectLicenseData) it).getPurchaseUnit().toLowerCase(Locale.ROOT).equals("utm")).findFirst().orElse(null);
            if (gspInfo != null) {
                boolean isGspGrayOut = data.isRecommend();
                if (utmInfo != null) {
                    isGspGrayOut = data.isRecommend() || utmInfo.isRecommend();
                }
                gspInfo.setIsGrayOut(isGspGrayOut);
                if (data.isRecommend()) {
                    gspInfo.setRecommend(false);
                }
            }
        }

        // 判斷是否有 Gray out 的授權, 有的話顯示警語
        for (int i = 0; i < selectedLicenses.size(); i++) {
            if (((SelectLicenseData) selectedLicenses.get(i)).isGrayOut()) {
                showDisabledLicense = true;
                break;
            }
        }

        if (showDisabledLicense) {
            getDisabledLicenseText().setVisibility(View.VISIBLE);
        } else {
            getDisabledLicenseText().setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is created once over selectedLicenses, and later calls only notify it, because
     * the rows are changed in place. It is set on the list each time and then the Next label is
     * updated.
     */
    public final void refreshListView() {
        if (adapter == null) {
            adapter = new SelectLicenseAdapter(context, selectedLicenses);
        } else {
            adapter.notifyDataSetChanged();
        }
        listView.setAdapter(adapter);
        updateNextButton();
        // The list is shown, so the loading indicator is hidden.
        BusRegistrar.notifyBus(EventBusHolder.bus);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_license_step1, container, false);
        unbinder = ButterKnife.bind(this, view);
        this.context = container.getContext();

        // The x-refer-page header sent with each request in refreshData.
        header = MapsKt.linkedMapOf(new Pair<>("x-refer-page", UrlBuilder.buildUrl(PreferenceStore.INSTANCE, new StringBuilder("/mobile-app/"), "/licenses-and-inventory")));
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe
    public final void selectedLicense(CountHolder countHolder) {
        DebugLog.debug(logTag, "selectedLicense");
        ((SelectLicenseData) selectedLicenses.get(countHolder.count)).setRecommend(!((SelectLicenseData) selectedLicenses.get(countHolder.count)).isRecommend());

        updateDependentLicenses((SelectLicenseData) selectedLicenses.get(countHolder.count));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateNextButton();
    }

    @OnItemClick
    public final void onListViewItemClick(int position) {
        DebugLog.debug(logTag, "onListViewItemClick");
        // Grayed-out rows ignore taps. This check is made only here, not in selectedLicense.
        if (!((SelectLicenseData) selectedLicenses.get(position)).isGrayOut()) {
            selectedLicense(new CountHolder(position));
        }
    }

    @Subscribe
    public final void showMenu(ShowMenuEvent event) {
        DebugLog.debug(logTag, "show menu");
        SelectLicenseData nccInfo = (SelectLicenseData) selectedLicenses.stream().filter(it -> StringUtils.contains(((SelectLicenseData) it).getPurchaseUnit(), "NCC")).findFirst().orElse(null);
        if (nccInfo != null) {
            new SelectNccLicensesDlg(context, nccInfo.getNccSupport()).show();
        }
    }

    @Subscribe
    public final void saveInfoInMainPage(SaveRequestEvent event) {
        // Posts the current rows together with the raw licenseData, both as list references.
        EventBusHolder.bus.post(new LicenseBundle(selectedLicenses, licenseData));
    }

}
