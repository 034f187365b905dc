/*
 * Shows a read-only summary of a router's WAN connection, built from the RouterWanStatus passed to
 * the constructor. The views are bound and filled in show(), not in onCreate(). onCreate() only
 * sets the layout and makes the dialog non-cancelable, and show() calls super.show() first, so the
 * content view exists before ButterKnife looks up the views. Each optional value hides both its
 * label and its text with View.GONE when it is absent: the IPv4 address, both DNS lists, the IPv6
 * address and the signal. Access technology falls back to an Ethernet WAN string instead. The done
 * button calls dismiss(), which unbinds the views and unregisters from the event bus that show()
 * registered with, so dismiss() depends on show() having run first.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.IPv4Dns;
import com.telvetor.nebula.model.IPv6Dns;
import com.telvetor.nebula.model.RouterWanStatus;

import java.util.List;

import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each bound TextView field is null until show() binds it and is null again after dismiss()
 * unbinds it. Every read checks for null and throws a Kotlin uninitialized-property exception
 * rather than failing later.
 */
public final class RouterWanStatusDlg extends Dialog {

   @BindView(R.id.accessTechText) public TextView accessTechText;
   @BindView(R.id.dnsLabel) public TextView dnsLabel;
   @BindView(R.id.dnsText) public TextView dnsText;
   @BindView(R.id.dnsv6Label) public TextView dnsv6Label;
   @BindView(R.id.dnsv6Text) public TextView dnsv6Text;
   @BindView(R.id.ipAddressLabel) public TextView ipAddressLabel;
   @BindView(R.id.ipAddressText) public TextView ipAddressText;
   @BindView(R.id.ipv6AddressLabel) public TextView ipv6AddressLabel;
   @BindView(R.id.ipv6AddressText) public TextView ipv6AddressText;
   @BindView(R.id.modeText) public TextView modeText;
   @BindView(R.id.signalLabel) public TextView signalLabel;
   @BindView(R.id.signalText) public TextView signalText;
   @BindView(R.id.statusText) public TextView statusText;
   /**
    * Set by show(). dismiss() throws when this is still null, so dismiss() only succeeds after
    * show().
    */
   public Unbinder unbinder;
   /**
    * Used only to resolve the Ethernet WAN fallback string for the access technology row.
    */
   public final Context context;

   /**
    * The source of every displayed value. show() calls its getters again at each use rather than
    * caching the results.
    */
   public final RouterWanStatus wanStatus;

   public RouterWanStatusDlg(Context mCtx, RouterWanStatus wanStatusInfo) {
      super(mCtx, R.style.loadingStyle);
      // Both checks throw if an argument is null, before either field is assigned.
      Intrinsics.checkNotNullParameter(mCtx, "mCtx");
      Intrinsics.checkNotNullParameter(wanStatusInfo, "wanStatusInfo");
      this.context = mCtx;
      this.wanStatus = wanStatusInfo;
   }

   @Override
   public final void dismiss() {
      // The window is dismissed before the views are released. After unbind() every bound field is
      // null, so any later read of them throws.
      super.dismiss();
      Unbinder unbinder = this.unbinder;
      if (unbinder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("unBinder");
         throw null;
      } else {
         unbinder.unbind();
         // Pairs with the register call in show(). Registering again in a later show() needs this
         // unregister to have happened.
         EventBusHolder.bus.unregister(this);
      }
   }

   @OnClick(R.id.doneBtn)
   public final void onClickBtn(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Going through dismiss() rather than closing directly ensures the binding and the bus
      // registration are released.
      dismiss();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.dialog_wan_status);
      // Back presses and outside taps do not close the dialog, so the done button is the only way
      // this class closes itself.
      this.setCancelable(false);
   }

   @Override
   public final void show() {
      // On a Dialog, the first show() runs onCreate(), so the layout is set before the bind call
      // below searches it for views.
      super.show();
      // Binds through RouterWanStatusDlg_ViewBinding, which looks up views in the window's decor
      // view and fills the public fields.
      Unbinder binding = ButterKnife.bind(this);
      Intrinsics.checkNotNullExpressionValue(
         binding,
         "bind(this)"
      );
      this.unbinder = binding;
      EventBusHolder.bus.register(this);
      TextView modeText = this.modeText;
      if (modeText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("modeText");
         throw null;
      }
      // Mode and status are always shown, whatever their values.
      modeText.setText(this.wanStatus.getMode());
      TextView statusText = this.statusText;
      if (statusText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("statusText");
         throw null;
      }
      statusText.setText(this.wanStatus.getStatus());

      String ipAddress = this.wanStatus.getIpAddress();
      boolean noIpAddress;
      // Both null and "" count as missing. For example, an address of "" hides the label and the
      // value instead of showing an empty row.
      if (ipAddress != null && ipAddress.length() != 0) {
         noIpAddress = false;
      } else {
         noIpAddress = true;
      }

      if (noIpAddress) {
         TextView ipAddressLabel = this.ipAddressLabel;
         if (ipAddressLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ipAddressLabel");
            throw null;
         }
         // 8 is View.GONE, which removes the view from the layout so that the rows below move up.
         ipAddressLabel.setVisibility(8);
         TextView ipAddressText = this.ipAddressText;
         if (ipAddressText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ipAddressText");
            throw null;
         }
         ipAddressText.setVisibility(8);
      } else {
         TextView ipAddressText = this.ipAddressText;
         if (ipAddressText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ipAddressText");
            throw null;
         }
         ipAddressText.setText(this.wanStatus.getIpAddress());
      }

      List<IPv4Dns> dnsList = this.wanStatus.getDnsList();
      // This starts empty and is used as the accumulator for the IPv6 DNS join further down.
      String dnsv6 = "";
      // A null list and an empty list are treated the same, and both hide the DNS row.
      if (dnsList == null || dnsList.isEmpty()) {
         TextView dnsLabel = this.dnsLabel;
         if (dnsLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dnsLabel");
            throw null;
         }
         dnsLabel.setVisibility(8);
         TextView dnsText = this.dnsText;
         if (dnsText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dnsText");
            throw null;
         }
         dnsText.setVisibility(8);
      } else {
         List<IPv4Dns> servers = this.wanStatus.getDnsList();
         // The list is fetched from wanStatus again here, and this check throws if the getter
         // returns null on this second read.
         Intrinsics.checkNotNull(servers);
         int size = servers.size();
         String dns = "";
         // Join all DNS servers into one line separated by " | "
         for (int index = 0; index < size; index++) {
            // Each pass appends one server's DNS value to the string built so far. For example,
            // servers a, b, c give "a | b | c", and a single server gives "a" with no separator.
            StringBuilder builder = new StringBuilder(dns);
            List<IPv4Dns> current = this.wanStatus.getDnsList();
            Intrinsics.checkNotNull(current);
            builder.append(current.get(index).getDns());
            dns = builder.toString();
            List<IPv4Dns> all = this.wanStatus.getDnsList();
            Intrinsics.checkNotNull(all);
            // The separator is skipped only for the last index, size - 1, so the text never ends
            // with " | ".
            if (index < all.size() - 1) {
               dns = dns + " | ";
            }
         }
         TextView dnsText = this.dnsText;
         if (dnsText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dnsText");
            throw null;
         }
         dnsText.setText(dns);
      }

      String ipv6Address = this.wanStatus.getIpv6Address();
      // The same null-or-empty rule as the IPv4 address applies to the IPv6 row.
      if (ipv6Address == null || ipv6Address.length() == 0) {
         TextView ipv6AddressLabel = this.ipv6AddressLabel;
         if (ipv6AddressLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ipv6AddressLabel");
            throw null;
         }
         ipv6AddressLabel.setVisibility(8);
         TextView ipv6AddressText = this.ipv6AddressText;
         if (ipv6AddressText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ipv6AddressText");
            throw null;
         }
         ipv6AddressText.setVisibility(8);
      } else {
         TextView ipv6AddressText = this.ipv6AddressText;
         if (ipv6AddressText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ipv6AddressText");
            throw null;
         }
         ipv6AddressText.setText(this.wanStatus.getIpv6Address());
      }

      List<IPv6Dns> dnsv6List = this.wanStatus.getDnsv6List();
      // The IPv6 DNS list is joined into the same " | " format as the IPv4 list and is hidden on
      // null or empty.
      if (dnsv6List == null || dnsv6List.isEmpty()) {
         TextView dnsv6Label = this.dnsv6Label;
         if (dnsv6Label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dnsv6Label");
            throw null;
         }
         dnsv6Label.setVisibility(8);
         TextView dnsv6Text = this.dnsv6Text;
         if (dnsv6Text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dnsv6Text");
            throw null;
         }
         dnsv6Text.setVisibility(8);
      } else {
         List<IPv6Dns> servers = this.wanStatus.getDnsv6List();
         Intrinsics.checkNotNull(servers);
         int size = servers.size();
         for (int index = 0; index < size; index++) {
            // Appends to dnsv6, which starts as "", so the first entry gets no leading separator.
            StringBuilder builder = new StringBuilder(dnsv6);
            List<IPv6Dns> current = this.wanStatus.getDnsv6List();
            Intrinsics.checkNotNull(current);
            builder.append(current.get(index).getDns());
            dnsv6 = builder.toString();
            List<IPv6Dns> all = this.wanStatus.getDnsv6List();
            Intrinsics.checkNotNull(all);
            if (index < all.size() - 1) {
               dnsv6 = dnsv6 + " | ";
            }
         }
         TextView dnsv6Text = this.dnsv6Text;
         if (dnsv6Text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dnsv6Text");
            throw null;
         }
         dnsv6Text.setText(dnsv6);
      }

      TextView accessTechText = this.accessTechText;
      if (accessTechText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("accessTechText");
         throw null;
      }
      String accessTech = this.wanStatus.getAccessTechnology();
      // A null or empty access technology shows the ethernetWan string. Any other value is shown
      // as given.
      accessTechText.setText(accessTech == null || accessTech.length() == 0
            ? this.context.getString(R.string.ethernetWan)
            : this.wanStatus.getAccessTechnology());

      // Only null hides the signal row. Unlike the address checks above, an empty signal string is
      // still shown as an empty text.
      if (this.wanStatus.getSignal() == null) {
         TextView signalLabel = this.signalLabel;
         if (signalLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signalLabel");
            throw null;
         }
         signalLabel.setVisibility(8);
         TextView signalText = this.signalText;
         if (signalText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signalText");
            throw null;
         }
         signalText.setVisibility(8);
      } else {
         TextView signalText = this.signalText;
         if (signalText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signalText");
            throw null;
         }
         signalText.setText(this.wanStatus.getSignal());
      }
   }
}
