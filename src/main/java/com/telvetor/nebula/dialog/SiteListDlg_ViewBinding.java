/*
 * Binds SiteListDlg's list and title views into its fields and forwards row taps to its onItem
 * method with the row position. unbind clears both fields and the item listener, and it may run
 * only once per binding.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvetor.nebula.R;

public final class SiteListDlg_ViewBinding
  implements Unbinder
{
  /**
   * Bound dialog; set to null by unbind, so a repeated unbind throws.
   */
  public SiteListDlg target;
  /**
   * The list view is kept here only so unbind can remove its item-click listener.
   */
  public View orgListItemView;
  
  public SiteListDlg_ViewBinding(SiteListDlg paramSiteListDlg)
  {
    this(paramSiteListDlg, paramSiteListDlg.getWindow().getDecorView());
  }
  
  public SiteListDlg_ViewBinding(final SiteListDlg siteListDlg, View paramView)
  {
    target = siteListDlg;
    View orgListView = Utils.findRequiredView(paramView, R.id.orgListView, "field 'listView' and method 'onItem'");
    siteListDlg.listView = ((ListView) Utils.castView(orgListView, R.id.orgListView, "field 'listView'", ListView.class));
    orgListItemView = orgListView;
    ((AdapterView) orgListView).setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      public final void onItemClick(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong)
      {
        siteListDlg.onItem(paramAnonymousInt);
      }
    });
    siteListDlg.titleNameText = ((TextView)Utils.castView(Utils.findRequiredView(paramView, R.id.titleName, "field 'titleNameText'"), R.id.titleName, "field 'titleNameText'", TextView.class));
  }
  
  @Override
  public final void unbind() {
    SiteListDlg localSiteListDlg = target;
    if (localSiteListDlg != null)
    {
      // Clearing target first makes the next unbind call reach the exception.
      target = null;
      localSiteListDlg.listView = null;
      localSiteListDlg.titleNameText = null;
      ((AdapterView)orgListItemView).setOnItemClickListener(null);
      orgListItemView = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
