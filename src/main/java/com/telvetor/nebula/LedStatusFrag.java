/*
 * Shows an LED-status screen inside a fragment. onCreateView inflates the layout, binds its views
 * through ButterKnife and hides the dropdown icon. refreshData later fills in the title and
 * message, shows the tab row, attaches click listeners and fires one of them. refreshData also
 * brackets its work with Otto bus posts: HideLedStatusEvent and ReservedSlotTwo go first and
 * LedStatusReadyEvent goes last. Bound views exist only between onCreateView and onDestroyView, so
 * refreshData and getScr60Text must run in that window or they throw.
 */
package com.telvetor.nebula;

import android.os.Bundle;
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
import butterknife.Unbinder;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.LedStatusClickListener;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.LedTabClickListener;
import app.nebula.callbacks.ReservedSlotTwo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each read of a bound view follows one pattern: copy the field to a local, use it if non-null,
 * and otherwise call Kotlin's throwUninitializedPropertyAccessException with the field name. That
 * call always throws, so the throw null after it is never reached.
 */
public final class LedStatusFrag extends BaseEventFragment {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.dropdownIcon)
    public ImageView dropdownIcon;
    @BindView(R.id.gwLayout)
    public LinearLayout gwLayout;
    @BindView(R.id.gwText)
    public TextView gwText;
    @BindView(R.id.ledDlgMsg)
    public TextView ledDlgMsg;
    @BindView(R.id.ledDlgTitle)
    public TextView ledDlgTitle;
    @BindView(R.id.ledDlgTitleInFrag)
    public TextView ledDlgTitleInFrag;
    /**
     * Holds the ButterKnife binding set in onCreateView; onDestroyView uses it to null every bound
     * field, and it stays null if no view was ever created.
     */
    public Unbinder unbinder;
    @BindView(R.id.scr50Layout)
    public LinearLayout scr50Layout;
    @BindView(R.id.scr50Text)
    public TextView scr50Text;
    @BindView(R.id.scr60Layout)
    public LinearLayout scr60Layout;
    @BindView(R.id.scr60Text)
    public TextView scr60Text;
    @BindView(R.id.tabLayout)
    public HorizontalScrollView tabLayout;
    @BindView(R.id.ztpLayout)
    public LinearLayout ztpLayout;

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

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.dialog_led_status_gw, container, false);
        // Fills every @BindView field from the inflated view; the returned Unbinder is kept so
        // onDestroyView can release those fields later.
        Unbinder binder = ButterKnife.bind(this, view);
        Intrinsics.checkNotNullExpressionValue(binder, "bind(this, view)");
        unbinder = binder;
        // A null container fails here with a NullPointerException, so this fragment must be
        // inflated into a parent view group.
        Intrinsics.checkNotNull(container);
        Intrinsics.checkNotNullExpressionValue(container.getContext(), "container!!.context");
        // The dropdown icon is hidden once per created view; refreshData never shows it again.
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
        // Unbinding nulls all bound fields, so any later refreshData or getScr60Text call throws
        // until onCreateView runs again. If onCreateView never ran, the unset unbinder itself
        // throws here.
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
        // These two events are posted before any view changes, while LedStatusReadyEvent is posted
        // only after all of them, so subscribers to that last event see the filled-in title and
        // message.
        bus.post(new HideLedStatusEvent());
        bus.post(new ReservedSlotTwo());
        // The title is formatted from the deviceDetailLedTitle resource with the gw string passed
        // as its format argument.
        String title = getString(R.string.deviceDetailLedTitle, getString(R.string.gw));
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.devic…e,getString(R.string.gw))");
        String message = getString(R.string.deviceDetailLedMsgGw);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.deviceDetailLedMsgGw)");
        LinearLayout ltw = ztpLayout;
        if (ltw != null) {
            ltw.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ztpLayout");
            throw null;
        }
        HorizontalScrollView hsv = tabLayout;
        if (hsv != null) {
            hsv.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
            throw null;
        }

        TextView gwText = this.gwText;
        if (gwText != null) {
            // gwText and scr60Text both get a LedTabClickListener, with indices 0 and 1, while
            // scr50Text gets a LedStatusClickListener. Each setOnClickListener call replaces any
            // listener set by an earlier refresh.
            gwText.setOnClickListener(new LedTabClickListener(this,0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("gwText");
            throw null;
        }

        TextView scr50Text = this.scr50Text;
        if (scr50Text != null) {
            scr50Text.setOnClickListener(new LedStatusClickListener(0, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scr50Text");
            throw null;
        }

        TextView scr60Text = this.scr60Text;
        if (scr60Text != null) {
            scr60Text.setOnClickListener(new LedTabClickListener(this,1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scr60Text");
            throw null;
        }

        TextView scr60Text2 = this.scr60Text;
        if (scr60Text2 != null) {
            // Runs the listener just attached to scr60Text once, so every refresh starts from
            // whatever state that listener sets. This call must come after the setOnClickListener
            // call above, or it would run an earlier listener or none.
            scr60Text2.callOnClick();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scr60Text");
            throw null;
        }

        // The in-fragment title takes over from the dialog title: ledDlgTitleInFrag gets the
        // formatted text and is shown, and ledDlgTitle is hidden.
        TextView ledDlgTitleInFrag = this.ledDlgTitleInFrag;
        if (ledDlgTitleInFrag != null) {
            ledDlgTitleInFrag.setText(title);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ledDlgTitleInFrag");
            throw null;
        }

        TextView ledDlgTitleInFrag2 = this.ledDlgTitleInFrag;
        if (ledDlgTitleInFrag2 != null) {
            ledDlgTitleInFrag2.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ledDlgTitleInFrag");
            throw null;
        }

        TextView ledDlgTitle = this.ledDlgTitle;
        if (ledDlgTitle != null) {
            ledDlgTitle.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ledDlgTitle");
            throw null;
        }

        TextView ledDlgMsg = this.ledDlgMsg;
        if (ledDlgMsg != null) {
            ledDlgMsg.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ledDlgMsg");
            throw null;
        }

        TextView ledDlgMsg2 = this.ledDlgMsg;
        if (ledDlgMsg2 != null) {
            ledDlgMsg2.setText(message);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ledDlgMsg");
            throw null;
        }

        bus.post(new LedStatusReadyEvent());
    }

    /**
     * Returns the bound scr60Text view. Outside the onCreateView to onDestroyView window it throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    public final TextView getScr60Text() {
        TextView textView = scr60Text;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("scr60Text");
        throw null;
    }
}
