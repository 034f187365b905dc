/*
 * Edits one switch port's settings in a full-screen dialog and sends only the changed values to
 * the server. show() must run first: it inflates and binds the views, registers the dialog on the
 * shared event bus and builds the field mappings. With no port profile it fills the form at once
 * through populateViews(); with a profile it first fetches that profile and locks every mapped
 * field whose key the profile body contains. Menu dialogs report choices back as bus events, text
 * watchers validate the input, and each of these paths ends in updateSaveButton(), which combines
 * hasChanges() with the visible error labels. Saving builds a one-element JSON array for the
 * update request, and dismiss() unbinds the views and unregisters from the bus.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.api.BaseRequest;
import app.api.NebulaRequests;
import callback.SaveListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.PoeScheduleInfo;
import com.telvetor.nebula.model.PowerOnEthernetBean;
import com.telvetor.nebula.model.SWFieldMappingData;
import com.telvetor.nebula.model.SWPortSetting;
import com.telvetor.nebula.model.SwitchPortLink;

import kotlin.text.Regex;
import text.StringUtils;
import app.util.DebugLog;
import app.util.PreferenceStore;
import app.util.ScheduleTemplates;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import kotlin.collections.EmptyList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.nebula.callbacks.DialogShownEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.NebulaActionTask;
import app.nebula.callbacks.PoeScheduleList;
import app.nebula.callbacks.PortMenuEntry;
import app.nebula.callbacks.RequestMessage;
import app.nebula.callbacks.SwitchRunnable;
import app.nebula.callbacks.ToggleHolder;
import app.nebula.callbacks.ValueHolder2;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import shared.SharedHelpers;

public final class EditSwPortSettingDlg extends Dialog {
    /**
     * Used to open the schedule list dialog and to post profile-request results to the UI thread;
     * it may be null, and both profile callbacks check for that.
     */
    public final FragmentActivity activity;
    public final Context context;
    public final String deviceId;
    /**
     * Pairs a JSON key with the widget that edits it and an enabled flag. It stays empty until
     * show() runs, so every gated click in onClick is ignored before then.
     */
    public List<SWFieldMappingData> fieldMappings;
    /**
     * Indexed by scheduleIndex. updateScheduleInfo calls clear() and addAll() on it, so the list
     * passed in must support those calls.
     */
    public List<PoeScheduleInfo> poeScheduleList;
    public final String logTag;
    /**
     * The port's stored values; hasChanges() and the save payload compare the form against them.
     */
    public final SWPortSetting portSetting;
    // Menu selections: 0 means enabled (or trunk), 1 means disabled (or access).
    public int poeStatusValue;
    public int portStatusValue;
    /**
     * 0 is sent as l2_discovery 3 and 1 as l2_discovery 4.
     */
    public int lldpValue;
    public int typeValue;
    /**
     * Index into poeScheduleList; populateViews sets it to 0 when the port's schedule id matches
     * no entry.
     */
    public int scheduleIndex;
    /**
     * Index into switchPortLinks; it keeps its previous value (0 at first) when no link id
     * matches.
     */
    public int speedIndex;
    /**
     * May be null or empty; the speed code checks for both before indexing.
     */
    public final List<SwitchPortLink> switchPortLinks;
    /**
     * Set in show() and required by dismiss(), which throws if it was never set.
     */
    public Unbinder unbinder;

    /**
     * These fields are filled by ButterKnife.bind in show() and are null before that; the getters
     * below turn early access into an exception.
     */
    @BindView(R.id.portNameError) public TextView portNameError;
    @BindView(R.id.portNameEditTextDel) public ImageView portNameEditTextDel;
    @BindView(R.id.pvidError) public TextView pvidError;
    @BindView(R.id.pvidEditTextDel) public ImageView pvidEditTextDel;
    @BindView(R.id.vlanLabel) public TextView vlanLabel;
    @BindView(R.id.vlanError) public TextView vlanError;
    @BindView(R.id.vlanEditTextDel) public ImageView vlanEditTextDel;
    @BindView(R.id.saveBtn) public Button saveBtn;
    @BindView(R.id.portNameEditText) public EditText portNameEditText;
    @BindView(R.id.poeStatusLabel) public TextView poeStatusLabel;
    @BindView(R.id.pvidEditText) public EditText pvidEditText;
    @BindView(R.id.vlanEditText) public EditText vlanEditText;
    @BindView(R.id.poeStatusText) public TextView poeStatusText;
    @BindView(R.id.poeScheduleLabel) public TextView poeScheduleLabel;
    @BindView(R.id.poeScheduleText) public TextView poeScheduleText;
    @BindView(R.id.title) public TextView titleText;
    @BindView(R.id.portStatusText) public TextView portStatusText;
    @BindView(R.id.scrollLayout) public ScrollView scrollLayout;
    @BindView(R.id.lldpText) public TextView lldpText;
    @BindView(R.id.speedText) public TextView speedText;
    @BindView(R.id.typeText) public TextView typeText;
    @BindView(R.id.profileWarningMsg) public Button profileWarningMsg;

    /**
     * Only the context, device id, port setting and schedule list are null-checked; activity and
     * switchPortLinks may be null. The dialog uses the full-screen theme.
     */
    public EditSwPortSettingDlg(FragmentActivity activity, Context mCtx, String deviceId, SWPortSetting portSetting, List<SwitchPortLink> switchPortLinks, List<PoeScheduleInfo> poeScheduleList) {
        super(mCtx, R.style.fullScreenDialogTheme);
        Intrinsics.checkNotNullParameter(mCtx, "mCtx");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(portSetting, "portSetting");
        Intrinsics.checkNotNullParameter(poeScheduleList, "poeScheduleList");
        this.activity = activity;
        this.context = mCtx;
        this.deviceId = deviceId;
        this.portSetting = portSetting;
        this.switchPortLinks = switchPortLinks;
        this.poeScheduleList = poeScheduleList;
        this.logTag = "EditSwPortSettingDlg";
        this.fieldMappings = EmptyList.INSTANCE;
    }

    /**
     * Each of these getters returns its bound view and throws an uninitialized-property exception
     * if show() has not bound the views yet.
     */
    public final TextView getLldpText() {
        TextView lldpText = this.lldpText;
        if (lldpText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lldpText");
            throw null;
        }
        return lldpText;
    }

    public final TextView getPoeScheduleLabel() {
        TextView poeScheduleLabel = this.poeScheduleLabel;
        if (poeScheduleLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("poeScheduleLabel");
            throw null;
        }
        return poeScheduleLabel;
    }

    public final TextView getPoeScheduleText() {
        TextView poeScheduleText = this.poeScheduleText;
        if (poeScheduleText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("poeScheduleText");
            throw null;
        }
        return poeScheduleText;
    }

    public final TextView getPoeStatusText() {
        TextView poeStatusText = this.poeStatusText;
        if (poeStatusText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("poeStatusText");
            throw null;
        }
        return poeStatusText;
    }

    public final EditText getPortNameEditText() {
        EditText portNameEditText = this.portNameEditText;
        if (portNameEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("portNameEditText");
            throw null;
        }
        return portNameEditText;
    }

    public final TextView getPortStatusText() {
        TextView portStatusText = this.portStatusText;
        if (portStatusText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("portStatusText");
            throw null;
        }
        return portStatusText;
    }

    public final EditText getPvidEditText() {
        EditText pvidEditText = this.pvidEditText;
        if (pvidEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pvidEditText");
            throw null;
        }
        return pvidEditText;
    }

    public final TextView getPvidError() {
        TextView pvidError = this.pvidError;
        if (pvidError == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pvidError");
            throw null;
        }
        return pvidError;
    }

    public final TextView getSpeedText() {
        TextView speedText = this.speedText;
        if (speedText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("speedText");
            throw null;
        }
        return speedText;
    }

    public final TextView getTypeText() {
        TextView typeText = this.typeText;
        if (typeText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typeText");
            throw null;
        }
        return typeText;
    }

    public final EditText getVlanEditText() {
        EditText vlanEditText = this.vlanEditText;
        if (vlanEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vlanEditText");
            throw null;
        }
        return vlanEditText;
    }

    public final ImageView getVlanEditTextDel() {
        ImageView vlanEditTextDel = this.vlanEditTextDel;
        if (vlanEditTextDel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vlanEditTextDel");
            throw null;
        }
        return vlanEditTextDel;
    }

    public final TextView getVlanError() {
        TextView vlanError = this.vlanError;
        if (vlanError == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vlanError");
            throw null;
        }
        return vlanError;
    }

    @OnClick({R.id.cancelBtn, R.id.typeText, R.id.portStatusText, R.id.portNameEditTextDel, R.id.pvidEditTextDel, R.id.vlanEditTextDel, R.id.speedText, R.id.poeStatusText, R.id.poeScheduleText, R.id.lldpText, R.id.saveBtn})
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Holds the menu dialog picked by a case; it is shown once after the switch, and cases
        // that need no menu leave it null.
        SwPortSettingMenuDlg menuDlg = null;
        switch (view.getId()) {
            case R.id.cancelBtn:
                // With unsaved edits a discard-confirmation dialog opens instead of closing;
                // discardChange closes this dialog when a ToggleHolder with enabled set arrives.
                // Without edits it closes at once.
                if (hasChanges()) {
                    new DiscardChangeDlg(context).show();
                    return;
                } else {
                    dismiss();
                    return;
                }

            case R.id.lldpText: {
                // Finds the mapping whose widget is this view. The click does nothing when no
                // mapping exists, as before show(), or when the profile has disabled it.
                SWFieldMappingData mapping = null;
                for (SWFieldMappingData data : fieldMappings) {
                    if (Intrinsics.areEqual(data.getAppGuiWidget(), getLldpText())) {
                        mapping = data;
                        break;
                    }
                }
                if (mapping == null || !mapping.isEnable()) {
                    return;
                }
                menuDlg = new SwPortSettingMenuDlg(context, lldpValue, SwPortSettingMenuDlg.MenuType.LLDP, null);
                break;
            }

            case R.id.poeScheduleText: {
                SWFieldMappingData mapping = null;
                for (SWFieldMappingData data : fieldMappings) {
                    if (Intrinsics.areEqual(data.getAppGuiWidget(), getPoeScheduleText())) {
                        mapping = data;
                        break;
                    }
                }
                if (mapping == null || !mapping.isEnable()) {
                    return;
                }
                // The schedule list dialog is shown here directly with the current selection; the
                // new choice comes back through changeSchedule or updateScheduleInfo.
                new PoeScheduleListDlg(context, activity, deviceId, poeScheduleList, scheduleIndex).show();
                break;
            }

            case R.id.poeStatusText: {
                SWFieldMappingData mapping = null;
                for (SWFieldMappingData data : fieldMappings) {
                    if (Intrinsics.areEqual(data.getAppGuiWidget(), getPoeStatusText())) {
                        mapping = data;
                        break;
                    }
                }
                if (mapping == null || !mapping.isEnable()) {
                    return;
                }
                menuDlg = new SwPortSettingMenuDlg(context, poeStatusValue, SwPortSettingMenuDlg.MenuType.POE_STATUS, null);
                break;
            }

            // Clearing the text fires the matching OnTextChanged handler, which revalidates the
            // field and updates the save button.
            case R.id.portNameEditTextDel:
                getPortNameEditText().getText().clear();
                break;

            case R.id.pvidEditTextDel:
                getPvidEditText().getText().clear();
                break;

            case R.id.vlanEditTextDel:
                getVlanEditText().getText().clear();
                break;

            case R.id.portStatusText: {
                SWFieldMappingData mapping = null;
                for (SWFieldMappingData data : fieldMappings) {
                    if (Intrinsics.areEqual(data.getAppGuiWidget(), getPortStatusText())) {
                        mapping = data;
                        break;
                    }
                }
                if (mapping == null || !mapping.isEnable()) {
                    return;
                }
                menuDlg = new SwPortSettingMenuDlg(context, portStatusValue, SwPortSettingMenuDlg.MenuType.PORT_STATUS, null);
                break;
            }

            case R.id.saveBtn:
                EventBusHolder.bus.post(new DialogShownEvent());
                // The request is tagged with a referring-page path made of the org id, site id and
                // device id, ending in "/ports".
                Map<String, String> headers = MapsKt.mapOf(new Pair<>("x-refer-page", "/mobile-app/" + PreferenceStore.getOrgId() + '/' + PreferenceStore.getSiteId() + "/device/" + deviceId + "/ports"));
                try {
                    // The array holds exactly one object describing this port.
                    JSONArray jsonArray = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    // The port's identity keys are always sent: the labels and the port number,
                    // plus the slot number when it is not null.
                    List<String> labels = portSetting.getPortLabels();
                    jsonObject.put("port_labels", new JSONArray(labels));
                    if (portSetting.getSlotNum() != null) {
                        jsonObject.put("slot_num", portSetting.getSlotNum());
                    }
                    jsonObject.put("port_num", portSetting.getPortNum());

                    // The name is sent only when its field is not locked by a profile and the text
                    // differs from the stored name.
                    if (getPortNameEditText().isEnabled() && (Intrinsics.areEqual(getPortNameEditText().getText().toString(), portSetting.getPortName()) ^ true)) {
                        jsonObject.put("port_name", getPortNameEditText().getText().toString());
                    }
                    if (getPortStatusText().isEnabled()) {
                        // The status key is sent only when the selection contradicts the stored
                        // flag. Example: the port is stored as enabled and portStatusValue is 1,
                        // so "enabled": false is sent.
                        if ((portSetting.isEnabled() && portStatusValue == 1) || (portSetting.isEnabled() ^ true) && portStatusValue == 0) {
                            if (portStatusValue == 0) {
                                jsonObject.put("enabled", true);
                            } else {
                                jsonObject.put("enabled", false);
                            }
                        }
                    }
                    // Unlike the other keys, the PoE object is sent whenever the port has PoE and
                    // the field is unlocked, even if nothing changed. Turning PoE off, with
                    // poeStatusValue 1, gives {"enabled": false, "schedule_id": null}.
                    if (portSetting.getPowerOnEthernet() != null && getPoeStatusText().isEnabled()) {
                        JSONObject poeObject = new JSONObject();
                        if (poeStatusValue == 0) {
                            poeObject.put("enabled", true);
                        } else {
                            poeObject.put("enabled", false);
                        }

                        // A schedule id goes out only when PoE is on and the selected list entry
                        // has a non-empty id; otherwise JSON null clears the schedule.
                        if (poeScheduleList.get(scheduleIndex).getScheduleId().isEmpty() || poeStatusValue == 1) {
                            poeObject.put("schedule_id", JSONObject.NULL);
                        } else {
                            poeObject.put("schedule_id", poeScheduleList.get(scheduleIndex).getScheduleId());
                        }

                        jsonObject.put("power_on_ethernet", poeObject);
                    }
                    if (getPvidEditText().isEnabled()) {
                        // Integer.parseInt throws on empty text, and the catch below then stops
                        // the request. The save button is already disabled in that case, because
                        // onChangePvid shows its error for empty text.
                        if (portSetting.getPortVid() != Integer.parseInt(getPvidEditText().getText().toString())) {
                            jsonObject.put("port_vid", Integer.parseInt(getPvidEditText().getText().toString()));
                        }
                    }
                    // The link speed is sent only when links exist and the selected link id
                    // differs from the stored speed.
                    if (getSpeedText().isEnabled() && (switchPortLinks != null && !switchPortLinks.isEmpty())) {
                        if ((Intrinsics.areEqual(portSetting.getLinkSpeed(), switchPortLinks.get(speedIndex).getLinkId()) ^ true)) {
                            jsonObject.put("link_speed", switchPortLinks.get(speedIndex).getLinkId());
                        }
                    }
                    if (getLldpText().isEnabled()) {
                        // The key is sent only when the stored value is 3 or 4 and the selection
                        // disagrees with it; any other stored value is never overwritten from
                        // here.
                        if ((portSetting.getL2Discovery() == 3 && lldpValue == 1) || (portSetting.getL2Discovery() == 4 && lldpValue == 0)) {
                            if (lldpValue == 0) {
                                jsonObject.put("l2_discovery", 3);
                            } else {
                                jsonObject.put("l2_discovery", 4);
                            }
                        }
                    }
                    // Needs both the VLAN field and the type selector unlocked. In trunk mode
                    // (typeValue 0), "all" in any case, or the localized "all" text, sends a null
                    // list, which stands for every VLAN.
                    if (getVlanEditText().isEnabled() && getTypeText().isEnabled()) {
                        if (typeValue == 0) {
                            String lowerText = getVlanEditText().getText().toString().toLowerCase(Locale.ROOT);
                            if ((Intrinsics.areEqual(lowerText, "all")) || (Intrinsics.areEqual(getVlanEditText().getText().toString(), getContext().getString(R.string.all)))) {
                                jsonObject.put("accept_vid_list", JSONObject.NULL);
                            } else {
                                JSONArray jsonArray2 = new JSONArray();
                                // Parts are split on commas without trimming. Example: "10,20-30"
                                // gives ["10","20-30"], while "10, 20" gives "10" and " 20".
                                for (String s : new Regex(",").split(getVlanEditText().getText().toString(), 0)) {
                                    jsonArray2.put(s);
                                }
                                jsonObject.put("accept_vid_list", jsonArray2);
                            }
                            // Trunk mode always clears the access policy, but trunk_port is sent
                            // only when the port was stored as an access port.
                            jsonObject.put("access_policy_id", JSONObject.NULL);
                            if (!portSetting.isTrunkPort()) {
                                jsonObject.put("trunk_port", true);
                            }
                        } else {
                            // Access mode always clears the VLAN list; trunk_port false and the
                            // cleared policy are sent only when the port was stored as a trunk.
                            jsonObject.put("accept_vid_list", JSONObject.NULL);
                            if (portSetting.isTrunkPort()) {
                                jsonObject.put("trunk_port", false);
                                jsonObject.put("access_policy_id", JSONObject.NULL);
                            }
                        }
                    }
                    jsonArray.put(jsonObject);
                    DebugLog.instance.debug(logTag, "edit sw port setting param = " + jsonArray);

                    // The update request is sent for this device with the page header, and its
                    // result goes to SaveListener. Any exception while building the payload, such
                    // as a JSON or number-parse failure, is printed and no request is sent.
                    BaseRequest request = new NebulaRequests.SwitchPortSettingUpdateRequest(getContext(), deviceId);
                    request.addHeaders(headers);
                    request.setPageName(logTag);
                    request.jsonList = jsonArray;
                    request.listener = new SaveListener(this);
                    request.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns straight away because saving never opens a menu dialog.
                return;

            case R.id.speedText: {
                SWFieldMappingData mapping = null;
                for (SWFieldMappingData data : fieldMappings) {
                    if (Intrinsics.areEqual(data.getAppGuiWidget(), getSpeedText())) {
                        mapping = data;
                        break;
                    }
                }
                if (mapping == null || !mapping.isEnable()) {
                    return;
                }
                // The speed menu is the only menu that receives the link list, so it can offer the
                // port's speeds.
                menuDlg = new SwPortSettingMenuDlg(context, speedIndex, SwPortSettingMenuDlg.MenuType.SPEED, switchPortLinks);
                break;
            }

            case R.id.typeText: {
                SWFieldMappingData mapping = null;
                for (SWFieldMappingData data : fieldMappings) {
                    if (Intrinsics.areEqual(data.getAppGuiWidget(), getTypeText())) {
                        mapping = data;
                        break;
                    }
                }
                if (mapping == null || !mapping.isEnable()) {
                    return;
                }
                menuDlg = new SwPortSettingMenuDlg(context, typeValue, SwPortSettingMenuDlg.MenuType.TYPE, null);
                break;
            }

            default:
                return;
        }
        // Still null for the clear-text cases and the schedule case.
        if (menuDlg != null) {
            menuDlg.show();
        }
    }

    /**
     * Compares each form value with the stored port setting in a fixed order and returns true at
     * the first difference. It reads widget values even for locked fields.
     */
    public final boolean hasChanges() {
        if (Intrinsics.areEqual(getPortNameEditText().getText().toString(), portSetting.getPortName()) ^ true) {
            return true;
        }
        if ((portSetting.isEnabled() && portStatusValue == 1) || (!portSetting.isEnabled() && portStatusValue == 0)) {
            return true;
        }
        // The PoE checks run only when the port has PoE. They report a change when the on/off
        // state flips, when a port with no stored schedule has a real entry selected (index above
        // 0), or when a stored schedule id differs from the selected entry's id.
        if (portSetting.getPowerOnEthernet() != null) {
            if (portSetting.getPowerOnEthernet().getEnabled() && poeStatusValue == 1) {
                return true;
            }
            if (!portSetting.getPowerOnEthernet().getEnabled() && poeStatusValue == 0) {
                return true;
            }
            if ((portSetting.getPowerOnEthernet().getScheduleId() == null || portSetting.getPowerOnEthernet().getScheduleId().length() == 0) && scheduleIndex > 0) {
                return true;
            }
            if (portSetting.getPowerOnEthernet().getScheduleId() != null && portSetting.getPowerOnEthernet().getScheduleId().length() != 0 && (Intrinsics.areEqual(portSetting.getPowerOnEthernet().getScheduleId(), poeScheduleList.get(scheduleIndex).getScheduleId()) ^ true)) {
                return true;
            }
        }
        // An empty PVID field does not count as a change; its validity is handled by onChangePvid.
        if (getPvidEditText().getText().toString().length() > 0 && portSetting.getPortVid() != Integer.parseInt(getPvidEditText().getText().toString())) {
            return true;
        }
        if ((switchPortLinks != null && !switchPortLinks.isEmpty()) && (Intrinsics.areEqual(portSetting.getLinkSpeed(), switchPortLinks.get(speedIndex).getLinkId()) ^ true)) {
            return true;
        }
        // The LLDP check is inverted: when the selection disagrees with a stored 3 or 4, the block
        // is skipped and the method returns true at the end. Example: stored 4 with lldpValue 0
        // returns true.
        if ((portSetting.getL2Discovery() != 3 || lldpValue != 1) && (portSetting.getL2Discovery() != 4 || lldpValue != 0)) {
            // The type counts as changed when a stored trunk now has access selected (typeValue
            // 1), or a stored access port now has trunk selected (typeValue 0).
            if ((portSetting.isTrunkPort() && typeValue == 1) || (!portSetting.isTrunkPort() && typeValue == 0)) {
                return true;
            }
            // The VLAN text is compared only in trunk mode. A null or empty stored list means
            // "all", so any text other than "all" or the localized "all" counts as a change.
            if (typeValue == 0) {
                String inputText = getVlanEditText().getText().toString();
                if (portSetting.getAcceptVidList() == null || portSetting.getAcceptVidList().isEmpty()) {
                    if (!Intrinsics.areEqual(inputText, getContext().getString(R.string.all))) {
                        String lowerText = inputText.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(lowerText, "this as java.lang.String).toLowerCase()");
                        if (!Intrinsics.areEqual(lowerText, "all")) {
                            return true;
                        }
                    }
                } else if (Intrinsics.areEqual(inputText, joinWithComma(portSetting.getAcceptVidList())) ^ true) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Copies the stored setting into the widgets and sets every selection value. Setting text here
     * fires the text-change handlers, so the error labels and the save button reflect the stored
     * values.
     */
    public final void populateViews() {
        titleText.setText(portSetting.getPortName());
        getPortNameEditText().setText(portSetting.getPortName());

        if (portSetting.isEnabled()) {
            getPortStatusText().setText(R.string.enabled);
            portStatusValue = 0;
        } else {
            getPortStatusText().setText(R.string.disabled);
            portStatusValue = 1;
        }

        // A port with no PoE hides both the status row and the schedule row.
        if (portSetting.getPowerOnEthernet() == null) {
            poeStatusLabel.setVisibility(View.GONE);
            getPoeStatusText().setVisibility(View.GONE);
            getPoeScheduleLabel().setVisibility(View.GONE);
            getPoeScheduleText().setVisibility(View.GONE);
        } else {
            // The schedule row is visible only while PoE is on.
            if (portSetting.getPowerOnEthernet().getEnabled()) {
                getPoeStatusText().setText(R.string.enabled);
                poeStatusValue = 0;
                getPoeScheduleLabel().setVisibility(View.VISIBLE);
                getPoeScheduleText().setVisibility(View.VISIBLE);
            } else {
                getPoeStatusText().setText(R.string.disabled);
                poeStatusValue = 1;
                getPoeScheduleLabel().setVisibility(View.GONE);
                getPoeScheduleText().setVisibility(View.GONE);
            }

            if (portSetting.getPowerOnEthernet() != null) {
                boolean hasScheduleMatch = false;
                int size = poeScheduleList.size();
                int i = 0;
                // Picks the first entry whose schedule id equals the port's. Example: if entry 2
                // matches, scheduleIndex becomes 2 and its template name is shown. With no match,
                // index 0 and the "unscheduled" text are used.
                while (i < size) {
                    String scheduleId = this.poeScheduleList.get(i).getScheduleId();
                    PowerOnEthernetBean portPowerOnEthernet = portSetting.getPowerOnEthernet();
                    if (Intrinsics.areEqual(scheduleId, portPowerOnEthernet.getScheduleId())) {
                        scheduleIndex = i;
                        getPoeScheduleText().setText(ScheduleTemplates.getScheduleTemplateName(context, this.poeScheduleList.get(scheduleIndex).getName()));
                        hasScheduleMatch = true;
                        break;
                    }
                    i++;
                }

                if (!hasScheduleMatch) {
                    scheduleIndex = 0;
                    getPoeScheduleText().setText(R.string.unscheduled);
                }
            } else {
                scheduleIndex = 0;
                getPoeScheduleText().setText(R.string.unscheduled);
            }
        }

        // Only value 3 is shown as enabled; any other stored value is shown as disabled.
        if (portSetting.getL2Discovery() == 3) {
            getLldpText().setText(R.string.enabled);
            lldpValue = 0;
        } else {
            getLldpText().setText(R.string.disabled);
            lldpValue = 1;
        }

        // If no link id matches the stored speed, speedIndex and the speed text keep their earlier
        // values.
        if (switchPortLinks != null) {
            int size = switchPortLinks.size();
            for (int i = 0; i < size; i++) {
                if (Intrinsics.areEqual(switchPortLinks.get(i).getLinkId(), portSetting.getLinkSpeed())) {
                    speedIndex = i;
                    getSpeedText().setText(switchPortLinks.get(i).getLinkDisplayName());
                    break;
                }
            }
        }

        // Choosing trunk or access also shows or hides the VLAN list row.
        if (portSetting.isTrunkPort()) {
            getTypeText().setText(R.string.trunk);
            typeValue = 0;
            setVlanVisible(true);
        } else {
            getTypeText().setText(R.string.access);
            typeValue = 1;
            setVlanVisible(false);
        }
        // Writing the stored PVID makes onChangePvid see text equal to the stored value, so no
        // error is shown.
        getPvidEditText().setText(String.valueOf(portSetting.getPortVid()));

        // A null or empty stored list is shown as the localized "all", which both hasChanges and
        // the save payload treat as every VLAN.
        boolean isAllVids = portSetting.getAcceptVidList() == null || portSetting.getAcceptVidList().isEmpty();
        EditText vlanEditText = getVlanEditText();
        if (isAllVids) {
            vlanEditText.setText(R.string.all);
        } else {
            vlanEditText.setText(joinWithComma(portSetting.getAcceptVidList()));
        }

        // Only ports with a profile are checked; mappings disabled from the profile response are
        // dimmed to 30% opacity and made non-interactive.
        if (portSetting.getPortProfileId() != null) {
            for (int i = 0; i < fieldMappings.size(); i++) {
                if (!fieldMappings.get(i).isEnable()) {
                    fieldMappings.get(i).getAppGuiWidget().setAlpha(0.3f);
                    fieldMappings.get(i).getAppGuiWidget().setEnabled(false);
                }
            }
        }

        updateSaveButton();

        SharedHelpers.ensureRegistered(EventBusHolder.bus);
    }

    /**
     * Showing the row reveals the delete icon only when the field has text; with empty text the
     * early return leaves the icon as it was. Hiding the row also hides the VLAN error, so that
     * error no longer blocks saving in access mode.
     */
    public final void setVlanVisible(boolean flag) {
        if (flag) {
            vlanLabel.setVisibility(View.VISIBLE);
            getVlanEditText().setVisibility(View.VISIBLE);
            CharSequence text = getVlanEditText().getText();
            Intrinsics.checkNotNullExpressionValue(text, "vlanEditText.text");
            if (!(text.length() > 0)) {
                return;
            }
        } else {
            vlanLabel.setVisibility(View.GONE);
            getVlanEditText().setVisibility(View.GONE);
            getVlanError().setVisibility(View.GONE);
        }
        getVlanEditTextDel().setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * Save is enabled only when hasChanges() is true and none of the three error labels is visible
     * (visibility 0 is View.VISIBLE); otherwise it is disabled and dimmed to 30% opacity.
     */
    public final void updateSaveButton() {
        String str = logTag;
        DebugLog.instance.info(str, "checkSaveBtn");
        if (hasChanges() && portNameError.getVisibility() != 0 && getPvidError().getVisibility() != 0 && getVlanError().getVisibility() != 0) {
            DebugLog.instance.info(str, "true ====");
            saveBtn.setEnabled(true);
            saveBtn.setAlpha(1.0f);
        } else {
            DebugLog.instance.info(str, "false ====");
            saveBtn.setEnabled(false);
            saveBtn.setAlpha(0.3f);
        }
    }

    /**
     * For the toggle menus, event.label is read with Boolean.parseBoolean, so "true" in any case
     * selects value 0 and any other label, null included, selects 1. For SPEED the label is a link
     * id.
     */
    @Subscribe
    public final void getMenuSelectedValue(PortMenuEntry event) {
        Intrinsics.checkNotNullParameter(event, "event");
        SwPortSettingMenuDlg.MenuType menuType = event.menuType;
        switch (menuType) {
            // Switching PoE only shows or hides the schedule row; scheduleIndex is left unchanged,
            // and save sends a null schedule while PoE is off.
            case POE_STATUS:
                if (Boolean.parseBoolean(event.label)) {
                    getPoeStatusText().setText(R.string.enabled);
                    poeStatusValue = 0;
                    getPoeScheduleLabel().setVisibility(View.VISIBLE);
                    getPoeScheduleText().setVisibility(View.VISIBLE);
                } else {
                    getPoeStatusText().setText(R.string.disabled);
                    poeStatusValue = 1;
                    getPoeScheduleLabel().setVisibility(View.GONE);
                    getPoeScheduleText().setVisibility(View.GONE);
                }
                break;
            case PORT_STATUS:
                if (Boolean.parseBoolean(event.label)) {
                    getPortStatusText().setText(R.string.enabled);
                    portStatusValue = 0;
                } else {
                    getPortStatusText().setText(R.string.disabled);
                    portStatusValue = 1;
                }
                break;
            case TYPE:
                if (Boolean.parseBoolean(event.label)) {
                    getTypeText().setText(R.string.trunk);
                    typeValue = 0;
                    setVlanVisible(true);
                } else {
                    getTypeText().setText(R.string.access);
                    typeValue = 1;
                    setVlanVisible(false);
                }
                break;
            case LLDP:
                if (Boolean.parseBoolean(event.label)) {
                    getLldpText().setText(R.string.enabled);
                    lldpValue = 0;
                } else {
                    getLldpText().setText(R.string.disabled);
                    lldpValue = 1;
                }
                break;
            // The chosen id is matched to its index in the link list; an unknown id leaves the
            // previous speed selected.
            case SPEED:
                if (switchPortLinks != null) {
                    int size = switchPortLinks.size();
                    for (int i = 0; i < size; i++) {
                        if (Intrinsics.areEqual(switchPortLinks.get(i).getLinkId(), event.label)) {
                            speedIndex = i;
                            getSpeedText().setText(switchPortLinks.get(i).getLinkDisplayName());
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
        updateSaveButton();
    }


    /**
     * event.value becomes the new scheduleIndex and must be a valid index into poeScheduleList,
     * because the name lookup reads that entry straight away.
     */
    @Subscribe
    public final void changeSchedule(ValueHolder2 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        scheduleIndex = event.value;
        getPoeScheduleText().setText(ScheduleTemplates.getScheduleTemplateName(context, poeScheduleList.get(scheduleIndex).getName()));
        updateSaveButton();
    }

    /**
     * Posts a "schedule created" message tagged with this dialog's log tag, then replaces the
     * schedule list contents in place with the server's list. Because the list is changed in
     * place, any holder of the same list object sees the new entries.
     */
    @Subscribe
    public final void updateScheduleInfo(PoeScheduleList event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Bus bus = EventBusHolder.bus;
        String createdMessage = context.getString(R.string.scheduleCreated);
        Intrinsics.checkNotNullExpressionValue(createdMessage, "mCtx.getString(R.string.scheduleCreated)");
        bus.post(new RequestMessage(createdMessage, logTag));
        poeScheduleList.clear();
        poeScheduleList.addAll(event.schedules);
        String unscheduledName = context.getString(R.string.unscheduled);
        Intrinsics.checkNotNullExpressionValue(unscheduledName, "mCtx.getString(R.string.unscheduled)");
        // The "unscheduled" entry always sits at the top of the list.
        PoeScheduleInfo unscheduledInfo = new PoeScheduleInfo(null, null, unscheduledName, null, 11, null);
        poeScheduleList.add(0, unscheduledInfo);
        // event.count, the new schedule's index, counts from the server list, so it is shifted by
        // one for the inserted unscheduled entry. Example: count 2 becomes scheduleIndex 3.
        scheduleIndex = event.count + 1;
        getPoeScheduleText().setText(ScheduleTemplates.getScheduleTemplateName(context, poeScheduleList.get(scheduleIndex).getName()));
        updateSaveButton();
    }

    /**
     * The delete icon shows whenever there is text. An error appears only for a name that differs
     * from the stored one and exceeds 64 characters, so an unchanged stored name of 70 characters
     * is accepted.
     */
    @OnTextChanged({R.id.portNameEditText})
    public final void onChangePortName(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        if (text.length() > 0) {
            portNameEditTextDel.setVisibility(View.VISIBLE);
        } else {
            portNameEditTextDel.setVisibility(View.GONE);
        }
        if (!Intrinsics.areEqual(text.toString(), portSetting.getPortName()) && text.toString().length() > 64) {
            portNameError.setVisibility(View.VISIBLE);
            getPortNameEditText().setBackgroundResource(R.drawable.edittext_bg_error);
        } else {
            portNameError.setVisibility(View.GONE);
            getPortNameEditText().setBackgroundResource(R.drawable.edittext_bg_selector);
        }
        updateSaveButton();
    }

    /**
     * A changed PVID must lie in 1 to 4094; text equal to the stored value is never flagged.
     * Example: "100" passes, "0", "4095" and empty text (read as 0) show the error.
     */
    @OnTextChanged({R.id.pvidEditText})
    public final void onChangePvid(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        boolean flag = true;
        if (text.length() > 0) {
            pvidEditTextDel.setVisibility(View.VISIBLE);
        } else {
            pvidEditTextDel.setVisibility(View.GONE);
        }
        if (!Intrinsics.areEqual(text.toString(), String.valueOf(portSetting.getPortVid()))) {
            int temp = 0;
            if (text.toString().length() > 0) {
                temp = Integer.parseInt(text.toString());
            }
            if (temp > 0 && temp < 4095) {
                flag = false;
            }
            if (flag) {
                getPvidError().setVisibility(View.VISIBLE);
                getPvidEditText().setBackgroundResource(R.drawable.edittext_bg_error);
            } else {
                getPvidError().setVisibility(View.GONE);
                getPvidEditText().setBackgroundResource(R.drawable.edittext_bg_selector);
            }
        } else {
            getPvidError().setVisibility(View.GONE);
            getPvidEditText().setBackgroundResource(R.drawable.edittext_bg_selector);
        }
        updateSaveButton();
    }

    /**
     * First clears the error and sets the warning text, and then each failed check only turns the
     * error on, so any single failure leaves it visible. The delete icon needs non-empty text and
     * a visible field.
     */
    @OnTextChanged({R.id.vlanEditText})
    public final void onChangeVlan(CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        boolean z = text.length() > 0;
        boolean allChar = true;
        if (z && getVlanEditText().getVisibility() == 0) {
            getVlanEditTextDel().setVisibility(View.VISIBLE);
        } else {
            getVlanEditTextDel().setVisibility(View.GONE);
        }
        String string = text.toString();
        getVlanError().setVisibility(View.GONE);
        getVlanEditText().setBackgroundResource(R.drawable.edittext_bg_selector);
        getVlanError().setText(R.string.allowedVlanWarn);

        // Empty text is an error; "all" in any case, or the localized "all", is accepted without
        // further checks.
        if (string.length() == 0) {
            getVlanError().setVisibility(View.VISIBLE);
            getVlanEditText().setBackgroundResource(R.drawable.edittext_bg_error);
        } else {
            String lowerCase = string.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
            if (!Intrinsics.areEqual(lowerCase, "all")) {
                if (!Intrinsics.areEqual(string, getContext().getString(R.string.all))) {
                    if (StringUtils.contains(string, ",") || StringUtils.contains(string, "-")) {
                        // A trailing comma is rejected; otherwise each comma-separated part is a VLAN id or an id range.
                        if (!StringUtils.contains(string, ",") || StringUtils.indexOf(string, ",", 6) != string.length() - 1) {
                            // Each comma part may hold at most one hyphen, so "1-2-3" fails. A
                            // part with a hyphen must split into two pieces, and every piece must
                            // be non-empty, numeric and within 1 to 4094; an open range such as
                            // "5-" fails on its empty end.
                            int size = new Regex(",").split(StringUtils.trim(string).toString(), 0).size();
                            for (int i = 0; i < size; i++) {
                                int t = 0;
                                int length = new Regex(",").split(StringUtils.trim(string).toString(), 0).get(i).toString().length() - 1;
                                if (0 <= length) {
                                    int i3 = 0;
                                    while (true) {
                                        String charAt = String.valueOf(new Regex(",").split(StringUtils.trim(string).toString(), 0).get(i).toString().charAt(i3));
                                        if (Intrinsics.areEqual(charAt, "-")) {
                                            t++;
                                        }
                                        if (t > 1) {
                                            getVlanError().setVisibility(View.VISIBLE);
                                            getVlanEditText().setBackgroundResource(R.drawable.edittext_bg_error);
                                        }
                                        if (i3 == length) {
                                            break;
                                        }
                                        i3++;
                                    }
                                }
                                Regex stringSplitter = new Regex("-");
                                Object obj2 = new Regex(",").split(StringUtils.trim(string).toString(), 0).get(i);
                                List<String> temp2 = stringSplitter.split(StringUtils.trim((String) obj2).toString(), 0);
                                boolean hasHyphen = StringUtils.contains((CharSequence) new Regex(",").split(StringUtils.trim(string).toString(), 0).get(i), "-");
                                if (hasHyphen && temp2.size() != 2) {
                                    getVlanError().setVisibility(View.VISIBLE);
                                    getVlanEditText().setBackgroundResource(R.drawable.edittext_bg_error);
                                }
                                String str2 = logTag;
                                DebugLog.instance.info(str2, "temp1 = " + temp2);
                                int size2 = temp2.size();
                                for (int i4 = 0; i4 < size2; i4++) {
                                    if (!(temp2.get(i4).length() == 0) && isNumeric(temp2.get(i4))) {
                                        boolean inRange;
                                        try {
                                            int value = Integer.parseInt(temp2.get(i4));
                                            inRange = value >= 1 && value < 4095;
                                        } catch (Exception e) {
                                            inRange = false;
                                        }
                                        if (inRange) {
                                            continue;
                                        }
                                    }
                                    getVlanError().setVisibility(View.VISIBLE);
                                    getVlanEditText().setBackgroundResource(R.drawable.edittext_bg_error);
                                }
                                try {
                                    // A range must not run backwards: "30-20" is an error, while
                                    // "20-30" passes. Example: "10,20-30" gives parts "10" and
                                    // "20-30", all pieces are in range, and no error is shown.
                                    if (temp2.size() == 2 && temp2.get(0).length() > 0 && isNumeric(temp2.get(0)) && temp2.get(1).length() > 0 && isNumeric(temp2.get(1)) && Integer.parseInt(temp2.get(0)) > Integer.parseInt(temp2.get(1))) {
                                        getVlanError().setVisibility(View.VISIBLE);
                                        getVlanEditText().setBackgroundResource(R.drawable.edittext_bg_error);
                                    }
                                } catch (Exception e) {
                                    // Pieces that do not parse as an int are already flagged by the range check above.
                                }
                            }
                        } else {
                            getVlanError().setVisibility(View.VISIBLE);
                            getVlanEditText().setBackgroundResource(R.drawable.edittext_bg_error);
                        }
                    } else {
                        // A single value with no comma or hyphen must pass isNumeric and parse to
                        // 1 to 4094; a value too large for an int fails parseInt and is treated as
                        // out of range.
                        if (isNumeric(string)) {
                            try {
                                int parseInt = Integer.parseInt(string);
                                if (!(parseInt > 0 && parseInt < 4095)) {
                                    allChar = false;
                                }
                            } catch (Exception e) {
                                allChar = false;
                            }
                            if (!allChar) {
                                getVlanError().setVisibility(View.VISIBLE);
                                getVlanEditText().setBackgroundResource(R.drawable.edittext_bg_error);
                            }
                        } else {
                            getVlanError().setVisibility(View.VISIBLE);
                            getVlanEditText().setBackgroundResource(R.drawable.edittext_bg_error);
                        }
                    }
                }
            }
        }
        updateSaveButton();
    }

    /**
     * Closes the dialog only when the event carries enabled set to true; any other value leaves it
     * open.
     */
    @Subscribe
    public final void discardChange(ToggleHolder data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (data.enabled) {
            dismiss();
        }
    }

    /**
     * setCancelable(false) stops the back key from closing the dialog, so it closes through the
     * cancel and discard path or through dismiss().
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_sw_port_setting);
        setCancelable(false);
    }

    /**
     * Requires show() to have run, otherwise the missing unbinder throws. Unbinding clears the
     * bound view fields, and unregistering stops the bus handlers above from firing after close.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        Unbinder unbinder = this.unbinder;
        if (unbinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    /**
     * Joins with commas and no spaces, for example ["10","20-30"] becomes "10,20-30"; an empty
     * list gives "". The result must match the format hasChanges compares against.
     */
    public static String joinWithComma(List<String> list) {
        String str = "";
        for (int i = 0; i < list.size(); i++) {
            str = SharedHelpers.newBuilder(str).append(list.get(i)).toString();
            if (i != list.size() - 1) {
                str = str + ",";
            }
        }
        return str;
    }

    /**
     * super.show() runs first so onCreate has set the layout before ButterKnife binds the views.
     * Every mapping starts enabled. Both PoE widgets share the "power_on_ethernet" key, so a
     * profile containing that key locks both of them.
     */
    @Override
    public final void show() {
        super.show();
        Unbinder unbuilder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbuilder, "bind(this)");
        this.unbinder = unbuilder;
        Bus bus = EventBusHolder.bus;
        bus.register(this);
        SWFieldMappingData[] fieldMappingDataArray = new SWFieldMappingData[9];
        fieldMappingDataArray[0] = new SWFieldMappingData("port_name", getPortNameEditText(), true);
        fieldMappingDataArray[1] = new SWFieldMappingData("enabled", getPortStatusText(), true);
        fieldMappingDataArray[2] = new SWFieldMappingData("power_on_ethernet", getPoeStatusText(), true);
        fieldMappingDataArray[3] = new SWFieldMappingData("power_on_ethernet", getPoeScheduleText(), true);
        fieldMappingDataArray[4] = new SWFieldMappingData("l2_discovery", getLldpText(), true);
        fieldMappingDataArray[5] = new SWFieldMappingData("link_speed", getSpeedText(), true);
        fieldMappingDataArray[6] = new SWFieldMappingData("trunk_port", getTypeText(), true);
        fieldMappingDataArray[7] = new SWFieldMappingData("port_vid", getPvidEditText(), true);
        fieldMappingDataArray[8] = new SWFieldMappingData("accept_vid_list", getVlanEditText(), true);

        fieldMappings = CollectionsKt.listOf(fieldMappingDataArray);
        // With a profile, populateViews is not called here; the form is filled after the profile
        // request finishes. Without a profile it is filled at once below.
        if (portSetting.getPortProfileId() != null) {
            bus.post(new DialogShownEvent());

            // This request's referring-page path names the single port by number instead of the
            // device's port list.
            String responseEntryTemplateNodeName = PreferenceStore.getOrgId() + '/' + PreferenceStore.getSiteId() + "/device/" + deviceId + "/port/" + portSetting.getPortNum();
            Map<String, String> headers = MapsKt.mapOf(new Pair<>("x-refer-page", "/mobile-app/" + responseEntryTemplateNodeName));

            BaseRequest request = new NebulaRequests.SwitchPortProfileRequest(context, portSetting.getPortProfileId());
            request.addHeaders(headers);
            request.setPageName(logTag);
            // Fields set by the port profile are locked in the form.
            request.listener = new BaseRequest.ErrorListener() {
                @Override
                public void onError(String msg, String ctxName, String response) {
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    Intrinsics.checkNotNullParameter(ctxName, "ctxName");
                    super.onError(msg, ctxName, response);
                    if (activity != null) {
                        activity.runOnUiThread(new NebulaActionTask(15, EditSwPortSettingDlg.this));
                    }
                }

                @Override
                public void onSuccess(String responseStr) {
                    String str = logTag;
                    DebugLog.instance.debug(str, "responseStr = " + responseStr);
                    // A reference holder lets the posted runnable read the profile name found
                    // during parsing.
                    Ref.ObjectRef<String> textKey = new Ref.ObjectRef<>();
                    textKey.element = "";

                    try {
                        JSONObject jSONObject = new JSONObject(responseStr);
                        JSONObject body = jSONObject.getJSONObject("body");
                        String string = body.getString("name");
                        Intrinsics.checkNotNullExpressionValue(string, "body.getString(\"name\")");
                        textKey.element = string;

                        int size = fieldMappings.size();
                        for (int i = 0; i < size; i++) {
                            if (body.has(fieldMappings.get(i).getFormCCName())) {
                                fieldMappings.get(i).disable();
                                if (fieldMappings.get(i).getAppGuiWidget().getId() == R.id.pvidEditText) {
                                    pvidEditTextDel.setEnabled(false);
                                    pvidEditTextDel.setAlpha(0.3f);
                                }
                                if (fieldMappings.get(i).getAppGuiWidget().getId() == R.id.vlanEditText) {
                                    ImageView view = getVlanEditTextDel();
                                    view.setEnabled(false);
                                    getVlanEditTextDel().setAlpha(0.3f);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (activity != null) {
                        activity.runOnUiThread(new SwitchRunnable(17, EditSwPortSettingDlg.this, textKey));
                    }
                }
            };
            request.execute();
            return;
        }
        populateViews();
    }

    /**
     * Matches an optional leading sign followed by zero or more digits, so "12" and "+5" pass,
     * "1a" fails, and "" or a lone "-" also pass. This is why callers check for empty text and
     * call parseInt inside try.
     */
    public static boolean isNumeric(String str) {
        return Pattern.compile("^[-\\+]?[\\d]*$").matcher(str).matches();
    }
}
