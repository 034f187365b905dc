/*
 * Shows an LED-status guide with a row of model tabs. Clicking a tab marks it selected, deselects
 * the others, and shows one of three detail layouts with matching texts and icons. onCreateView
 * inflates and binds the views, marks the lte3301 tab selected and hides the dropdown icon.
 * refreshData sets the title and message, schedules a delayed main-thread task, and posts Otto
 * events before and after that work. onClickBack forwards bus back-press events to the activity.
 * All bound views are valid only between onCreateView and onDestroyView.
 */
package com.telvetor.nebula;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.ReservedSlotTwo;
import app.util.DebugLog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Most bound views are used directly and throw NullPointerException when unbound. fwa710, lte7461
 * and nr7101 are read through getters that throw UninitializedPropertyAccessException instead.
 */
public final class LedStatusRouterFrag extends BaseEventFragment {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.blinkingGreenText)
    public TextView blinkingGreenText;
    @BindView(R.id.dropdownIcon)
    public ImageView dropdownIcon;
    @BindView(R.id.fwa505)
    public TextView fwa505;
    @BindView(R.id.fwa510)
    public TextView fwa510;
    @BindView(R.id.fwa710)
    public TextView fwa710;
    @BindView(R.id.lastTextView)
    public TextView lastTextView;
    @BindView(R.id.ledDlgMsg)
    public TextView ledDlgMsg;
    @BindView(R.id.ledDlgTitle)
    public TextView ledDlgTitle;
    @BindView(R.id.ledDlgTitleInFrag)
    public TextView ledDlgTitleInFrag;
    @BindView(R.id.lte3301)
    public TextView lte3301;
    @BindView(R.id.lte3301Layout)
    public LinearLayout lte3301Layout;
    @BindView(R.id.lte7461)
    public TextView lte7461;
    /**
     * Set in onCreateView and consumed in onDestroyView; it stays null if no view was ever
     * created.
     */
    public Unbinder unbinder;
    @BindView(R.id.modelTabLayout)
    public HorizontalScrollView modelTabLayout;
    @BindView(R.id.nr5101)
    public TextView nr5101;
    @BindView(R.id.nr5101Layout)
    public LinearLayout nr5101Layout;
    @BindView(R.id.nr7101)
    public TextView nr7101;
    @BindView(R.id.nr7101Layout)
    public LinearLayout nr7101Layout;
    @BindView(R.id.nr7101TextView1)
    public TextView nr7101TextView1;
    @BindView(R.id.nr7101TextView2)
    public TextView nr7101TextView2;
    @BindView(R.id.nr7101TextView3)
    public TextView nr7101TextView3;
    @BindView(R.id.nr7101TextView4)
    public TextView nr7101TextView4;

    @Subscribe
    public final void onClickBack(BackPressEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (!paused) {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    @OnClick
    public final void onClickTab(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case R.id.fwa505:
            case R.id.fwa510:
            case R.id.nr5101:
                // Only this group logs; the clicked id is written under the inherited tag field.
                String tag = this.tag;
                DebugLog.debug(tag, "id = " + view.getId());
                lte3301.setSelected(false);
                getNr7101().setSelected(false);
                getFwa710().setSelected(false);
                getLte7461().setSelected(false);
                lte3301Layout.setVisibility(View.GONE);
                nr5101Layout.setVisibility(View.VISIBLE);
                nr7101Layout.setVisibility(View.GONE);
                // Example: clicking fwa510 selects only fwa510, sets blinkingGreenForAll, and
                // shows a steady red icon with the steadyRed text. Clicking nr5101 instead selects
                // nr5101 and uses blinkingGreenForIntPwr with the offline icon and offForInternet.
                if (view.getId() == R.id.fwa510 || view.getId() == R.id.fwa505) {
                    nr5101.setSelected(false);
                    fwa510.setSelected(view.getId() == R.id.fwa510);
                    fwa505.setSelected(view.getId() == R.id.fwa505);
                    blinkingGreenText.setText(R.string.blinkingGreenForAll);
                    // The icon goes on the start edge, and the three zeros leave the top, end and
                    // bottom drawables empty.
                    lastTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.steady_red_light_icon, 0, 0, 0);
                    lastTextView.setText(R.string.steadyRed);
                } else {
                    nr5101.setSelected(true);
                    fwa510.setSelected(false);
                    fwa505.setSelected(false);
                    blinkingGreenText.setText(R.string.blinkingGreenForIntPwr);
                    lastTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.offline_light_icon, 0, 0, 0);
                    lastTextView.setText(R.string.offForInternet);
                }
                break;
            case R.id.fwa710:
            case R.id.lte7461:
            case R.id.nr7101:
                lte3301.setSelected(false);
                nr5101.setSelected(false);
                fwa510.setSelected(false);
                fwa505.setSelected(false);
                // The four shared texts are reset to their general strings on every click in this
                // group. After fwa710 has switched them to the ForStatus variants, clicking
                // lte7461 or nr7101 restores the general ones. For that reason the fwa710 branch
                // below must overwrite them after this reset, not before.
                nr7101TextView1.setText(R.string.steadyGreen);
                nr7101TextView2.setText(R.string.blinkingRed);
                nr7101TextView3.setText(R.string.redGreenAmber);
                nr7101TextView4.setText(R.string.blinkingGreen);
                switch (view.getId()) {
                    case R.id.lte7461:
                        getNr7101().setSelected(false);
                        getLte7461().setSelected(true);
                        getFwa710().setSelected(false);
                        break;
                    case R.id.nr7101:
                        getNr7101().setSelected(true);
                        getLte7461().setSelected(false);
                        getFwa710().setSelected(false);
                        break;
                    // Only fwa710 reaches this branch, since the outer case admits just three ids.
                    default:
                        getNr7101().setSelected(false);
                        getLte7461().setSelected(false);
                        getFwa710().setSelected(true);
                        nr7101TextView1.setText(R.string.steadyGreenForStatus);
                        nr7101TextView2.setText(R.string.blinkingRedForStatus);
                        nr7101TextView3.setText(R.string.redGreenAmberForStatus);
                        nr7101TextView4.setText(R.string.blinkingGreenForStatus);
                        break;
                }
                lte3301Layout.setVisibility(View.GONE);
                nr5101Layout.setVisibility(View.GONE);
                nr7101Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.lte3301:
                lte3301.setSelected(true);
                nr5101.setSelected(false);
                getNr7101().setSelected(false);
                fwa510.setSelected(false);
                fwa505.setSelected(false);
                getFwa710().setSelected(false);
                getLte7461().setSelected(false);
                lte3301Layout.setVisibility(View.VISIBLE);
                nr5101Layout.setVisibility(View.GONE);
                nr7101Layout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.dialog_led_status_router, container, false);
        Unbinder binder = ButterKnife.bind(this, view);
        Intrinsics.checkNotNullExpressionValue(binder, "bind(this, view)");
        unbinder = binder;
        Intrinsics.checkNotNull(container);
        Intrinsics.checkNotNullExpressionValue(container.getContext(), "container!!.context");
        // Only the selection is set here; the initial visibility of the three detail layouts comes
        // from the layout resource until the first tab click.
        lte3301.setSelected(true);
        ImageView imageView = dropdownIcon;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dropdownIcon");
            throw null;
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field, so later refreshData or onClickTab calls fail until a
        // new view is created. An unset unbinder throws here instead.
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
    }

    @Override
    public final void refreshData() {
        Bus bus = EventBusHolder.bus;
        bus.post(new HideLedStatusEvent());
        bus.post(new ReservedSlotTwo());
        // These views are used without null checks, so calling refreshData after onDestroyView
        // throws a NullPointerException.
        ledDlgTitleInFrag.setText(getString(R.string.deviceDetailLedTitle, getString(R.string.router)));
        ledDlgTitleInFrag.setVisibility(View.VISIBLE);
        ledDlgTitle.setVisibility(View.GONE);
        ledDlgMsg.setVisibility(View.VISIBLE);
        ledDlgMsg.setText(getString(R.string.deviceDetailLedMsgRouter));
        // Schedules a b_2 built with 29 and this fragment to run on the main looper after 70 ms.
        // LedStatusReadyEvent is posted immediately afterwards, so its subscribers receive it
        // before that task runs.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.b_2(29, this), 70);
        bus.post(new LedStatusReadyEvent());
    }

    /**
     * This getter and the two below return the bound tab view, or throw
     * UninitializedPropertyAccessException naming the field when it is unbound, rather than
     * returning null.
     */
    public final TextView getFwa710() {
        TextView textView = fwa710;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fwa710");
        throw null;
    }

    public final TextView getLte7461() {
        TextView textView = lte7461;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lte7461");
        throw null;
    }

    public final TextView getNr7101() {
        TextView textView = nr7101;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nr7101");
        throw null;
    }
}
