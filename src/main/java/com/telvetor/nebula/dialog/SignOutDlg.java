/*
 * Shows a sign-out confirmation using the shared common dialog layout, and fills its title, image,
 * message and two buttons each time show runs. show binds the views and registers with the event
 * bus. dismiss undoes both, but only when a binding exists, so a dismiss without a prior show does
 * only the base close. The confirm button posts Options(false) before closing, while the cancel
 * button just closes.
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
import app.nebula.callbacks.Options;

public final class SignOutDlg
extends Dialog
{
  @BindView(R.id.content)
  public TextView contentText;
  @BindView(R.id.disableBtn)
  public TextView disableBtn;
  @BindView(R.id.image)
  public ImageView image;
  /**
   * Context kept to load the drawable in show.
   */
  public final Context mCtx;
  /**
   * Set in show and cleared in dismiss; a null value means the views are not currently bound.
   */
  public Unbinder unBinder;
  @BindView(R.id.skipBtn)
  public TextView skipBtn;
  @BindView(R.id.titleText)
  public TextView titleText;
  
  public SignOutDlg(Context paramContext)
  {
    // Opens with the loadingStyle theme instead of the default dialog theme.
    super(paramContext, R.style.loadingStyle);
    mCtx = paramContext;
  }
  
  /**
   * unBinder is only assigned in show() and cleared here.
   */
  public void dismiss()
  {
    super.dismiss();
    // Guards against dismiss being called again, or without show, which would otherwise unbind
    // twice and throw.
    if (unBinder != null)
    {
      unBinder.unbind();
      unBinder = null;
      EventBusHolder.bus.unregister(this);
    }
  }
  
  @OnClick
  public final void onClickBtn(View view)
  {
    int id = view.getId();
    // The disable button posts Options (MainActivity.logout) before closing, the skip button only
    // closes, and any other id leaves the dialog open.
    if (id != R.id.disableBtn)
    {
      if (id != R.id.skipBtn) {
        return;
      }
    }
    else {
      EventBusHolder.bus.post(new Options(false));
    }
    dismiss();
  }
  
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.dialog_common);
    // Back presses and outside taps do not close the dialog; only the two buttons do.
    setCancelable(false);
  }
  
  public void show()
  {
    super.show();
    // Binding comes after super.show() because the first show runs onCreate, which sets the
    // content view; binding earlier would find none of the views.
    Unbinder localUnbinder = ButterKnife.bind(this);
    unBinder = localUnbinder;
    EventBusHolder.bus.register(this);
    TextView localTextView = titleText;
    // Texts are reapplied on each show because dismiss clears the bound fields.
    localTextView.setText(R.string.signOutTitle);
    ImageView localImageView = image;
    localImageView.setImageDrawable(mCtx.getDrawable(R.drawable.sign_out_img));
    localTextView = contentText;
    localTextView.setText(R.string.signOutMsg);
    localTextView = disableBtn;
    localTextView.setText(R.string.signOut);
    localTextView = skipBtn;
    localTextView.setText(R.string.cancel);
  }
}
