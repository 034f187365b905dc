/*
 * Shows a non-cancelable dialog for one gateway LAN port whose address conflicts and, while
 * readOnly is true, lets the user type a new IPv4 address and send it. show() binds the views,
 * registers on the event bus and requests the site's interfaces. applyConflictState then fills the
 * field from lanInterfaces and sets the layout according to readOnly, which getPrivileges sets
 * from a PrivilegesEvent. Typing runs onIpAddressChanged, which switches the save button through
 * updateErrorState. Save edits the port inside config and posts the whole config; cancel, or save
 * with nothing to edit, dismisses and posts ConflictDialogClosedEvent.
 */
package com.telvetor.nebula.dialog;

import helpers.BusHelper;
import app.api.BaseRequest;
import app.api.SiteApi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.ConflictResponseHandler;
import app.callback.ShowResponseHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.FireWallInterfaceLan;

import kotlin.text.StringsKt;

import app.util.DebugLog;
import app.util.PreferenceStore;
import app.util.PrivilegeUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import com.squareup.otto.Subscribe;

import helpers.LoadingHelper;
import app.nebula.callbacks.ConflictDialogClosedEvent;
import app.nebula.callbacks.DialogShownEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.PrivilegesEvent;

import kotlin.jvm.internal.Intrinsics;
/**
 * 當 GW ip 衝突則顯示此 Dlg。
 */
public final class GwIPConflictDlg extends Dialog {
  public final String logTag;
  public final Activity activity;
  public final Context context;
  public final String deviceId;
  public final String conflictPortName;
  /**
   * Site interface configuration holding a lan_ports array; save edits it in place and sends the
   * whole object, and while it is null save only closes the dialog.
   */
  public JSONObject config;
  public Unbinder unbinder;
  /**
   * Headers for both requests; its single x-refer-page entry is also the page key getPrivileges
   * checks, so it must exist before the dialog registers on the bus.
   */
  public LinkedHashMap header;
  public List<FireWallInterfaceLan> lanInterfaces;
  /**
   * Set from the CONFIG privilege for this page; true keeps the address editable and validated,
   * false turns the dialog into a notice with only the cancel button.
   */
  public boolean readOnly;
  /**
   * Index of the conflicting port, used both in lanInterfaces and in config's lan_ports, so the
   * two must share one order; -1 until applyConflictState finds a match.
   */
  public int selectedIndex;

  @BindView(R.id.ipEditTextDel) public ImageView ipEditTextDel;
  @BindView(R.id.ipError) public TextView ipError;
  @BindView(R.id.saveBtn) public TextView saveBtn;
  @BindView(R.id.divider) public TextView divider;
  @BindView(R.id.cancelBtn) public TextView cancelBtn;
  @BindView(R.id.ipEditText) public EditText ipEditText;

  public GwIPConflictDlg(Activity mActivity, Context mCtx, String deviceId, String conflictPortName) {
    super(mCtx, R.style.loadingStyle);
    this.activity = mActivity;
    this.context = mCtx;
    this.deviceId = deviceId;
    this.conflictPortName = conflictPortName;
    this.logTag = GwIPConflictDlg.class.getSimpleName();
    this.lanInterfaces = new ArrayList<>();
    this.selectedIndex = -1;
  }

  public final EditText getIpEditText() {
    return this.ipEditText;
  }

  public final TextView getSaveBtn() {
    return saveBtn;
  }

  public final TextView getIpError() {
    return this.ipError;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_gw_ip_conflict);
    setCancelable(false);
    // Example: org 7, site 3 and device ab12 give "/mobile-app/7/3/device/ab12".
    header = MapsKt.linkedMapOf(
        new Pair<>("x-refer-page","/mobile-app/" + PreferenceStore.getOrgId() + "/" + PreferenceStore.getSiteId() + "/device/" + deviceId));
  }

  @Override
  public final void show() {
    // super.show() runs onCreate on first show, so the layout and header exist before the views
    // are bound and getPrivileges can read the header.
    super.show();
    this.unbinder = ButterKnife.bind(this);
    EventBusHolder.bus.register(this);
    EventBusHolder.bus.post(new DialogShownEvent());
    BaseRequest request = new SiteApi.InterfaceRequest(this.context);
    request.addHeaders(header);
    request.setPageName(logTag);
    request.listener = new ShowResponseHandler(this);
    request.execute();
  }

  @Override
  public final void dismiss() {
    super.dismiss();
    // Unbinding twice throws, so dismiss may run only once per show.
    this.unbinder.unbind();
    EventBusHolder.bus.unregister(this);
  }

  @OnClick({R.id.cancelBtn, R.id.saveBtn, R.id.ipEditTextDel})
  public final void onClickBtn(View view) {
    switch (view.getId()) {
      case R.id.cancelBtn:
        dismiss();
        EventBusHolder.bus.post(new ConflictDialogClosedEvent());
        break;
      case R.id.saveBtn:
        DebugLog.info(this.logTag, "save");
        // Without a loaded config or a matched port there is nothing to edit, so save just closes
        // like cancel.
        if (this.config != null && this.selectedIndex != -1) {
          LoadingHelper.showLoading(EventBusHolder.bus);
          BaseRequest request;
          try {
            // A missing lan_ports array, port entry or l3_conf throws here and lands in the catch,
            // which aborts the save.
            JSONArray portArray = config.optJSONArray("lan_ports");
            JSONObject l3JObj = portArray.optJSONObject(this.selectedIndex).getJSONObject("l3_conf");
            l3JObj.put("ipv4_address", getIpEditText().getText().toString());
            // A LAN port without a DHCP pool has only its address to change.
            JSONObject dhcpPool = portArray.optJSONObject(this.selectedIndex).optJSONObject("ipv4_dhcp_pool");
            if (dhcpPool != null) {
              String ip = dhcpPool.getString("ipv4_address_start");
              String ipLastNum = ip.substring(StringsKt.lastIndexOf(ip, ".", StringsKt.getLastIndex(ip), false) + 1, ip.length());
              String currentIp = getIpEditText().getText().toString();
              String changeIp = currentIp.substring(0, StringsKt.lastIndexOf(currentIp, ".", StringsKt.getLastIndex(currentIp), false) + 1);
              changeIp += ipLastNum;
              dhcpPool.put("ipv4_address_start", changeIp);
              DebugLog.info(this.logTag, "changeIp = " + changeIp);
            }

          } catch (Exception e) {
            // The loading indicator is hidden and the field marked invalid; the break leaves the
            // switch so no request is sent.
            e.printStackTrace();
            BusHelper.hideLoading(EventBusHolder.bus);
            updateErrorState(true, true);
            break;
          }
          request = new SiteApi.UpdateInterfaceRequest(this.context);
          request.addHeaders(header);
          request.setPageName(logTag);
          // The body is the full config with only this port's address and pool start changed.
          request.jsonBody = config;
          request.listener = new ConflictResponseHandler(this);
          request.execute();
        } else {
          dismiss();
          EventBusHolder.bus.post(new ConflictDialogClosedEvent());
        }
        break;
      case R.id.ipEditTextDel: {
        // With readOnly true, clearing fires onIpAddressChanged with empty text, which hides this
        // button and normally shows the error.
        getIpEditText().getText().clear();
      }
      break;
    }
  }

  @OnTextChanged(value = R.id.ipEditText)
  public final void onIpAddressChanged(CharSequence text) {
    // While readOnly is false the field is disabled and text changes, including the one from
    // applyConflictState, are ignored.
    if (readOnly) {
      if (text.length() == 0) {
        this.ipEditTextDel.setVisibility(View.GONE);
      } else {
        this.ipEditTextDel.setVisibility(View.VISIBLE);
      }
      Pattern ipPattern = Pattern.compile("^((25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$");
      Matcher ipMatcher = ipPattern.matcher(text.toString());
      if (text.length() != 0 && ipMatcher.find() && !isIpInUse(text.toString())) {
        updateErrorState(false, false);
      } else if (isIpInUse(text.toString())) {
        updateErrorState(true, false);
      } else {
        updateErrorState(true, true);
      }
    }
  }

  /**
   * Expects lanInterfaces and readOnly to be set; it selects the first interface named
   * conflictPortName. Its setText fires onIpAddressChanged before the readOnly branch runs, so
   * that branch's disable wins and save stays grey until the user edits. With readOnly false the
   * field is locked and delete, divider and save are hidden.
   */
  public static final void applyConflictState(GwIPConflictDlg dlg) {
    int length = dlg.lanInterfaces.size();
    for (int i = 0; i < length; i++) {
      if (Intrinsics.areEqual(dlg.lanInterfaces.get(i).getName(), dlg.conflictPortName)) {
        dlg.selectedIndex = i;
        dlg.getIpEditText().setText(dlg.lanInterfaces.get(i).getL3Conf().getIpv4Address());
        break;
      }
    }

    if (dlg.readOnly) {
      dlg.getSaveBtn().setAlpha(0.3f);
      dlg.getSaveBtn().setClickable(false);
    } else {
      dlg.ipEditTextDel.setVisibility(View.GONE);
      dlg.getIpEditText().setEnabled(false);
      dlg.cancelBtn.setText(R.string.gotIt);
      dlg.cancelBtn.setTextColor(dlg.context.getColor(R.color.color288719));
      dlg.divider.setVisibility(View.GONE);
      dlg.getSaveBtn().setVisibility(View.GONE);
    }
    BusHelper.hideLoading(EventBusHolder.bus);
  }

  /**
   * isConflict true disables save and sets the invalid text, and isError picks whether that text
   * and the error background show; isConflict false re-enables save, clears both and ignores
   * isError.
   */
  public final void updateErrorState(boolean isConflict, boolean isError) {
    if (isConflict) {
      ipError.setText(R.string.invalid);
      getSaveBtn().setAlpha(0.3f);
      getSaveBtn().setClickable(false);
      if (isError) {
        getIpError().setVisibility(View.VISIBLE);
        getIpEditText().setBackgroundResource(R.drawable.edittext_bg_error);
      } else {
        getIpError().setVisibility(View.GONE);
        getIpEditText().setBackgroundResource(R.drawable.edittext_bg_selector);
      }
    } else {
      getIpEditText().setBackgroundResource(R.drawable.edittext_bg_selector);
      getIpError().setVisibility(View.GONE);
      getSaveBtn().setClickable(true);
      getSaveBtn().setAlpha(1f);
    }
  }

  /**
   * Exact string match against each loaded interface's IPv4 address; an empty list gives false.
   */
  public final boolean isIpInUse(String ip) {
    int lanPortSize = lanInterfaces.size();
    for (int i = 0; i < lanPortSize; i++) {
      if (Intrinsics.areEqual(ip, this.lanInterfaces.get(i).getL3Conf().getIpv4Address())) {
        return true;
      }
    }
    return false;
  }

  @Subscribe
  public final void getPrivileges(PrivilegesEvent event) {
    Map<String, Long> privileges = event.privileges;
    // A null or empty privilege map leaves readOnly as it was, false by default.
    if (privileges != null && !privileges.isEmpty()) {
      Object obj = this.header.get("x-refer-page");
      Intrinsics.checkNotNull(obj);
      this.readOnly = PrivilegeUtils.hasPrivilege(event.privileges, (String) obj, PrivilegeUtils.PrivilegeType.CONFIG);
    }
  }
}
