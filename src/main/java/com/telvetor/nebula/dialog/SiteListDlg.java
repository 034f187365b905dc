/*
 * Bottom sheet that lists sites so the user can pick one to move a device to. The site list and
 * privileges arrive as event-bus events and are stored in fields. show registers with the bus and
 * builds the adapter from whatever siteList holds at that moment; a list stored after show is not
 * displayed. Tapping a selectable row for a site other than the stored current site highlights it,
 * opens MoveToSiteDlg and closes this sheet. show must come before dismiss, because dismiss
 * unbinds without a null check.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;
import com.telvetor.nebula.adapter.MoveSiteAdapter;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.Site;

import app.util.DebugLog;
import app.util.PreferenceStore;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.squareup.otto.Subscribe;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.PrivilegesEvent;
import app.nebula.callbacks.SiteListHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class SiteListDlg
extends BottomSheetDialog
{
  public final String tag = "SiteListDlg";
  @BindView(R.id.orgListView)
  public ListView listView;
  /**
   * Created in show only when siteList is present; onItem tolerates it being null.
   */
  public MoveSiteAdapter adapter;
  public List<Site> siteList;
  public Map<String, Long> privileges;
  /**
   * Row highlighted when the adapter is first created; -1 comes from the mask constructor.
   */
  public int defaultIdx;
  public final DeviceCommonInfo.DeviceType deviceType;
  public Unbinder unbinder;
  @BindView(R.id.titleName)
  public TextView titleNameText;

  public SiteListDlg(Context context, int defaultIdx, DeviceCommonInfo.DeviceType deviceType)
  {
    super(context, R.style.AppBottomSheetDialogTheme);
    this.defaultIdx = defaultIdx;
    this.deviceType = deviceType;
  }

  // Uses -1 as the default index when bit 2 of the mask is set.
  public SiteListDlg(Context paramContext, int paramInt, DeviceCommonInfo.DeviceType deviceType, int mask, DefaultConstructorMarker constructorMarker)
  {
    this(paramContext, (mask & 2) != 0 ? -1 : paramInt, deviceType);
  }

  @Override
  public void dismiss()
  {
    super.dismiss();
    // Calling dismiss without a prior show fails here because unbinder is null, and a second
    // dismiss makes unbind throw.
    unbinder.unbind();
    EventBusHolder.bus.unregister(this);
  }

  @Subscribe
  public final void getPrivileges(PrivilegesEvent paramPrivilegesEvent)
  {
    privileges = paramPrivilegesEvent.privileges;
  }

  @Subscribe
  public final void getSiteList(SiteListHolder siteListHolder)
  {
    siteList = siteListHolder.sites;
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.dialog_org_list);
    // State 4 is the bottom-sheet collapsed state, so the sheet opens at its peek height.
    getBehavior().setState(4);
    setCancelable(true);
    Window window = getWindow();
    if (window != null) {
      // -1 is MATCH_PARENT, so the window spans the full width and height.
      window.setLayout(-1, -1);
    }
  }

  @OnItemClick
  public final void onItem(int paramInt)
  {
    // A null list means no site-list event has been stored yet, so taps are ignored.
    if (siteList == null) {
      return;
    }
    // Grayed-out rows, and the row whose site id matches the stored current site id, do nothing
    // and leave the sheet open.
    if (!siteList.get(paramInt).isGrayOut())
    {
      if (!Objects.equals(PreferenceStore.getSiteId(),
              siteList.get(paramInt).getSiteId()))
      {
        DebugLog.info(tag, "show dlg");
        MoveSiteAdapter localMoveSiteAdapter = adapter;
        if (localMoveSiteAdapter != null) {
          localMoveSiteAdapter.setSelectedPosition(paramInt);
        }
        if (localMoveSiteAdapter != null) {
          localMoveSiteAdapter.notifyDataSetChanged();
        }
        Context localContext = getContext();
        String siteId = siteList.get(paramInt).getSiteId();
        String siteName = siteList.get(paramInt).getSiteName();
        String name;
        // A missing site name becomes an empty string before it is handed to MoveToSiteDlg.
        if (siteName == null) {
          name = "";
        } else {
          name = siteName;
        }
        (new MoveToSiteDlg(localContext, siteId, name)).show();
        // The sheet closes after the move dialog opens, which also unbinds it and unregisters it
        // from the bus.
        dismiss();
      }
    }
  }

  @Override
  public final void show()
  {
    super.show();
    Unbinder localUnbinder = ButterKnife.bind(this);
    unbinder = localUnbinder;
    EventBusHolder.bus.register(this);
    TextView titleNameText = this.titleNameText;
    titleNameText.setText(R.string.moveToSite);
    List<Site> list = siteList;
    if (list != null) {
      // privileges may still be null here if no PrivilegesEvent was received before show.
      MoveSiteAdapter localMoveSiteAdapter = new MoveSiteAdapter(list, privileges, deviceType);
      adapter = localMoveSiteAdapter;
      localMoveSiteAdapter.setSelectedPosition(defaultIdx);
      ListView listView = this.listView;
      listView.setAdapter(localMoveSiteAdapter);
    }
  }
}
