/*
 * Bottom sheet that lists SSID schedule templates and reports the tapped row over the shared event
 * bus. onCreate sets the layout and a full-screen expanded sheet. show binds views, registers on
 * the bus and fills the list through an adapter marked with the preselected row. onItem posts the
 * row index as a SlotHolder before dismissing, and dismiss undoes the binding and registration, so
 * each show must be matched by one dismiss.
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
import com.telvetor.nebula.adapter.SSIDScheduleAdapter;
import com.telvetor.nebula.model.SSIDTemplateData;

import app.util.DebugLog;

import java.util.List;

import app.nebula.callbacks.SlotHolder;
import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;
public final class SSIDScheduleTemplateDlg extends BottomSheetDialog {
  /**
   * Row the adapter marks as current; it is passed through unchanged and not checked against the
   * list size.
   */
  public final int selectedPosition;

  public final List<SSIDTemplateData> displayList;

  public final String tag;

  @BindView(R.id.orgListView)
  public ListView listView;

  @BindView(R.id.titleName)
  public TextView titleNameText;

  /**
   * Set only in show, so a dismiss before any show finds it null and throws.
   */
  public Unbinder unBinder;

  public SSIDScheduleTemplateDlg(Context context, List<SSIDTemplateData> displayList,
      int selectedPosition) {
    super(context, R.style.AppBottomSheetDialogTheme);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(displayList, "displayList");
    this.displayList = displayList;
    this.selectedPosition = selectedPosition;
    this.tag = "SSIDScheduleTemplateDlg";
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
    // 3 is the bottom sheet's expanded state and -1 below is MATCH_PARENT, so the sheet opens
    // fully over the whole window.
    this.getBehavior().setState(3);
    this.setCancelable(true);
    Window window = this.getWindow();
    if (window != null) {
      window.setLayout(-1, -1);
    }
  }

  @OnItemClick
  public final void onItem(int position) {
    // Tapping the third row posts SlotHolder(2), since positions count from zero.
    String message = "click = " + position;
    DebugLog.debug(this.tag, message);
    EventBusHolder.bus.post(new SlotHolder(position));
    this.dismiss();
  }

  @Override
  public void show() {
    super.show();
    // Binding comes after super.show because onCreate, which sets the content view, runs during
    // the first show.
    this.unBinder = ButterKnife.bind(this);
    EventBusHolder.bus.register(this);
    TextView titleView = this.titleNameText;
    if (titleView != null) {
      titleView.setText(R.string.selectSchedule);
      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      SSIDScheduleAdapter adapter = new SSIDScheduleAdapter(context, this.displayList);
      adapter.setSelectedPosition(this.selectedPosition);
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
