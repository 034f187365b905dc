/*
 * Shows the LED status help for the switch family inside a dialog layout, using views bound by
 * ButterKnife. onCreateView inflates the layout, binds it, and keeps the Unbinder, and
 * onDestroyView releases the bindings through that Unbinder. refreshData hides and prepares the
 * LED status display over the Otto bus, fills in the title and message, attaches tab listeners,
 * and then announces readiness. A BackPressEvent from the bus is turned into the activity's back
 * handling.
 */
package com.telvetor.nebula;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.otto.Subscribe;
import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.LedStatusClickListener;
import app.nebula.callbacks.LedStatusPrepareEvent;
import app.nebula.callbacks.RenewClickListener;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;
public final class LedStatusSwFrag extends BaseEventFragment {
  @BindView(R.id.dropdownIcon)
  public ImageView dropdownIcon;

  @BindView(R.id.flexText)
  public TextView flexText;

  @BindView(R.id.nebulaFlexLayout)
  public LinearLayout nebulaFlexLayout;

  @BindView(R.id.nswSeriesLayout)
  public LinearLayout nswSeriesLayout;

  @BindView(R.id.nswText)
  public TextView nswText;

  @BindView(R.id.ledDlgMsg)
  public TextView ledDlgMsg;

  @BindView(R.id.ledDlgTitle)
  public TextView ledDlgTitle;

  @BindView(R.id.ledDlgTitleInFrag)
  public TextView ledDlgTitleInFrag;

  public Unbinder unbinder;

  public static final int defaultIndex = 0;

  /**
   * Otto delivers this to the fragment while it is registered on the bus. It does nothing when
   * paused is true or when the fragment has no activity, so a back event is not acted on while the
   * fragment is paused.
   */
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
  public final void refreshData() {
    EventBusHolder.INSTANCE.getClass();
    EventBusHolder.bus.post(new HideLedStatusEvent());
    EventBusHolder.bus.post(new LedStatusPrepareEvent());

    // The switch label string is substituted into the deviceDetailLedTitle format resource, so the
    // same title template serves other device families.
    String title = getString(R.string.deviceDetailLedTitle, getString(R.string.sw));
    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.devic\u2026e,getString(R.string.sw))");
    String message = getString(R.string.deviceDetailLedMsgSw);
    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.deviceDetailLedMsgSw)");

    flexText.setSelected(true);
    nebulaFlexLayout.setVisibility(View.VISIBLE);
    // Both listeners receive this fragment, so their click handling can call back into it.
    nswText.setOnClickListener(new LedStatusClickListener(1, this));
    flexText.setOnClickListener(new RenewClickListener(0, this));

    ledDlgMsg.setText(message);
    ledDlgTitleInFrag.setText(title);

    // The title goes into the in-fragment title view, and the dialog-level title is set to GONE so
    // the title appears once.
    ledDlgTitleInFrag.setVisibility(View.VISIBLE);
    ledDlgTitle.setVisibility(View.GONE);
    ledDlgMsg.setVisibility(View.VISIBLE);

    EventBusHolder.bus.post(new LedStatusReadyEvent());
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.dialog_led_status_sw, container, false);
    Unbinder unbinder = ButterKnife.bind(this, view);
    Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this, view)");
    this.unbinder = unbinder;
    // This throws a NullPointerException when the fragment is created without a parent container.
    Intrinsics.checkNotNull(container);
    Context context = container.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "container!!.context");

    // The dropdown icon from the shared layout is hidden on every view creation.
    dropdownIcon.setVisibility(View.GONE);

    return view;
  }

  @Override
  public final void onDestroyView() {
    // The binding is released after the superclass teardown. If onCreateView never stored an
    // unbinder, this throws UninitializedPropertyAccessException, and a second unbind on the same
    // Unbinder throws from the binding itself.
    super.onDestroyView();
    Unbinder unbinder = this.unbinder;
    if (unbinder == null) Intrinsics.throwUninitializedPropertyAccessException("unBinder");
    unbinder.unbind();
  }
}
