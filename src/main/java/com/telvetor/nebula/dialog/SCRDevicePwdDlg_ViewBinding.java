/*
 * Connects SCRDevicePwdDlg's annotated fields and handlers to real views. It stores five views in
 * the dialog's fields and attaches a TextWatcher that forwards each edit to pwdChange. It also
 * attaches debouncing click listeners that send the eye icon, cancel and done taps to the same
 * onClick method. Every view that receives a listener is kept in a field of this class, so
 * unbind() can detach that exact listener. unbind() then nulls the dialog's fields, after which
 * the dialog's getters throw.
 */
package com.telvetor.nebula.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.telvetor.nebula.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SCRDevicePwdDlg_ViewBinding implements Unbinder {
  public SCRDevicePwdDlg target;

  /**
   * Kept so that unbind() can remove the watcher from the same EditText.
   */
  public View pwdEditTextView;

  /**
   * The same instance has to be passed to removeTextChangedListener, so it is stored instead of
   * being created inline.
   */
  public TextWatcher pwdTextWatcher;

  public View pwdEditTextEyeView;

  public View cancelBtnView;

  public View doneBtnView;

  public SCRDevicePwdDlg_ViewBinding(SCRDevicePwdDlg target) {
    this(target, target.getWindow().getDecorView());
  }

  public SCRDevicePwdDlg_ViewBinding(final SCRDevicePwdDlg target, View source) {
    this.target = target;

    View view;
    target.pwdEditText = Utils.castView(view = Utils.findRequiredView(source, R.id.pwdEditText, "field 'pwdEditText' and method 'pwdChange'"), R.id.pwdEditText, "field 'pwdEditText'", EditText.class);
    pwdEditTextView = view;
    // Only onTextChanged forwards anything. It passes the field's full current text, which is what
    // the empty check in pwdChange reads.
    pwdTextWatcher = new TextWatcher() {
      @Override
      public final void onTextChanged(CharSequence text, int start, int before, int count) {
        target.pwdChange(text);
      }

      @Override
      public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public final void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(pwdTextWatcher);
    // The eye icon is both a stored field and a click source, because onClick changes its tag and
    // image.
    target.pwdEditTextEye = Utils.castView(view = Utils.findRequiredView(source, R.id.pwdEditTextEye, "field 'pwdEditTextEye' and method 'onClick'"), R.id.pwdEditTextEye, "field 'pwdEditTextEye'", ImageView.class);
    pwdEditTextEyeView = view;
    // All three buttons use DebouncingOnClickListener, whose re-enable flag is shared, so a tap on
    // one ignores a near-simultaneous tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.onClick(view);
      }
    });
    target.pwdError = Utils.castView(view = Utils.findRequiredView(source, R.id.pwdError, "field 'pwdError'"), R.id.pwdError, "field 'pwdError'", TextView.class);
    // Type-checked only; the dialog keeps no field for this view
    Utils.castView(view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onClick'"), R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    // Kept only to detach its listener in unbind(). The dialog recognises cancel by its id alone.
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.onClick(view);
      }
    });
    target.contentText = Utils.castView(view = Utils.findRequiredView(source, R.id.contentText, "field 'contentText'"), R.id.contentText, "field 'contentText'", TextView.class);
    target.noteText = Utils.castView(view = Utils.findRequiredView(source, R.id.noteText, "field 'noteText'"), R.id.noteText, "field 'noteText'", TextView.class);
    // Type-checked only; the dialog keeps no field for this view
    Utils.castView(view = Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    // Done has no field. Its description names the onClick method, which tells it apart from the
    // other buttons by view id.
    doneBtnView = view = Utils.findRequiredView(source, R.id.doneBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public final void unbind() {
    // A second unbind throws IllegalStateException. The dialog's dismiss() therefore succeeds only
    // once for each show().
    SCRDevicePwdDlg target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After these are nulled, the dialog's getters throw until the next bind.
    target.pwdEditText = null;
    target.pwdEditTextEye = null;
    target.pwdError = null;
    target.contentText = null;
    target.noteText = null;

    ((TextView) pwdEditTextView).removeTextChangedListener(pwdTextWatcher);
    // Cleared only after removeTextChangedListener has used it.
    pwdTextWatcher = null;
    pwdEditTextView = null;
    pwdEditTextEyeView.setOnClickListener(null);
    pwdEditTextEyeView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
  }
}
