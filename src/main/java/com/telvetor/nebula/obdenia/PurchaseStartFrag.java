/*
 * Shows a start screen for buying licenses, with the organization type and a list of license
 * statuses that are both passed into the constructor. onCreateView inflates the layout, binds the
 * views and keeps the container's context. refreshData then fills the text and the list, so it
 * needs onCreateView to have run first. Close goes back through the activity, and start hands a
 * new ObdeNiaMainFrag to the shared event bus.
 */
package com.telvetor.nebula.obdenia;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;
import com.telvetor.nebula.adapter.LicenseStatusAdapter;
import com.telvetor.nebula.model.LicenseStatusListViewData;
import com.telvetor.nebula.view.AutoHeightListView;

import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;

import bus.BusRegistrar;
import app.util.PreferenceStore;

import java.util.List;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import urls.UrlBuilder;

public final class PurchaseStartFrag extends BaseEventFragment {
    public Unbinder unbinder;
    public Context context;
    @BindView(R.id.orgTypeText)
    public TextView orgTypeText;
    @BindView(R.id.licenseListView)
    public AutoHeightListView licenseStatusListView;
    public final String orgType;
    public final List<LicenseStatusListViewData> licenseStatuses;

    /**
     * Both values are kept as given, and the list reference is shared with the caller.
     */
    public PurchaseStartFrag(String orgType, List<LicenseStatusListViewData> licenseStatusList) {
        this.orgType = orgType;
        licenseStatuses = licenseStatusList;
    }

    @Override
    public final void refreshData() {
        orgTypeText.setText(orgType);
        LicenseStatusAdapter adapter = new LicenseStatusAdapter(context, licenseStatuses);
        licenseStatusListView.setAdapter(adapter);
        // This is the same bus notification that SelectLicenseFrag sends right after its list is
        // shown.
        BusRegistrar.notifyBus(EventBusHolder.bus);
    }

    @OnClick
    public final void onClick(View view){
        switch (view.getId()){
            case R.id.closeBtn:
                // Close taps are ignored while the inherited paused flag is set, and also when the
                // fragment has no activity.
                if(!paused){
                    ComponentActivity activity = getActivity();
                    if(activity != null)
                        activity.onBackPressed();
                }
                break;
            case R.id.startBtn:
                ObdeNiaMainFrag mainFrag = new ObdeNiaMainFrag();
                // The screen change is asked for by posting the new fragment on the shared bus,
                // not through a direct transaction.
                EventBusHolder.bus.post(new FragmentEvent(mainFrag, true));
                break;
        }
    }

    @Override
    public final View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_purchase_license_start, container, false);
        unbinder = ButterKnife.bind(this, view);
        // container must be non-null here, because its context is what refreshData later hands to
        // the adapter.
        this.context = container.getContext();
        MapsKt.linkedMapOf(new Pair<>("x-refer-page", UrlBuilder.buildUrl(PreferenceStore.INSTANCE, new StringBuilder("/mobile-app/"), "/licenses-and-inventory")));
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
