/*
 * A wizard step that shows one editable license period per row. A PeriodList event fills the
 * shared periods list, and refreshData announces the next-step label, attaches or refreshes the
 * adapter, and posts LedStatusReadyEvent. An IndexHolder event opens a period dialog for one row,
 * and a PeriodSelection event writes a chosen period back into that row. A SaveRequestEvent posts
 * the current list as a PeriodBundle.
 */
package com.telvetor.nebula.obdenia;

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
import com.telvetor.nebula.adapter.SelectPeriodAdapter;
import com.telvetor.nebula.dialog.LicensePeriodDlg;
import com.telvetor.nebula.model.SelectPeriodData;

import app.obdenia.PeriodBundle;
import app.obdenia.PeriodList;
import app.obdenia.PeriodSelection;
import app.obdenia.IndexHolder;
import app.obdenia.ObdeNiaBaseFragment;
import app.nebula.callbacks.SaveRequestEvent;
import app.obdenia.TextFlag;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.LedStatusReadyEvent;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public final class SelectPeriodFrag extends ObdeNiaBaseFragment {
    @BindView(R.id.listView)
    public ListView listView;
    public SelectPeriodAdapter adapter;
    /**
     * The adapter wraps this same list instance, so every handler edits it in place and never
     * replaces it.
     */
    public ArrayList<SelectPeriodData> periods = new ArrayList<>();
    public Unbinder unbinder;


    public Context mCtx;

    @Override
    public void refreshData() {
        // The TextFlag carries the "next" label with a true flag, and it is posted on every
        // refresh.
        EventBusHolder.bus.post(new TextFlag(mCtx.getString(R.string.next),true));
        if (adapter == null) {
            // The adapter is created once over periods; later refreshes only notify it, because it
            // already holds the live list.
            adapter = new SelectPeriodAdapter(mCtx, periods);
        } else {
            adapter.notifyDataSetChanged();
        }
        listView.setAdapter(adapter);
        EventBusHolder.bus.post(new LedStatusReadyEvent());

    }

    @Subscribe
    public void getBeforeInfo(PeriodList periodList) {
        // The list is cleared and refilled in place, so the adapter's reference stays valid.
        periods.clear();
        periods.addAll(periodList.periods);
    }

    @Subscribe
    public void showMenu(IndexHolder indexHolder) {

        // The event's index selects the row whose current period is given to the dialog; an index
        // outside the list throws IndexOutOfBoundsException.
        new LicensePeriodDlg(mCtx, periods.get(indexHolder.index).getPeriod(), indexHolder.index).show();
    }

    @Subscribe
    public void changePeriod(PeriodSelection periodSelection) {
        // The count field is used as the row index here.
        periods.get(periodSelection.count).setPeriod(periodSelection.period);
        // The adapter is still null until the first refreshData, and the list is updated even
        // then.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_license_step2, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This context is reused later by refreshData and by the dialog in showMenu.
        mCtx=container.getContext();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe
    public void saveInfoInMainPage(SaveRequestEvent saveRequestEvent) {
        // The whole current list is sent, including any periods changed through changePeriod.
        EventBusHolder.bus.post(new PeriodBundle(periods));
    }
}
