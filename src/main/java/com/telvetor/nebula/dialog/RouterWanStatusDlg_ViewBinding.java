/*
 * Connects RouterWanStatusDlg's annotated fields and click handler to real views. It looks up each
 * id in a root view, casts it to TextView and stores it in the dialog's public field. It also
 * wires doneBtn to onClickBtn through a debouncing listener. ButterKnife's Utils lookups throw,
 * using the description string, when an id is missing or the view has the wrong type. unbind()
 * reverses all of this exactly once.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.telvetor.nebula.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class RouterWanStatusDlg_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), so a null value here also means the bindings are already released.
   */
  public RouterWanStatusDlg target;

  /**
   * Kept only so that unbind() can detach the click listener. The dialog has no field for this
   * button.
   */
  public View doneBtnView;

  public RouterWanStatusDlg_ViewBinding(RouterWanStatusDlg target) {
    // Searches the dialog window's decor view, so the content view has to be set first, which the
    // dialog's show() ensures.
    this(target, target.getWindow().getDecorView());
  }

  public RouterWanStatusDlg_ViewBinding(final RouterWanStatusDlg target, View source) {
    this.target = target;

    // Holds the most recent lookup. The done button is found through it without being stored in
    // any dialog field.
    View view;
    target.modeText = Utils.castView(view = Utils.findRequiredView(source, R.id.modeText, "field 'modeText'"), R.id.modeText, "field 'modeText'", TextView.class);
    target.statusText = Utils.castView(view = Utils.findRequiredView(source, R.id.statusText, "field 'statusText'"), R.id.statusText, "field 'statusText'", TextView.class);
    target.ipAddressLabel = Utils.castView(view = Utils.findRequiredView(source, R.id.ipAddressLabel, "field 'ipAddressLabel'"), R.id.ipAddressLabel, "field 'ipAddressLabel'", TextView.class);
    target.ipAddressText = Utils.castView(view = Utils.findRequiredView(source, R.id.ipAddressText, "field 'ipAddressText'"), R.id.ipAddressText, "field 'ipAddressText'", TextView.class);
    target.dnsLabel = Utils.castView(view = Utils.findRequiredView(source, R.id.dnsLabel, "field 'dnsLabel'"), R.id.dnsLabel, "field 'dnsLabel'", TextView.class);
    target.dnsText = Utils.castView(view = Utils.findRequiredView(source, R.id.dnsText, "field 'dnsText'"), R.id.dnsText, "field 'dnsText'", TextView.class);
    target.ipv6AddressLabel = Utils.castView(view = Utils.findRequiredView(source, R.id.ipv6AddressLabel, "field 'ipv6AddressLabel'"), R.id.ipv6AddressLabel, "field 'ipv6AddressLabel'", TextView.class);
    target.ipv6AddressText = Utils.castView(view = Utils.findRequiredView(source, R.id.ipv6AddressText, "field 'ipv6AddressText'"), R.id.ipv6AddressText, "field 'ipv6AddressText'", TextView.class);
    target.dnsv6Label = Utils.castView(view = Utils.findRequiredView(source, R.id.dnsv6Label, "field 'dnsv6Label'"), R.id.dnsv6Label, "field 'dnsv6Label'", TextView.class);
    target.dnsv6Text = Utils.castView(view = Utils.findRequiredView(source, R.id.dnsv6Text, "field 'dnsv6Text'"), R.id.dnsv6Text, "field 'dnsv6Text'", TextView.class);
    target.accessTechText = Utils.castView(view = Utils.findRequiredView(source, R.id.accessTechText, "field 'accessTechText'"), R.id.accessTechText, "field 'accessTechText'", TextView.class);
    target.signalLabel = Utils.castView(view = Utils.findRequiredView(source, R.id.signalLabel, "field 'signalLabel'"), R.id.signalLabel, "field 'signalLabel'", TextView.class);
    target.signalText = Utils.castView(view = Utils.findRequiredView(source, R.id.signalText, "field 'signalText'"), R.id.signalText, "field 'signalText'", TextView.class);
    // The description names the handler method rather than a field because only the click is
    // bound.
    doneBtnView = view = Utils.findRequiredView(source, R.id.doneBtn, "method 'onClickBtn'");
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it, so
    // a quick double tap calls onClickBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        target.onClickBtn(view);
      }
    });
  }

  @Override
  public final void unbind() {
    // A second unbind without a fresh bind throws IllegalStateException. For example, this happens
    // if the dialog's dismiss() runs twice after one show().
    RouterWanStatusDlg target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so the guard above catches any later call.
    this.target = null;

    target.modeText = null;
    target.statusText = null;
    target.ipAddressLabel = null;
    target.ipAddressText = null;
    target.dnsLabel = null;
    target.dnsText = null;
    target.ipv6AddressLabel = null;
    target.ipv6AddressText = null;
    target.dnsv6Label = null;
    target.dnsv6Text = null;
    target.accessTechText = null;
    target.signalLabel = null;
    target.signalText = null;

    // Detaching the listener stops the button from keeping a reference to the dialog through the
    // anonymous listener.
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;
  }
}
