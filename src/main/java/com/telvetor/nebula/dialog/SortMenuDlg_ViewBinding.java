/*
 * Binds SortMenuDlg's two option rows into its fields and sends clicks on either row to its
 * onClick method. unbind clears the fields and detaches both listeners, and it may run only once
 * per binding.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class SortMenuDlg_ViewBinding
implements Unbinder
{
  /**
   * Bound dialog; unbind sets it to null, which makes any later unbind throw.
   */
  public SortMenuDlg target;
  /**
   * Both views are kept only so unbind can remove their click listeners.
   */
  public View nameView;
  public View statusView;

  public SortMenuDlg_ViewBinding(SortMenuDlg paramSortMenuDlg)
  {
    this(paramSortMenuDlg, paramSortMenuDlg.getWindow().getDecorView());
  }

  public SortMenuDlg_ViewBinding(final SortMenuDlg sortMenuDlg, View paramView)
  {
    this.target = sortMenuDlg;
    // Throws if the id is missing under the root or the view is not a TextView; the text names the
    // field in that error.
    View nameView = Utils.findRequiredView(paramView, R.id.nameTextView, "field 'nameTextView' and method 'onClick'");
    sortMenuDlg.nameTextView = ((TextView)Utils.castView(nameView, R.id.nameTextView, "field 'nameTextView'", TextView.class));
    this.nameView = nameView;
    // Both rows share onClick, which picks the sort label by view id; debouncing turns a rapid
    // double tap into one call, so only one SortKey is posted.
    nameView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public final void doClick(View paramAnonymousView)
      {
        sortMenuDlg.onClick(paramAnonymousView);
      }
    });
    View statusView = Utils.findRequiredView(paramView, R.id.statusTextView, "field 'statusTextView' and method 'onClick'");
    sortMenuDlg.statusTextView = ((TextView)Utils.castView(statusView, R.id.statusTextView, "field 'statusTextView'", TextView.class));
    this.statusView = statusView;
    statusView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public final void doClick(View paramAnonymousView)
      {
        sortMenuDlg.onClick(paramAnonymousView);
      }
    });
  }

  @Override
  public final void unbind()
  {
    SortMenuDlg sortMenuDlg = this.target;
    if (sortMenuDlg != null)
    {
      // target is cleared first so a repeated call falls through to the exception.
      this.target = null;
      sortMenuDlg.nameTextView = null;
      sortMenuDlg.statusTextView = null;
      // Detaching the listeners stops clicks from reaching onClick once the dialog's fields are
      // null.
      this.nameView.setOnClickListener(null);
      this.nameView = null;
      this.statusView.setOnClickListener(null);
      this.statusView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
