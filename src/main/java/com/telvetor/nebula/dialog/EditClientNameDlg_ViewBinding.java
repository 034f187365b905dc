/*
 * Connects the client-name dialog's views. The name field gets a text watcher that forwards each
 * change to onEditClientName, and the clear icon, save and cancel buttons get debounced click
 * listeners that call onClickBtn. The title, label and error views are only looked up and cast
 * into fields. unbind reverses this once, nulling the dialog's fields, removing the watcher and
 * clearing each click listener.
 */
package com.telvetor.nebula.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class EditClientNameDlg_ViewBinding implements Unbinder {
  public EditClientNameDlg target;

  public View orgNameEditTextView;
  /**
   * Kept so that unbind can pass the same instance that was added to removeTextChangedListener.
   */
  public TextWatcher nameWatcher;
  public View orgNameEditTextDelView;
  public View saveBtnView;
  public View cancelBtnView;

  public EditClientNameDlg_ViewBinding(EditClientNameDlg target) {
    // Searches from the window's decor view, where setContentView placed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public EditClientNameDlg_ViewBinding(final EditClientNameDlg target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such id; the string names the field and method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.orgNameEditText, "field 'orgNameEditText' and method 'onEditClientName'");
    target.orgNameEditText = Utils.castView(view, R.id.orgNameEditText, "field 'orgNameEditText'", EditText.class);
    orgNameEditTextView = view;
    nameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the new text is passed on; start, before and count are dropped, and the before and
        // after hooks do nothing.
        target.onEditClientName(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(nameWatcher);
    view = Utils.findRequiredView(source, R.id.orgNameEditTextDel, "field 'orgNameEditTextDel' and method 'onClickBtn'");
    target.orgNameEditTextDel = Utils.castView(view, R.id.orgNameEditTextDel, "field 'orgNameEditTextDel'", ImageView.class);
    orgNameEditTextDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orgNameError, "field 'orgNameError'");
    target.orgNameError = Utils.castView(view, R.id.orgNameError, "field 'orgNameError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClickBtn'");
    target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", TextView.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleText, "field 'titleText'");
    target.titleText = Utils.castView(view, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.labelText, "field 'labelText'");
    target.labelText = Utils.castView(view, R.id.labelText, "field 'labelText'", TextView.class);
    // cancelBtn has no field on the dialog, only a click method, so just its view is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClickBtn'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  public final void unbind() {
    EditClientNameDlg target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orgNameEditText = null;
    target.orgNameEditTextDel = null;
    target.orgNameError = null;
    target.saveBtn = null;
    target.titleText = null;
    target.labelText = null;

    ((TextView) orgNameEditTextView).removeTextChangedListener(nameWatcher);
    nameWatcher = null;
    orgNameEditTextView = null;
    // Each click listener is cleared so these views no longer hold a reference back to the dialog.
    orgNameEditTextDelView.setOnClickListener(null);
    orgNameEditTextDelView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
