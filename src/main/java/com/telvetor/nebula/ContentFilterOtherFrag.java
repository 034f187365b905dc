/*
 * Shows a list of content-filter categories under the "other" heading, with the period label
 * hidden. refreshData builds the adapter once from the category list and the clickOpensClients
 * flag, binds it, and posts LedStatusReadyEvent. When clickOpensClients is set, tapping a category
 * opens ContentFilterClientsFrag for that category's name and the same period. onCreateView must
 * run first, because refreshData needs the context and views it binds.
 */
package com.telvetor.nebula;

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
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.telvetor.nebula.adapter.ContentFilterOtherAdapter;
import com.telvetor.nebula.model.ContentFilterCategory;

import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.FragmentEvent;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.ReservedSlotTwo;
import app.util.PreferenceStore;

import java.util.List;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ContentFilterOtherFrag extends BaseEventFragment {

    /**
     * Categories shown in the list; a tapped position indexes directly into this list.
     */
    public final List<ContentFilterCategory> categories;
    /**
     * Passed on unchanged to the clients page when a category is tapped.
     */
    public long periodHours;

    @BindView(R.id.eventCategoryText)
    public TextView eventCategoryText;
    @BindView(R.id.pastTimeText)
    public TextView pastTimeText;
    @BindView(R.id.listView)
    public ListView listView;

    public ContentFilterOtherAdapter adapter;
    public Context context;

    /**
     * When false, item taps do nothing; it is also passed to the adapter.
     */
    public final boolean clickOpensClients;
    public Unbinder unbinder;

    public ContentFilterOtherFrag(List<ContentFilterCategory> list, long periodHours, boolean clickOpensClients) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.categories = list;
        this.periodHours = periodHours;
        this.clickOpensClients = clickOpensClients;
    }

    /**
     * Default-argument constructor: bit 2 of the mask sets the period to 24 and bit 4 sets
     * clickOpensClients to true, e.g. mask 6 gives 24 hours and clickable rows.
     */
    public ContentFilterOtherFrag(List list, long periodHours, boolean clickOpensClients, int defaultsMask, DefaultConstructorMarker marker) {
        this(list, (defaultsMask & 2) != 0 ? 24 : periodHours, (defaultsMask & 4) != 0 ? true : clickOpensClients);
    }

    @Override
    public final void refreshData() {
        EventBusHolder.INSTANCE.getClass();
        Bus bus = EventBusHolder.bus;
        bus.post(new HideLedStatusEvent());
        bus.post(new ReservedSlotTwo());
        View view = this.pastTimeText;
        if (view != null) {
            // GONE frees the label's space, since this list has no single period to show.
            view.setVisibility(View.GONE);
            TextView textView = this.eventCategoryText;
            if (textView != null) {
                textView.setText(R.string.other);
                // The adapter is built once with the category list fixed at construction, so later
                // refreshes only rebind it.
                if (this.adapter == null) {
                    Context adapterContext = this.context;
                    if (adapterContext != null) {
                        this.adapter = new ContentFilterOtherAdapter(adapterContext, this.categories, this.clickOpensClients);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                        throw null;
                    }
                }
                ListView categoryList = this.listView;
                if (categoryList != null) {
                    categoryList.setAdapter(this.adapter);
                    // Posted after the adapter is set, so listeners see the list ready.
                    bus.post(new LedStatusReadyEvent());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("listView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("eventCategoryText");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pastTimeText");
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
        kotlin.collections.MapsKt.linkedMapOf(pairs);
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
        if (this.clickOpensClients) {
            ContentFilterClientsFrag contentFilterClientsFrag = new ContentFilterClientsFrag(this.categories.get(position).getCategoryName(), this.periodHours);
            EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
            FragmentEvent fragmentEvent = new FragmentEvent(contentFilterClientsFrag, true);
            eventBusHolder.getClass();
            EventBusHolder.bus.post(fragmentEvent);
        }
    }
}
