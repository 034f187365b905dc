/*
 * Shows the about screen: a fixed version label, two text entries that each open an external
 * policy page, and back presses from the shared event bus forwarded to the hosting activity.
 * onCreateView binds the views and stores the context, and refreshData, onClick and onDestroyView
 * throw if it has not run. refreshData posts HideLedStatusEvent and ReservedSlotTwo before it sets
 * the label, and LedStatusReadyEvent after.
 */
package com.telvetor.nebula;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.ReservedSlotTwo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import kotlin.jvm.internal.Intrinsics;
public final class AboutFrag extends BaseEventFragment {
    @BindView(R.id.versionText)
    public TextView versionText;
    public Unbinder unbinder;
    public Context context;

    /**
     * Every subscriber registered on the bus receives the back press. A paused instance ignores
     * it, and a detached fragment does nothing because getActivity returns null.
     */
    @Subscribe
    public final void onClickBack(BackPressEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (!this.paused) {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * The label always gets the fixed string 19.00 and reads no build value. The label must
     * already be bound, or the call throws.
     */
    @Override
    public final void refreshData() {
        EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
        eventBusHolder.getClass();
        Bus bus = EventBusHolder.bus;
        bus.post(new HideLedStatusEvent());
        eventBusHolder.getClass();
        bus.post(new ReservedSlotTwo());
        TextView textView = this.versionText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("versionText");
            throw null;
        }
        textView.setText("19.00");
        eventBusHolder.getClass();
        bus.post(new LedStatusReadyEvent());
    }

    /**
     * Both handled ids build an ACTION_VIEW intent for a web page and start it with the stored
     * context, so the system picks the app that opens it. Any other id returns without starting
     * anything.
     */
    @OnClick
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent;
        Context context;
        switch (view.getId()) {
            case R.id.policyText:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.vendor.example/global/en/privacy-policy"));
                context = this.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                break;
            case R.id.serviceText:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://bulletin.cloudapp.example/data-policies/terms-of-use.en-us.html"));
                context = this.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                    throw null;
                }
                break;
            default:
                return;
        }
        context.startActivity(intent);
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself. The context is taken from the container, not from the activity.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        Unbinder unbinderB = ButterKnife.bind(this, view);
        Intrinsics.checkNotNullExpressionValue(unbinderB, "bind(this, view)");
        this.unbinder = unbinderB;
        this.context = text.StringUtils.contextOf(container, "container!!.context");
        return view;
    }

    /**
     * Releases the views bound in onCreateView, and throws if onCreateView never stored an
     * unbinder.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
    }
}
