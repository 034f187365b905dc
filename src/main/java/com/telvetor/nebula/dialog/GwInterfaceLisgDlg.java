/*
 * Bottom sheet listing gateway interfaces, opened fully expanded at full window size, with the row
 * at selectedIndex marked by the adapter. Picking a row posts InterfaceSelectedEvent with that
 * position and closes the sheet. Views are bound and the bus registered in show, and both are
 * undone in dismiss.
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
import com.telvetor.nebula.adapter.GwInterfaceAdapter;
import com.telvetor.nebula.model.MenuData;

import app.util.DebugLog;

import java.util.List;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.InterfaceSelectedEvent;

public final class GwInterfaceLisgDlg extends BottomSheetDialog {
  public final String logTag;
  public final List<MenuData> interfaces;
  public final int selectedIndex;
  @BindView(R.id.orgListView) public ListView listView;
  @BindView(R.id.titleName) public TextView titleNameText;
  public Unbinder unbinder;

  public GwInterfaceLisgDlg(Context context, List<MenuData> displayInterfaceList, int selectedIndex) {
    super(context, R.style.AppBottomSheetDialogTheme);
    this.interfaces = displayInterfaceList;
    this.selectedIndex = selectedIndex;
    this.logTag = GwInterfaceLisgDlg.class.getSimpleName();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_org_list);
    // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully rather than peeking.
    getBehavior().setState(3);
    setCancelable(true);
    Window window = this.getWindow();
    if (window != null) {
      // -1 is MATCH_PARENT for both width and height.
      window.setLayout(-1,-1);
    }
  }

  @Override
  public final void show() {
    super.show();
    // Bound after super.show because onCreate sets the layout on first show.
    this.unbinder = ButterKnife.bind(this);
    EventBusHolder.bus.register(this);
    titleNameText.setText(R.string.selectInterface);
    GwInterfaceAdapter adapter = new GwInterfaceAdapter(this.interfaces);
    adapter.setSelectedPosition(this.selectedIndex);
    listView.setAdapter(adapter);
  }

  @Override
  public final void dismiss() {
    super.dismiss();
    this.unbinder.unbind();
    EventBusHolder.bus.unregister(this);
  }

  @OnItemClick(value = R.id.orgListView)
  public final void onItem(int position) {
    DebugLog.debug(this.logTag, "click = " + position);
    // The event carries only the row position within interfaces, not the MenuData itself.
    EventBusHolder.bus.post(new InterfaceSelectedEvent(position));
    this.dismiss();
  }
}
