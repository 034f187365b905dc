/*
 * Non-cancelable dialog whose title comes from the flexHOfflineDlgTitle format string with the
 * given model name inserted. Tapping howConfigWanText opens a HowConfigWanDesDlg on top of it
 * while it stays open, and okBtn dismisses it. The title view is bound and the event bus is
 * registered in show(), and both are released in dismiss(), so dismiss() throws if show() never
 * ran.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SCROfflineDlg extends Dialog {

   public Unbinder unbinder;
   public final Context context;
   /**
    * Substituted into the title format string each time show() runs.
    */
   public final String modelName;

   @BindView(R.id.titleText) public TextView titleText;

   public SCROfflineDlg(Context mCtx, String modelName) {
      super(mCtx, R.style.loadingStyle);
      Intrinsics.checkNotNullParameter(mCtx, "mCtx");
      Intrinsics.checkNotNullParameter(modelName, "modelName");
      this.context = mCtx;
      this.modelName = modelName;
   }

   @Override
   public final void dismiss() {
      super.dismiss();
      Unbinder unbinder = this.unbinder;
      if (unbinder != null) {
         // Releases the title binding before unregistering. After this, titleText is null again.
         unbinder.unbind();
         EventBusHolder.bus.unregister(this);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("unBinder");
         throw null;
      }
   }

   @OnClick({R.id.howConfigWanText, R.id.okBtn})
   public final void onClickBtn(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      int id = view.getId();
      // Other ids bound to this handler fall through and do nothing.
      if (id != R.id.howConfigWanText) {
         if (id == R.id.okBtn) {
            this.dismiss();
         }
      } else {
         // Creates a new help dialog on every tap and leaves this dialog showing beneath it.
         new HowConfigWanDesDlg(this.context).show();
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.dialog_scr_offline);
      this.setCancelable(false);
   }

   @Override
   public final void show() {
      super.show();
      // Binding after super.show() ensures onCreate() has already set the layout that titleText is
      // found in.
      Unbinder binding = ButterKnife.bind(this);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(this)");
      this.unbinder = binding;
      EventBusHolder.bus.register(this);
      TextView titleText = this.titleText;
      if (titleText != null) {
         // getString fills the format's placeholder with modelName. For a model named X, the title
         // is the format text with X in place of its argument.
         titleText.setText(this.context.getString(R.string.flexHOfflineDlgTitle, new Object[]{this.modelName}));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("titleText");
         throw null;
      }
   }
}
