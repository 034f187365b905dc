/*
 * Binds SignOutDlg's title, message, image and two button views into its fields and sends both
 * button clicks to onClickBtn. The constructor looks each view up by id under a root view, and
 * unbind clears the fields and detaches the listeners. unbind may run only once per binding.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class SignOutDlg_ViewBinding
implements Unbinder
{
  /**
   * Bound dialog; unbind sets it to null, which makes a second unbind throw.
   */
  public SignOutDlg target;
  /**
   * The two button views are kept only so unbind can remove their click listeners.
   */
  public View disableBtnView;
  public View skipBtnView;

  public SignOutDlg_ViewBinding(SignOutDlg paramSignOutDlg)
  {
    // Uses the window's decor view as the root, so all ids are searched across the whole dialog
    // window.
    this(paramSignOutDlg, paramSignOutDlg.getWindow().getDecorView());
  }

  public SignOutDlg_ViewBinding(final SignOutDlg signOutDlg, View paramView)
  {
    this.target = signOutDlg;
    // Each required lookup throws if its id is missing or the view is not of the cast type; the
    // quoted text names the field in the error.
    signOutDlg.titleText = ((TextView)Utils.castView(Utils.findRequiredView(paramView, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class));
    signOutDlg.contentText = ((TextView)Utils.castView(Utils.findRequiredView(paramView, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class));
    signOutDlg.image = ((ImageView)Utils.castView(Utils.findRequiredView(paramView, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class));

    View disableBtnView = Utils.findRequiredView(paramView, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
    signOutDlg.disableBtn = ((TextView)Utils.castView(disableBtnView, R.id.disableBtn, "field 'disableBtn'", TextView.class));
    this.disableBtnView = disableBtnView;
    // Both buttons share onClickBtn, which tells them apart by view id; the debouncing listener
    // collapses a rapid double tap into one call.
    disableBtnView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public final void doClick(View paramAnonymousView)
      {
        signOutDlg.onClickBtn(paramAnonymousView);
      }
    });
    View skipBtnView = Utils.findRequiredView(paramView, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
    signOutDlg.skipBtn = ((TextView)Utils.castView(skipBtnView, R.id.skipBtn, "field 'skipBtn'", TextView.class));
    this.skipBtnView = skipBtnView;
    skipBtnView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public final void doClick(View paramAnonymousView)
      {
        signOutDlg.onClickBtn(paramAnonymousView);
      }
    });
  }

  @Override
  public final void unbind()
  {
    SignOutDlg signOutDlg = this.target;
    if (signOutDlg != null)
    {
      // target is cleared first so that a repeated call falls through to the exception below.
      this.target = null;
      signOutDlg.titleText = null;
      signOutDlg.contentText = null;
      signOutDlg.image = null;
      signOutDlg.disableBtn = null;
      signOutDlg.skipBtn = null;
      // Listeners are removed so the views no longer call onClickBtn on a dialog whose fields are
      // now null.
      this.disableBtnView.setOnClickListener(null);
      this.disableBtnView = null;
      this.skipBtnView.setOnClickListener(null);
      this.skipBtnView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
