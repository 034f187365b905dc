/*
 * Binds the views of a ConnectionTestFrag layout to the fragment. Two clickable views forward to
 * its onClick, and the IP field forwards each text change to onIpTextChanged. unbind clears the
 * fragment's fields and then removes the click listeners and the exact watcher instance that the
 * constructor registered.
 */
package com.telvetor.nebula;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ConnectionTestFrag_ViewBinding implements Unbinder {
  public ConnectionTestFrag target;

  public View interfaceTextView;

  public View testBtnView;

  public View ipEditTextView;

  /**
   * Stored because removeTextChangedListener removes only the same instance that was added. A new
   * watcher built in unbind would leave this one attached.
   */
  public TextWatcher ipTextWatcher;

  public ConnectionTestFrag_ViewBinding(final ConnectionTestFrag target, View source) {
    this.target = target;

    View view;
    target.interfaceLabel = Utils.castView(Utils.findRequiredView(source, R.id.interfaceLabel, "field 'interfaceLabel'"), R.id.interfaceLabel, "field 'interfaceLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.interfaceText, "field 'interfaceText' and method 'onClick'");
    target.interfaceText = Utils.castView(view, R.id.interfaceText, "field 'interfaceText'", TextView.class);
    interfaceTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.testBtn, "field 'testBtn' and method 'onClick'");
    target.testBtn = Utils.castView(view, R.id.testBtn, "field 'testBtn'", Button.class);
    testBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ipEditText, "field 'ipEditText' and method 'onIpTextChanged'");
    target.ipEditText = Utils.castView(view, R.id.ipEditText, "field 'ipEditText'", EditText.class);
    ipEditTextView = view;
    // Only onTextChanged forwards, and it passes the new text while dropping the start, before and
    // count values. The other two callbacks do nothing, so the fragment is told about each edit
    // once.
    ipTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onIpTextChanged(p0);
      }
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(ipTextWatcher);
  }

  @Override
  public final void unbind() {
    ConnectionTestFrag target = this.target;
    // A second call throws here because the first call cleared this.target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.interfaceLabel = null;
    target.interfaceText = null;
    target.testBtn = null;
    target.ipEditText = null;

    interfaceTextView.setOnClickListener(null);
    interfaceTextView = null;
    testBtnView.setOnClickListener(null);
    testBtnView = null;
    ((TextView) ipEditTextView).removeTextChangedListener(ipTextWatcher);
    ipTextWatcher = null;
    ipEditTextView = null;
  }
}
