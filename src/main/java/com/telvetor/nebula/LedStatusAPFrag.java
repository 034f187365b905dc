/*
 * Shows LED status help with the AP string in the title, plus three tabs (single, singleOld,
 * multi), each a label paired with its own layout. At most one label is selected and one layout
 * shown at a time. refreshData posts bus events around filling the texts and makes the single tab
 * the default, and onClickLabel switches tabs. ButterKnife binds the views in onCreateView and
 * releases them in onDestroyView, so every view field is valid only between those two calls. A
 * BackPressEvent from the bus is passed to the host activity's back handling unless the fragment
 * is paused.
 */
package com.telvetor.nebula;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

import com.squareup.otto.Subscribe;
import app.nebula.callbacks.BackPressEvent;
import app.nebula.callbacks.BaseEventFragment;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.HideLedStatusEvent;
import app.nebula.callbacks.LedStatusReadyEvent;
import app.nebula.callbacks.ReservedSlotTwo;

import kotlin.jvm.internal.Intrinsics;

public final class LedStatusAPFrag extends BaseEventFragment {
   @BindView(R.id.dropdownIcon)
   public ImageView dropdownIcon;
   /**
    * labelTexts and ledLayouts hold the same views as the single fields, in the order single,
    * singleOld, multi, so index i of one list pairs with index i of the other.
    */
   @BindViews({R.id.singleText, R.id.singleOldText, R.id.multiText})
   public List<TextView> labelTexts;
   @BindView(R.id.ledDlgMsg)
   public TextView ledDlgMsg;
   @BindView(R.id.ledDlgTitle)
   public TextView ledDlgTitle;
   @BindView(R.id.ledDlgTitleInFrag)
   public TextView ledDlgTitleInFrag;
   @BindViews({R.id.singleLayout, R.id.singleOldLayout, R.id.multiLayout})
   public List<LinearLayout> ledLayouts;
   @BindView(R.id.multiLayout)
   public LinearLayout multiLayout;
   @BindView(R.id.multiText)
   public TextView multiText;
   @BindView(R.id.singleLayout)
   public LinearLayout singleLayout;
   @BindView(R.id.singleOldLayout)
   public LinearLayout singleOldLayout;
   @BindView(R.id.singleOldText)
   public TextView singleOldText;
   @BindView(R.id.singleText)
   public TextView singleText;
   /**
    * Set in onCreateView and used in onDestroyView to clear every bound field.
    */
   public Unbinder unBinder;

   /**
    * Deselects every label and hides every layout with GONE (8), leaving a blank state that
    * callers fill by selecting one tab.
    */
   public final void resetLabelsAndLayouts() {
      int count = this.labelTexts.size();

      for(int i = 0; i < count; ++i) {
         this.labelTexts.get(i).setSelected(false);
      }

      count = this.ledLayouts.size();

      for(int i = 0; i < count; ++i) {
         this.ledLayouts.get(i).setVisibility(8);
      }

   }

   @Override
   public final void refreshData() {
      // HideLedStatusEvent and ReservedSlotTwo are posted before the texts change and
      // LedStatusReadyEvent after, so the update sits between them on the bus.
      EventBusHolder.bus.post(new HideLedStatusEvent());
      EventBusHolder.bus.post(new ReservedSlotTwo());
      TextView textView = this.ledDlgTitleInFrag;
      // Throws UninitializedPropertyAccessException when the views are not bound, for example if
      // refreshData runs before onCreateView or after onDestroyView.
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ledDlgTitleInFrag");
      }

      // The AP string is passed as the argument of the title format string.
      textView.setText(this.getString(R.string.deviceDetailLedTitle, this.getString(R.string.ap)));
      textView = this.ledDlgTitleInFrag;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ledDlgTitleInFrag");
      }

      // 0 is VISIBLE: the in-fragment title is shown and the standalone ledDlgTitle is hidden with
      // 8 (GONE).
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

      textView.setText(this.getString(R.string.deviceDetailLedMsgAp));
      // Each refresh resets the tabs and reselects single, which replaces any tab the user picked
      // earlier.
      this.resetLabelsAndLayouts();
      textView = this.singleText;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("singleText");
      }

      textView.setSelected(true);
      LinearLayout layout = this.singleLayout;
      if (layout == null) {
         Intrinsics.throwUninitializedPropertyAccessException("singleLayout");
      }

      layout.setVisibility(0);
      EventBusHolder.bus.post(new LedStatusReadyEvent());
   }

   @Subscribe
   public final void onClickBack(BackPressEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Back events that arrive while the fragment is paused are dropped.
      if (!this.paused) {
         ComponentActivity activity = this.getActivity();
         if (activity != null) {
            activity.onBackPressed();
         }
      }

   }

   @OnClick
   public final void onClickLabel(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The reset runs before the switch, so a view with any other id returns from the default
      // case with every tab cleared and hidden.
      this.resetLabelsAndLayouts();
      View layout;
      // Example: tapping singleOldText selects that label and shows singleOldLayout, while the
      // reset has already hidden the other two layouts.
      switch(view.getId()) {
      case R.id.multiText:
         TextView multiText = this.multiText;
         if (multiText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiText");
         }

         multiText.setSelected(true);
         layout = this.multiLayout;
         if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("multiLayout");
         }
         break;
      case R.id.singleOldText:
         TextView singleOldText = this.singleOldText;
         if (singleOldText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singleOldText");
         }

         singleOldText.setSelected(true);
         layout = this.singleOldLayout;
         if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singleOldLayout");
         }
         break;
      case R.id.singleText:
         TextView singleText = this.singleText;
         if (singleText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singleText");
         }

         singleText.setSelected(true);
         layout = this.singleLayout;
         if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singleLayout");
         }
         break;
      default:
         return;
      }

      layout.setVisibility(0);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false, so the view is returned for the caller to attach rather than being
      // added to the container here.
      View view = inflater.inflate(R.layout.dialog_led_status_ap, group, false);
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

      // The dropdown icon is hidden (8, GONE) in this dialog.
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

      // After unbind every view field is null, so refreshData or onClickLabel would throw until
      // the view is created again.
      unbinder.unbind();
   }
}
