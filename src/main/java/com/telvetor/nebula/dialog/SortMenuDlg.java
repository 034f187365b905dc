/*
 * Bottom sheet offering two sort options whose labels are string resource ids in sortNameList:
 * index 0 labels the name row and index 1 the status row. show sets both labels and marks the row
 * whose resolved label equals selectedSort. A tap posts a SortKey carrying the chosen label text
 * and then closes the sheet. show must come before dismiss, since dismiss unbinds without a null
 * check.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;

import java.util.List;
import java.util.Objects;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.SortKey;

public final class SortMenuDlg extends BottomSheetDialog {

  public final String selectedSort;
  public final int defaultIdx;
  /**
   * Must hold at least two ids, because indexes 0 and 1 are read unconditionally; defaultIdx must
   * also be a valid index.
   */
  public final List<Integer> sortNameList;
  @BindView(R.id.nameTextView)
  public TextView nameTextView;
  @BindView(R.id.statusTextView)
  public TextView statusTextView;
  public Unbinder unbinder;

  public SortMenuDlg(Context context, String selected, List<Integer> sortNameAry, int defaultIdx) {
    super(context, R.style.AppBottomSheetDialogTheme);
    this.selectedSort = selected;
    this.sortNameList = sortNameAry;
    this.defaultIdx = defaultIdx;
  }

  @Override
  public void dismiss() {
    super.dismiss();
    unbinder.unbind();
    EventBusHolder.bus.unregister(this);
  }

  @OnClick
  public final void onClick(View view) {
    // Fallback label for a view that is neither row; for example, defaultIdx 1 yields the status
    // label.
    String sort = getContext().getString(sortNameList.get(defaultIdx));
    int viewid = view.getId();
    if (viewid != R.id.nameTextView) {
      if (viewid == R.id.statusTextView) {
        sort = getContext().getString(sortNameList.get(1));
      }
    } else {
      sort = getContext().getString(sortNameList.get(0));
    }

    // The event carries the resolved label text, not the resource id, so receivers match it as a
    // string.
    EventBusHolder.bus.post(new SortKey(sort));
    dismiss();
  }

  @Override
  public void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    setContentView(R.layout.dialog_sort);
    getBehavior().setState(4);
    setCancelable(true);
    Window window = getWindow();
    if (window != null) {
      window.setLayout(-1, -1);
    }
  }

  @Override
  public void show() {
    super.show();
    Unbinder unbinder = ButterKnife.bind(this);
    this.unbinder = unbinder;
    EventBusHolder.bus.register(this);
    TextView nameTextView = this.nameTextView;
    // The stored Integer is unboxed into the int resource id that setText expects.
    nameTextView.setText(((Number)this.sortNameList.get(0)).intValue());
    nameTextView = this.statusTextView;
    nameTextView.setText(((Number)this.sortNameList.get(1)).intValue());
    String selectedSort = this.selectedSort;
    View view;
    // Matching is done on resolved text, so if selectedSort equals neither label, no row gets the
    // check mark or the highlight.
    if (Objects.equals(selectedSort, this.getContext().getString(((Number)this.sortNameList.get(0)).intValue()))) {
      nameTextView = this.nameTextView;
      nameTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
      view = (View)this.nameTextView;
      view.setBackgroundColor(this.getContext().getColor(R.color.colorF5));
    } else if (Objects.equals(selectedSort, this.getContext().getString(((Number)this.sortNameList.get(1)).intValue()))) {
      nameTextView = this.statusTextView;
      nameTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.check_icon, 0);
      view = (View)this.statusTextView;
      view.setBackgroundColor(this.getContext().getColor(R.color.colorF5));
    }
  }
}
