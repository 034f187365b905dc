/*
 * Reuses the common dialog layout for a schedule change prompt: show binds views, registers on the
 * event bus, hides the image and fills the title, content and both button labels from string
 * resources. Either button ends in dismiss, which unbinds and unregisters; a tap on disableBtn
 * first posts the event carrying the schedule id. Because the dialog cannot be cancelled, the user
 * closes it only through those buttons.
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

import app.nebula.callbacks.IntHolder2;
import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;
/**
 * Confirmation dialog for a schedule change. Only the disable button posts IntHolder2
 * with scheduleId.
 */
public final class ScheduleChangeDlg extends Dialog {
  @BindView(R.id.content)
  public TextView contentText;

  /**
   * Fixed at construction and posted unchanged; for id 7, tapping disable posts IntHolder2(7).
   */
  public final int scheduleId;

  @BindView(R.id.disableBtn)
  public TextView disableBtn;

  @BindView(R.id.image)
  public ImageView image;

  @BindView(R.id.skipBtn)
  public TextView skipBtn;

  @BindView(R.id.titleText)
  public TextView titleText;

  public Unbinder unBinder;

  public ScheduleChangeDlg(Context mCtx, int scheduleId) {
    super(mCtx, R.style.loadingStyle);
    Intrinsics.checkNotNullParameter(mCtx, "mCtx");
    this.scheduleId = scheduleId;
  }

  @Override
  public void dismiss() {
    super.dismiss();
    Unbinder unbinder = this.unBinder;
    if (unbinder != null) {
      unbinder.unbind();
      EventBusHolder.bus.unregister(this);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("unBinder");
      throw null;
    }
  }

  @OnClick
  public final void onClickBtn(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Any other view, such as the skip button, matches no branch and just closes the dialog.
    if (view.getId() == R.id.disableBtn) {
      EventBusHolder.bus.post(new IntHolder2(this.scheduleId));
    }

    // Dismiss comes after the post, so the event is sent while this dialog is still registered and
    // bound.
    this.dismiss();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.setContentView(R.layout.dialog_common);
    // Blocks back press and outside taps, so dismiss and its unbinding run only from the buttons
    // or from other callers.
    this.setCancelable(false);
  }

  @Override
  public void show() {
    super.show();
    this.unBinder = ButterKnife.bind(this);
    EventBusHolder.bus.register(this);
    TextView textView = this.titleText;
    if (textView != null) {
      textView.setText(R.string.changeScheduleTitle);
      ImageView imageView = this.image;
      if (imageView != null) {
        // 8 is View.GONE, so the image takes no space in the layout.
        imageView.setVisibility(8);
        textView = this.contentText;
        if (textView != null) {
          textView.setText(R.string.changeScheduleContent);
          // The disable button is labelled with the change string and skip with cancel, reusing
          // the common layout's buttons.
          textView = this.disableBtn;
          if (textView != null) {
            textView.setText(R.string.change);
            textView = this.skipBtn;
            if (textView != null) {
              textView.setText(R.string.cancel);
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
