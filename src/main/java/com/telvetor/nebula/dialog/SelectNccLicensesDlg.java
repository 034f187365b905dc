/*
 * Bottom sheet that lets the user pick an NCC license entry from a map of keys to selected flags.
 * Each show rebuilds a menu from the map, sorts it with LicenseUtil's menu comparator and shows it
 * through an adapter. onItem looks up the tapped row in that same sorted list and posts its
 * purchase unit as a PurchaseUnit event before dismissing. dismiss unbinds and unregisters from
 * the bus, so it requires a prior show.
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
import com.telvetor.nebula.adapter.NCCLicenseAdapter;
import com.telvetor.nebula.model.NCCLicenseMenuData;

import app.obdenia.PurchaseUnit;

import app.util.DebugLog;
import app.util.LicenseUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;
public final class SelectNccLicensesDlg extends BottomSheetDialog {
  /**
   * Row order of the list view; positions from onItem index this list after sorting, not the map's
   * order.
   */
  public final ArrayList<NCCLicenseMenuData> menuList;

  /**
   * Each key becomes one menu entry with its value as the selected flag; a null value counts as
   * false.
   */
  public final Map<String, Boolean> displayList;

  public final String tag;

  @BindView(R.id.orgListView)
  public ListView listView;

  @BindView(R.id.titleName)
  public TextView titleNameText;

  public Unbinder unBinder;

  public SelectNccLicensesDlg(Context context, Map<String, Boolean> displayList) {
    super(context, R.style.AppBottomSheetDialogTheme);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(displayList, "displayList");
    this.displayList = displayList;
    this.tag = "SelectNccLicensesDlg";
    this.menuList = new ArrayList<>();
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

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.setContentView(R.layout.dialog_org_list);
    this.getBehavior().setState(3);
    this.setCancelable(true);
    Window window = this.getWindow();
    if (window != null) {
      window.setLayout(-1, -1);
    }
  }

  @OnItemClick
  public final void onItem(int position) {
    // Position comes from the adapter built over menuList, so it indexes the sorted entry drawn in
    // that row.
    String message = "purchaseUnit = " + this.menuList.get(position).getPurchaseUnit();
    DebugLog.debug(this.tag, message);
    EventBusHolder.bus.post(new PurchaseUnit(this.menuList.get(position).getPurchaseUnit()));
    this.dismiss();
  }

  @Override
  public void show() {
    super.show();
    this.unBinder = ButterKnife.bind(this);
    EventBusHolder.bus.register(this);
    TextView titleView = this.titleNameText;
    if (titleView != null) {
      titleView.setText(R.string.selectNcc);
      // Cleared first so showing the dialog again does not add the map's entries a second time.
      this.menuList.clear();
      java.util.Iterator<String> keys = this.displayList.keySet().iterator();

      boolean selected;
      while (keys.hasNext()) {
        String key = keys.next();
        Boolean value = this.displayList.get(key);
        // Example: a map holding A mapped to true and B mapped to null yields entries for A
        // selected and B not selected.
        if (value != null) {
          selected = value.booleanValue();
        } else {
          selected = false;
        }

        NCCLicenseMenuData data = new NCCLicenseMenuData(key, selected);
        this.menuList.add(data);
      }

      // Sorting happens before the adapter is built, so the drawn order and the order onItem
      // indexes are the same.
      Collections.sort(this.menuList, new LicenseUtil.LicenseMenuComparator());
      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      NCCLicenseAdapter adapter = new NCCLicenseAdapter(context, this.menuList);
      ListView list = this.listView;
      if (list != null) {
        list.setAdapter(adapter);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("listView");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("titleNameText");
      throw null;
    }
  }
}
