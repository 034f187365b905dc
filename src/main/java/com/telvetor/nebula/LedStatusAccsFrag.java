/*
 * Shows LED status help for an accessory, with a title built from the accessory string and a
 * single message, and no tabs. refreshData surrounds the text update with the same bus events as
 * LedStatusAPFrag: HideLedStatusEvent and ReservedSlotTwo before, and LedStatusReadyEvent after.
 * Views are bound in onCreateView and released in onDestroyView, and are valid only between the
 * two. A BackPressEvent from the bus goes to the host activity unless the fragment is paused.
 */
package com.telvetor.nebula;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.otto.Subscribe;
import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.ReservedSlotTwo;

import kotlin.jvm.internal.Intrinsics;

public final class LedStatusAccsFrag extends BaseEventFragment {
   @BindView(R.id.dropdownIcon)
   public ImageView dropdownIcon;
   @BindView(R.id.ledDlgMsg)
   public TextView ledDlgMsg;
   @BindView(R.id.ledDlgTitle)
   public TextView ledDlgTitle;
   @BindView(R.id.ledDlgTitleInFrag)
   public TextView ledDlgTitleInFrag;
   public Unbinder unBinder;

   @Override
   public final void refreshData() {
      EventBusHolder.bus.post(new HideLedStatusEvent());
      EventBusHolder.bus.post(new ReservedSlotTwo());
      // Both strings are resolved before any view is touched, so a missing resource throws before
      // the screen changes.
      String title = this.getString(R.string.deviceDetailLedTitle, this.getString(R.string.accessory));
      Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.devic\u2026ring(R.string.accessory))");
      String message = this.getString(R.string.deviceDetailLedMsgAccs);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.deviceDetailLedMsgAccs)");
      // Throws UninitializedPropertyAccessException if the views are not bound, such as before
      // onCreateView or after onDestroyView.
      TextView textView = this.ledDlgTitleInFrag;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ledDlgTitleInFrag");
      }

      textView.setText(title);
      textView = this.ledDlgTitleInFrag;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ledDlgTitleInFrag");
      }

      // 0 is VISIBLE and 8 is GONE: the in-fragment title replaces the standalone ledDlgTitle.
      textView.setVisibility(0);
      textView = this.ledDlgTitle;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ledDlgTitle");
      }

      textView.setVisibility(8);
      textView = this.ledDlgMsg;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ledDlgMsg");
      }

      textView.setVisibility(0);
      textView = this.ledDlgMsg;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ledDlgMsg");
      }

      textView.setText(message);
      EventBusHolder.bus.post(new LedStatusReadyEvent());
   }

   @Subscribe
   public final void onClickBack(BackPressEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Back events that arrive while the fragment is paused are ignored.
      if (!this.paused) {
         ComponentActivity activity = this.getActivity();
         if (activity != null) {
            activity.onBackPressed();
         }
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.dialog_led_status_accs, group, false);
      Unbinder unbinder = ButterKnife.bind(this, view);
      Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this, view)");
      this.unBinder = unbinder;
      // A null container throws here.
      Intrinsics.checkNotNull(group);
      Intrinsics.checkNotNullExpressionValue(group.getContext(), "container!!.context");
      ImageView icon = this.dropdownIcon;
      if (icon == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dropdownIcon");
      }

      icon.setVisibility(8);
      return view;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      Unbinder unbinder = this.unBinder;
      if (unbinder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("unBinder");
      }

      // Unbind nulls every view field, so refreshData would throw until the view is created again.
      unbinder.unbind();
   }
}
