/*
 * Bottom sheet showing scanned licenses, with a title that includes the current count. show binds
 * views, registers on the event bus, writes the title and attaches an adapter over the same list
 * object the caller passed in. While registered, a LicenseDeleteEvent removes the entry at its
 * index from that shared list, refreshes title and adapter, and posts UpdateBtnStatusEvent.
 * dismiss unbinds and unregisters, so it must follow a show.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;
import com.telvetor.nebula.adapter.ScannedLicenseAdapter;
import com.telvetor.nebula.model.LicensesDetail;
import com.telvetor.nebula.view.BottomSheetListView;

import java.util.List;

import com.squareup.otto.Subscribe;

import app.nebula.callbacks.LicenseDeleteEvent;
import app.nebula.callbacks.UpdateBtnStatusEvent;
import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;
public final class ScannedLicenseListDlg extends BottomSheetDialog {
  /**
   * Created on the first show and reused by later ones; it reads licenseList directly, so changes
   * to that list appear after notifyDataSetChanged.
   */
  public ScannedLicenseAdapter adapter;

  /**
   * Held by reference, so removals made here also change the caller's list.
   */
  public final List<LicensesDetail> licenseList;

  @BindView(R.id.licenseListView)
  public BottomSheetListView licenseListView;

  @BindView(R.id.titleName)
  public TextView titleNameText;

  public Unbinder unBinder;

  public ScannedLicenseListDlg(Context context, List<LicensesDetail> licenseList) {
    super(context, R.style.AppBottomSheetDialogTheme);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(licenseList, "licenseList");
    this.licenseList = licenseList;
  }

  /**
   * Runs only while registered, between show and dismiss; a negative index or an empty list is
   * ignored. Example: with three licenses and index 1, the second entry is removed, the title is
   * rebuilt with count 2, and the list redraws.
   */
  @Subscribe
  public final void deleteLicense(LicenseDeleteEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    int index = event.index;
    if (index >= 0 && !this.licenseList.isEmpty()) {
      this.licenseList.remove(index);
      TextView titleView = this.titleNameText;
      if (titleView != null) {
        titleView.setText(this.getContext().getString(R.string.scannedLicense, Integer.valueOf(this.licenseList.size())));
        ScannedLicenseAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
          listAdapter.notifyDataSetChanged();
        }
        // Posted after the list and title are updated, so subscribers see the new size.
        EventBusHolder.bus.post(new UpdateBtnStatusEvent());
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("titleNameText");
        throw null;
      }
    }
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
    this.setContentView(R.layout.dialog_scanned_license_list);
    // 3 is the expanded bottom sheet state and -1 below is MATCH_PARENT, so the sheet opens fully.
    this.getBehavior().setState(3);
    this.setCancelable(true);
    Window window = this.getWindow();
    if (window != null) {
      window.setLayout(-1, -1);
    }
  }

  @Override
  public void show() {
    super.show();
    this.unBinder = ButterKnife.bind(this);
    EventBusHolder.bus.register(this);
    TextView titleView = this.titleNameText;
    if (titleView != null) {
      titleView.setText(this.getContext().getString(R.string.scannedLicense, Integer.valueOf(this.licenseList.size())));
      if (this.adapter == null) {
        this.adapter = new ScannedLicenseAdapter(this.licenseList);
      }
      BottomSheetListView listView = this.licenseListView;
      if (listView != null) {
        listView.setAdapter(this.adapter);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("licenseListView");
        throw null;
      }
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("titleNameText");
      throw null;
    }
  }
}
