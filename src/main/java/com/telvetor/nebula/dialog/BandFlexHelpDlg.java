/*
 * Shows a non-cancelable help notice about the band setting, with the same title and wifi_6e
 * picture in both modes. The views are bound and the dialog is registered on the shared event bus
 * in show, and dismiss undoes both. Because of this, show has to run first, and a dismissed
 * instance cannot be dismissed again without another show. In edit mode both buttons stay visible
 * with their own labels; otherwise the second button and its divider are hidden.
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

import app.nebula.callbacks.ShowBandFlexDlgEvent;
import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
/**
 * Band help dialog; in edit mode its first button posts a ShowBandFlexDlgEvent, otherwise it is
 * just a "got it" notice.
 */
public final class BandFlexHelpDlg extends Dialog {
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
  /**
   * Fixed at construction. It selects the text and buttons set up in show, and decides whether the
   * first button posts an event.
   */
  public final boolean isEditMode;

  public Unbinder unBinder;

  public BandFlexHelpDlg(Context mCtx, boolean isEditMode) {
    super(mCtx, R.style.loadingStyle);
    Intrinsics.checkNotNullParameter(mCtx, "mCtx");
    context = mCtx;
    this.isEditMode = isEditMode;
  }

  // Default-argument constructor: bit 2 of the mask means isEditMode was left out.
  public BandFlexHelpDlg(Context context, boolean isEditMode, int mask,
                         DefaultConstructorMarker marker) {
    // For example, mask 2 yields isEditMode false whatever value was passed, while mask 0 keeps
    // the passed value.
    this(context, (mask & 2) != 0 ? false : isEditMode);
  }

  @Override
  public void dismiss() {
    super.dismiss();

    // Throws when the dialog is dismissed before the first show, since no binding exists yet.
    if (unBinder == null) {
      Intrinsics.throwUninitializedPropertyAccessException("unBinder");
      throw null;
    }
    unBinder.unbind();
    EventBusHolder.INSTANCE.getClass();
    EventBusHolder.bus.unregister(this);
  }

  @OnClick
  public void onClickBtn(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Both buttons are wired here. The skip button, and the first button outside edit mode, only
    // close the dialog.
    if (view.getId() == R.id.disableBtn && isEditMode) {
      EventBusHolder.INSTANCE.getClass();
      EventBusHolder.bus.post(new ShowBandFlexDlgEvent());
    }

    dismiss();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_common);
    // Back presses do not close the dialog, so one of its buttons must be used.
    setCancelable(false);
  }

  @Override
  public void show() {
    super.show();
    // Bound after super.show(), which runs onCreate and sets the layout that the lookups need.
    unBinder = ButterKnife.bind(this);
    EventBusHolder.INSTANCE.getClass();
    EventBusHolder.bus.register(this);
    if (this.titleText != null) {
      this.titleText.setText(R.string.bandFlexSetting);
      if (this.image != null) {
        this.image.setImageDrawable(this.context.getDrawable(R.drawable.wifi_6e));
        // Edit mode labels the first button with the change string and the second with cancel, and
        // keeps both visible.
        if (this.isEditMode) {
          if (this.disableBtn != null) {
            this.disableBtn.setText(this.context.getText(R.string.change));
            if (this.skipBtn != null) {
              this.skipBtn.setText(this.context.getText(R.string.cancel));
              if (this.contentText != null) {
                this.contentText.setText(R.string.bandFlexSettingContent);
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("contentText");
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
        } else {
          // With skipBtn hidden, disableBtn is the only remaining button, and its click only
          // dismisses because isEditMode is false.
          if (this.contentText != null) {
            this.contentText.setText(R.string.bandFlexSettingContent1);
            if (this.disableBtn != null) {
              this.disableBtn.setText(this.context.getText(R.string.gotIt));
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
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("contentText");
            throw null;
          }
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("image");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("titleText");
      throw null;
    }
  }

}
