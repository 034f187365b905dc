/*
 * Shows a help notice before a device is added, in one of two forms fixed at construction: a
 * QR-code version or a manual-entry version. Each form has its own title, picture and message. In
 * show, the views are bound and the dialog is registered on the shared event bus, and dismiss
 * undoes both. This means show must run before dismiss, and a dismissed instance must be shown
 * again before it can be dismissed again. In both forms only one button stays visible, and a click
 * on it closes the dialog.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;
public final class AddDeviceHelpDlg extends Dialog {
  @BindView(R.id.divider)
  public
  TextView divider;

  @BindView(R.id.image)
  public
  ImageView image;

  @BindView(R.id.skipBtn)
  public
  TextView skipBtn;

  @BindView(R.id.content)
  public
  TextView contentText;

  @BindView(R.id.titleText)
  public
  TextView titleText;

  @BindView(R.id.disableBtn)
  public
  TextView disableBtn;

  public final Context context;
  public final boolean isQrCodeMode;

  /**
   * Created anew on each show and consumed by dismiss; it is null until the first show.
   */
  public Unbinder unBinder;

  public AddDeviceHelpDlg(Context mCtx, boolean isQrCodeMode) {
    super(mCtx, R.style.loadingStyle);
    Intrinsics.checkNotNullParameter(mCtx, "mCtx");
    context = mCtx;
    this.isQrCodeMode = isQrCodeMode;
  }

  @Override
  public void dismiss() {
    super.dismiss();

    // Dismissing a dialog that was never shown finds no binding and throws here. A second dismiss
    // reaches unbind again, and that call's own check throws.
    if (unBinder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("unBinder");
      throw null;
    }
    unBinder.unbind();
    EventBusHolder.INSTANCE.getClass();
    EventBusHolder.bus.unregister(this);
  }

  /**
   * AddDeviceHelpDlg_ViewBinding wires this only to disableBtn, and any click simply closes the
   * dialog.
   */
  @OnClick
  public void onClickBtn(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    dismiss();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_common);
    // Back presses do not close the dialog, so the visible button is how the user leaves it.
    setCancelable(false);
  }

  @Override
  public void show() {
    super.show();
    // Binding has to follow super.show(), which creates the dialog and runs onCreate, so the
    // layout exists when views are looked up by id.
    unBinder = ButterKnife.bind(this);
    EventBusHolder.INSTANCE.getClass();
    EventBusHolder.bus.register(this);
    // The mode picks the title, picture and message, and each null check throws if the view was
    // not bound.
    if (this.isQrCodeMode) {
      if (this.titleText != null) {
        this.titleText.setText(R.string.addDeviceQRCodeTitle);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("titleText");
        throw null;
      }

      if (this.image != null) {
        this.image.setImageDrawable(this.context.getDrawable(R.drawable.scan_qr_code_img));
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("image");
        throw null;
      }

      if (this.contentText != null) {
        this.contentText.setText(R.string.addDeviceQRCodeMsg);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("contentText");
        throw null;
      }
    } else {
      if (this.titleText != null) {
        this.titleText.setText(R.string.addDeviceManuallyTitle);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("titleText");
        throw null;
      }

      if (this.image != null) {
        this.image.setImageDrawable(this.context.getDrawable(R.drawable.enter_manually_img));
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("image");
        throw null;
      }

      if (this.contentText != null) {
        this.contentText.setText(R.string.addDeviceManuallyMsg);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("contentText");
        throw null;
      }
    }

    // In both modes disableBtn gets the gotIt text, and the skip button and its divider are
    // hidden.
    if (this.disableBtn != null) {
      this.disableBtn.setText(R.string.gotIt);
      if (this.skipBtn != null) {
        this.skipBtn.setVisibility(View.GONE);
        if (this.divider != null) {
          this.divider.setVisibility(View.GONE);
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("divider");
          throw null;
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("skipBtn");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("disableBtn");
      throw null;
    }
  }

}
