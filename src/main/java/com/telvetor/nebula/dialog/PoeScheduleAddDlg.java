/*
 * Runs a full-screen dialog that creates or edits a PoE schedule for one switch and attaches
 * switch ports to it. show binds the views, registers on the shared event bus and fills the
 * template list, graying out templates that other schedules already use. Template choices, port
 * choices and discard confirmations arrive as bus events that update the selected index, the
 * selected ports and the save button. On save, it sends a create or update schedule request with a
 * seven-day detail list, or it sends port settings directly for an edited schedule with no
 * matching template. dismiss unbinds the views and unregisters from the bus, so it relies on show
 * having run first.
 */
package com.telvetor.nebula.dialog;

import app.api.BaseRequest;
import app.api.NebulaRequests;
import app.api.SiteApi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.callback.CreateScheduleCallback;
import app.callback.UpdateScheduleCallback;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.NebulaActionTask;
import app.nebula.callbacks.PortNumListHolder;
import app.nebula.callbacks.SlotHolder;
import app.nebula.callbacks.ToggleHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.Detail;
import com.telvetor.nebula.model.PoeScheduleInfo;
import com.telvetor.nebula.model.SSIDTemplateData;
import com.telvetor.nebula.model.SWPortSetting;
import com.telvetor.nebula.model.SlotPortInfo;

import app.util.DebugLog;
import app.util.ScheduleTemplates;
import app.util.PreferenceStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

import com.squareup.otto.Subscribe;

import bus.BusRegistrar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
/**
 * The header map and the bound views are only set once the dialog is shown, so every request and
 * view access in this class needs show to have run.
 */
public final class PoeScheduleAddDlg extends Dialog {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Shows the chosen template name, or a custom schedule name; its text is also what
     * isScheduleChanged compares against.
     */
    @BindView(R.id.poeScheduleText)
    public TextView poeScheduleText;

    @BindView(R.id.portSelectionLabel)
    public TextView portSelectionLabel;

    @BindView(R.id.portSelectionText)
    public TextView portSelectionText;
    /**
     * Set in show by ButterKnife.bind and released in dismiss; dismiss throws if the dialog was
     * never shown.
     */
    public Unbinder unBinder;

    @BindView(R.id.saveBtn)
    public Button saveBtn;

    @BindView(R.id.slotDescription)
    public TextView slotDescription;

    @BindView(R.id.title)
    public TextView titleText;
    /**
     * Built in onCreate and added to every request this dialog sends; requests throw if it is
     * still unset.
     */
    public LinkedHashMap<String, String> header;
    public final FragmentActivity activity;
    public final Context mCtx;
    public final String deviceId;
    /**
     * Every existing schedule on the device; show reads their names to decide which templates are
     * grayed out.
     */
    public final List<PoeScheduleInfo> poeScheduleList;
    /**
     * The schedule being edited, or null when creating one; isEditing and most branches depend on
     * this null check.
     */
    public final PoeScheduleInfo poeSchedule;
    /**
     * Current settings of the switch ports; port requests copy each port's labels and access
     * policy from here, and its first entry decides whether slot numbers are shown.
     */
    public final List<SWPortSetting> swPortSettings;
    public final boolean hidePortSelection;
    public final String tag;
    /**
     * Ports the user has picked; filled from the edited schedule in show and replaced whenever a
     * PortNumListHolder event arrives.
     */
    public final ArrayList<SlotPortInfo> selectedPorts;
    /**
     * Index into templates, or -1 while no template is chosen; resolveScheduleName,
     * buildTemplateDetail and the save request all read the template at this index.
     */
    public int selectedTemplateIndex;
    /**
     * Rebuilt from ScheduleTemplates.templates each time show runs, with each entry's localized
     * name and gray-out flag.
     */
    public final ArrayList<SSIDTemplateData> templates;
    /**
     * Stored on save from resolveScheduleName, after which the request callbacks receive this
     * dialog.
     */
    public String templateName;

    /**
     * Starts with no template selected, no ports and an empty template list; the tag doubles as
     * the log tag and the page name sent with requests.
     */
    public PoeScheduleAddDlg(FragmentActivity activity, Context mCtx, String deviceId, List<PoeScheduleInfo> poeScheduleList, PoeScheduleInfo poeSchedule, List<SWPortSetting> swPortSettings, boolean hidePortSelection) {
        super(mCtx, R.style.fullScreenDialogTheme);
        this.activity = activity;
        this.mCtx = mCtx;
        this.deviceId = deviceId;
        this.poeScheduleList = poeScheduleList;
        this.poeSchedule = poeSchedule;
        this.swPortSettings = swPortSettings;
        this.hidePortSelection = hidePortSelection;
        this.tag = "PoeScheduleAddDlg";
        this.selectedPorts = new ArrayList<>();
        this.selectedTemplateIndex = -1;
        this.templates = new ArrayList<>();
        this.templateName = "";
    }

    // The mask bits pick default values for the schedule (16) and the hide flag (64).
    public PoeScheduleAddDlg(FragmentActivity activity, Context context, String deviceId, List poeScheduleList, PoeScheduleInfo poeScheduleInfo, List swPortSettings, boolean hidePortSelection, int mask, DefaultConstructorMarker marker) {
        this(activity, context, deviceId, poeScheduleList, (mask & 16) != 0 ? null : poeScheduleInfo, swPortSettings, (mask & 64) != 0 ? false : hidePortSelection);
    }

    /**
     * Runs a NebulaActionTask built with 16 and this dialog on the UI thread; nothing happens when
     * the dialog has no activity.
     */
    public static final void refreshUi(PoeScheduleAddDlg dlg) {
        Activity activity = dlg.activity;
        if (activity != null) {
            activity.runOnUiThread(new NebulaActionTask(16, dlg));
        }
    }

    /**
     * Returns a fixed English name for each of the three templates, so the saved name does not
     * depend on the device language; any other template id, or a null id, falls back to the text
     * now shown.
     */
    public final String resolveScheduleName() {
        SSIDTemplateData.Template id = this.templates.get(this.selectedTemplateIndex).getId();
        // WhenMappings turns the enum ordinal into case numbers 1 to 3; an ordinal with no mapping
        // reads as 0 and lands in default, as does a null id through -1.
        switch (id == null ? -1 : WhenMappings.$SwitchMap$com$telvetor$nebula$model$SSIDTemplateData$Template[id.ordinal()]) {
            case 1:
                return "Available 8-5 Daily";
            case 2:
                return "Available 8-5 Daily Except Weekends";
            case 3:
                return "Weekdays Only";
            default:
                return getPoeScheduleText().getText().toString();
        }
    }

    /**
     * A new schedule can always be saved; an edited one needs a changed name or changed port list,
     * and the button is dimmed to 0.3 alpha while disabled.
     */
    public final void updateSaveButton() {
        DebugLog.info(this.tag, "checkSaveBtn");
        // An unchanged schedule that is being edited cannot be saved.
        if (isEditing() && !isScheduleChanged()) {
            DebugLog.info(this.tag, "false ====");
            getSaveBtn().setEnabled(false);
            getSaveBtn().setAlpha(0.3f);
        } else {
            DebugLog.info(this.tag, "true ====");
            getSaveBtn().setEnabled(true);
            getSaveBtn().setAlpha(1.0f);
        }
    }

    /**
     * Receives the index of a chosen template, shows that template's name and stores the index,
     * then rechecks whether saving is allowed.
     */
    @Subscribe
    public final void changeSchedulTemplate(SlotHolder event) {
        Intrinsics.checkNotNullParameter(event, "event");
        DebugLog.debug(this.tag, "template = " + this.templates.get(event.value).getId());
        getPoeScheduleText().setText(this.templates.get(event.value).getName());
        this.selectedTemplateIndex = event.value;
        updateSaveButton();
    }

    /**
     * Builds one Detail per day, days 0 to 6. AM8_PM5 gives every day 08:00 to 17:00;
     * AM8_PM5_WEEKDAYS disables days 0 and 6 and gives the rest 08:00 to 17:00; any other template
     * disables days 0 and 6 and keeps 00:00 to 24:00 on the rest.
     */
    public final ArrayList<Detail> buildTemplateDetail() {
        ArrayList<Detail> arrayList = new ArrayList<>();
        for (int day = 0; day < 7; day++) {
            SSIDTemplateData.Template id = this.templates.get(this.selectedTemplateIndex).getId();
            boolean enabled = true;
            String endTime = "24:00";
            String startTime = "00:00";
            // For example, with WEEKDAYS selected, day 3 stays enabled with 00:00 to 24:00, while
            // day 6 becomes disabled.
            if (id != SSIDTemplateData.Template.AM8_PM5) {
                // Days 0 and 6 are the weekend.
                if (day == 0 || day == 6) {
                    enabled = false;
                } else if (this.templates.get(this.selectedTemplateIndex).getId() == SSIDTemplateData.Template.AM8_PM5_WEEKDAYS) {
                    endTime = "17:00";
                    startTime = "08:00";
                }
            } else {
                endTime = "17:00";
                startTime = "08:00";
            }
            arrayList.add(new Detail(enabled, day, startTime, endTime));
        }
        return arrayList;
    }

    /**
     * Closes the dialog only when the event carries enabled set to true; a false event leaves it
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
     * Besides closing, releases the bound views and stops this dialog from receiving bus events,
     * which is why show must have registered it first.
     */
    @Override // android.app.Dialog
    public final void dismiss() {
        super.dismiss();
        Unbinder unbinder = this.unBinder;
        if (unbinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    /**
     * Joins the selected ports into one line, using the slot/port form when the first selected
     * port has a slot number and plain port numbers otherwise; an empty selection shows the none
     * string.
     */
    public final void updatePortSelectionText() {
        StringBuilder sb;
        String port;
        String str;
        if (this.selectedPorts.size() == 0) {
            TextView textView = this.portSelectionText;
            if (textView != null) {
                textView.setText(R.string.none);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("portSelectionText");
                throw null;
            }
        }
        // Only the first port is checked, so the whole list uses one format; for example, ports 3
        // and 5 in slot 1 become "1/3, 1/5", and without slots they become "3, 5".
        if (this.selectedPorts.get(0).getSlotNum() == null) {
            String portText = "";
            int size = this.selectedPorts.size();
            for (int i = 0; i < size; i++) {
                sb = new StringBuilder();
                sb.append(portText);
                sb.append(this.selectedPorts.get(i).getPortNum());
                port = ", ";
                portText = sb.append(port).toString();
            }
            str = portText;
        } else {
            String slotPortText = "";
            int size = this.selectedPorts.size();
            for (int i = 0; i < size; i++) {
                sb = new StringBuilder();
                sb.append(slotPortText);
                sb.append(this.selectedPorts.get(i).getSlotNum());
                sb.append('/');
                sb.append(this.selectedPorts.get(i).getPortNum());
                port = ", ";
                slotPortText = sb.append(port).toString();
            }
            str = slotPortText;
        }
        // Each port appends a trailing ", ", so the last two characters are cut; for ports 3 and 5
        // the text "3, 5, " becomes "3, 5".
        if (str.length() > 0) {
            str = str.substring(0, str.length() - 2);
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String…ing(startIndex, endIndex)");
        }
        TextView textView2 = this.portSelectionText;
        if (textView2 != null) {
            textView2.setText(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("portSelectionText");
            throw null;
        }
    }

    /**
     * Returns the bound schedule text view, throwing if the views have not been bound yet.
     */
    public final TextView getPoeScheduleText() {
        TextView textView = this.poeScheduleText;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("poeScheduleText");
        throw null;
    }

    public final Button getSaveBtn() {
        Button button = this.saveBtn;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("saveBtn");
        throw null;
    }

    /**
     * Replaces the whole selection with the ports in the event, then refreshes the port text and
     * the save button.
     */
    @Subscribe
    public final void getUserSelectedPortNum(PortNumListHolder event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.selectedPorts.clear();
        this.selectedPorts.addAll(event.portNumList);
        updatePortSelectionText();
        updateSaveButton();
    }

    /**
     * Compares the schedule's original name, localized when it names a known template, with the
     * text now shown, and also reports a change when the port selection differs.
     */
    public final boolean isScheduleChanged() {
        PoeScheduleInfo poeSchedule = this.poeSchedule;
        String name;
        if (poeSchedule == null || (name = poeSchedule.getName()) == null) {
            name = "";
        }
        int scheduleTemplateResId = ScheduleTemplates.getScheduleTemplateResId(name);
        PoeScheduleInfo poeSchedule2 = this.poeSchedule;
        String scheduleName = poeSchedule2 != null ? poeSchedule2.getName() : null;
        // A name with a template resource id is turned into the localized text that show places in
        // the view, so an untouched template schedule compares equal.
        String schedule = scheduleTemplateResId != -1 ? this.mCtx.getString(scheduleTemplateResId) : scheduleName;
        return !Intrinsics.areEqual(schedule, getPoeScheduleText().getText()) || isPortSelectionChanged();
    }

    /**
     * Reports a change when there is no edited schedule, when it has no used ports, or when the
     * counts differ; equal counts are then checked by containsAll on the edited schedule's port
     * list.
     */
    public final boolean isPortSelectionChanged() {
        PoeScheduleInfo poeSchedule = this.poeSchedule;
        List<SlotPortInfo> usedPorts = poeSchedule != null ? poeSchedule.getUsedPortList() : null;
        if (usedPorts == null || usedPorts.size() != this.selectedPorts.size()) {
            return true;
        }
        // With used ports [1, 2] and selected ports [2, 1], sizes match and containsAll holds, so
        // order alone does not count as a change.
        return !this.poeSchedule.getUsedPortList().containsAll(this.selectedPorts);
    }

    /**
     * Editing mode is decided only by whether a schedule was passed in, not by the template or the
     * ports.
     */
    public final boolean isEditing() {
        return this.poeSchedule != null;
    }

    /**
     * Builds one JSON entry for each port whose schedule must change and sends them in a single
     * switch port update request. For example, with used ports {1, 2} and selected {2, 3}, port 3
     * is sent with the schedule id, port 1 with a null schedule id, and port 2 is left out.
     */
    public final void submitPortSettings(String scheduleId) {
        try {
            JSONArray params = new JSONArray();
            // Newly selected ports are attached to the schedule.
            int size = this.selectedPorts.size();
            for (int i = 0; i < size; i++) {
                int portNum = this.selectedPorts.get(i).getPortNum();
                Integer slotNum = this.selectedPorts.get(i).getSlotNum();
                PoeScheduleInfo poeSchedule = this.poeSchedule;
                boolean isNewPort = true;
                if (poeSchedule != null) {
                    int usedSize = poeSchedule.getUsedPortList().size();
                    for (int j = 0; j < usedSize; j++) {
                        // A port matches only when both its port number and its slot number agree,
                        // with a null slot matching only another null slot.
                        if (portNum == poeSchedule.getUsedPortList().get(j).getPortNum()
                                && Intrinsics.areEqual(slotNum, poeSchedule.getUsedPortList().get(j).getSlotNum())) {
                            isNewPort = false;
                            break;
                        }
                    }
                }
                if (isNewPort) {
                    JSONObject portObject = new JSONObject();
                    Integer slot = this.selectedPorts.get(i).getSlotNum();
                    if (slot != null) {
                        portObject.put("slot_num", slot.intValue());
                    }
                    List<String> portLabels = null;
                    String accessPolicyId = null;
                    if (this.swPortSettings != null) {
                        for (SWPortSetting setting : this.swPortSettings) {
                            if (setting.getPortNum() == this.selectedPorts.get(i).getPortNum()
                                    && Intrinsics.areEqual(setting.getSlotNum(), this.selectedPorts.get(i).getSlotNum())) {
                                portLabels = setting.getPortLabels();
                                accessPolicyId = setting.getAccessPolicyId();
                                break;
                            }
                        }
                    }
                    // Labels found in swPortSettings are sent again; a port with no matching
                    // setting gets an empty label array.
                    portObject.put("port_labels", portLabels != null ? new JSONArray(portLabels) : new JSONArray());
                    portObject.put("port_num", this.selectedPorts.get(i).getPortNum());
                    // The port's access policy is sent back unchanged, as its labels are.
                    portObject.put("access_policy_id", accessPolicyId != null ? accessPolicyId : JSONObject.NULL);
                    JSONObject poeObject = new JSONObject();
                    // Ports joining the schedule also get PoE enabled, while removed ports only
                    // have their schedule id cleared.
                    poeObject.put("enabled", true);
                    poeObject.put("schedule_id", scheduleId);
                    portObject.put("power_on_ethernet", poeObject);
                    params.put(portObject);
                }
            }
            // Ports removed from an edited schedule get their schedule cleared.
            if (isEditing()) {
                PoeScheduleInfo poeSchedule = this.poeSchedule;
                if (poeSchedule != null) {
                    int usedSize = poeSchedule.getUsedPortList().size();
                    for (int i = 0; i < usedSize; i++) {
                        int portNum = poeSchedule.getUsedPortList().get(i).getPortNum();
                        Integer slotNum = poeSchedule.getUsedPortList().get(i).getSlotNum();
                        int selectedSize = this.selectedPorts.size();
                        boolean isRemovedPort = true;
                        for (int j = 0; j < selectedSize; j++) {
                            if (portNum == this.selectedPorts.get(j).getPortNum()
                                    && Intrinsics.areEqual(slotNum, this.selectedPorts.get(j).getSlotNum())) {
                                isRemovedPort = false;
                                break;
                            }
                        }
                        if (isRemovedPort) {
                            JSONObject portObject = new JSONObject();
                            Integer slot = poeSchedule.getUsedPortList().get(i).getSlotNum();
                            if (slot != null) {
                                portObject.put("slot_num", slot.intValue());
                            }
                            List<String> portLabels = null;
                            String accessPolicyId = null;
                            if (this.swPortSettings != null) {
                                for (SWPortSetting setting : this.swPortSettings) {
                                    if (setting.getPortNum() == poeSchedule.getUsedPortList().get(i).getPortNum()
                                            && Intrinsics.areEqual(setting.getSlotNum(), poeSchedule.getUsedPortList().get(i).getSlotNum())) {
                                        portLabels = setting.getPortLabels();
                                        accessPolicyId = setting.getAccessPolicyId();
                                        break;
                                    }
                                }
                            }
                            if (portLabels != null) {
                                portObject.put("port_labels", new JSONArray(portLabels));
                            } else {
                                portObject.put("port_labels", new JSONArray());
                            }
                            portObject.put("port_num", poeSchedule.getUsedPortList().get(i).getPortNum());
                            portObject.put("access_policy_id", accessPolicyId != null ? accessPolicyId : JSONObject.NULL);
                            JSONObject poeObject = new JSONObject();
                            // JSONObject.NULL writes an explicit JSON null, so the server receives
                            // the key with no schedule rather than a missing key.
                            poeObject.put("schedule_id", JSONObject.NULL);
                            portObject.put("power_on_ethernet", poeObject);
                            params.put(portObject);
                        }
                    }
                }
            }
            DebugLog.debug(this.tag, "params = " + params);
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The request goes to the device given to this dialog; on success the UI refresh runs,
            // and any exception while building the JSON is printed and no request is sent.
            BaseRequest request = new NebulaRequests.SwitchPortSettingUpdateRequest(context, this.deviceId);
            LinkedHashMap<String, String> header = this.header;
            if (header == null) {
                Intrinsics.throwUninitializedPropertyAccessException("header");
                throw null;
            }
            request.addHeaders(header);
            request.setPageName(this.tag);
            request.jsonList = params;
            request.listener = new BaseRequest.ErrorListener() {
                @Override
                public final void onSuccess(String response) {
                    PoeScheduleAddDlg.refreshUi(PoeScheduleAddDlg.this);
                }
            };
            request.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the cancel, schedule text, port text and save views; clicks on any other view are
     * ignored.
     */
    @OnClick
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id != R.id.cancelBtn) {
            if (id != R.id.poeScheduleText) {
                if (id != R.id.portSelectionText) {
                    if (id != R.id.saveBtn) {
                        return;
                    }
                    // A saving notice is posted on the bus before either request path starts.
                    BusRegistrar.notifySaving(EventBusHolder.bus);
                    // Creating always sends a schedule request; editing sends one only when a
                    // template index is selected, which is not the case for a schedule with a
                    // custom name.
                    if (this.selectedTemplateIndex != -1 || !isEditing()) {
                        try {
                            JSONArray params = new JSONArray();
                            JSONObject scheduleObject = new JSONObject();
                            // The resolved name is also kept in templateName before being put in
                            // the request.
                            scheduleObject.put("name", this.templateName = resolveScheduleName());
                            SSIDTemplateData.Template template = this.templates.get(this.selectedTemplateIndex).getId();
                            Intrinsics.checkNotNull(template);
                            scheduleObject.put("from_template", template.getValue());
                            if (isEditing()) {
                                PoeScheduleInfo poeSchedule = this.poeSchedule;
                                // Putting a null value removes the key from a JSONObject, so an
                                // update without a schedule id carries no schedule_id field.
                                scheduleObject.put("schedule_id", poeSchedule != null ? poeSchedule.getScheduleId() : null);
                            }
                            // The Detail list is turned into JSON text with Gson and parsed back,
                            // so its field names follow the Detail class.
                            scheduleObject.put("detail", new JSONArray(new Gson().toJson(buildTemplateDetail())));
                            params.put(scheduleObject);
                            DebugLog.debug(this.tag, "params = " + params);
                            // Edits send an update request and new schedules a create request,
                            // each with a callback that receives this dialog.
                            if (isEditing()) {
                                SiteApi.UpdateSwitchScheduleRequest updateSwitchScheduleRequest = new SiteApi.UpdateSwitchScheduleRequest(this.mCtx);
                                LinkedHashMap<String, String> header = this.header;
                                if (header == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("header");
                                    throw null;
                                }
                                updateSwitchScheduleRequest.addHeaders(header);
                                updateSwitchScheduleRequest.setPageName(this.tag);
                                updateSwitchScheduleRequest.jsonList = params;
                                updateSwitchScheduleRequest.listener = new UpdateScheduleCallback(this);
                                updateSwitchScheduleRequest.execute();
                            } else {
                                SiteApi.CreateSwitchScheduleRequest createSwitchScheduleRequest = new SiteApi.CreateSwitchScheduleRequest(this.mCtx);
                                LinkedHashMap<String, String> header = this.header;
                                if (header == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("header");
                                    throw null;
                                }
                                createSwitchScheduleRequest.addHeaders(header);
                                createSwitchScheduleRequest.setPageName(this.tag);
                                createSwitchScheduleRequest.jsonList = params;
                                createSwitchScheduleRequest.listener = new CreateScheduleCallback(this);
                                createSwitchScheduleRequest.execute();
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    // An edited schedule with a custom name skips the schedule request and only
                    // updates the ports under its existing schedule id.
                    PoeScheduleInfo poeSchedule2 = this.poeSchedule;
                    Intrinsics.checkNotNull(poeSchedule2);
                    submitPortSettings(poeSchedule2.getScheduleId());
                    return;
                }
                // A new schedule has no id yet, so the port picker receives an empty string.
                String scheduleId = "";
                if (isEditing()) {
                    PoeScheduleInfo poeSchedule3 = this.poeSchedule;
                    Intrinsics.checkNotNull(poeSchedule3);
                    scheduleId = poeSchedule3.getScheduleId();
                }
                // The picker gets the same selectedPorts list this dialog uses.
                new SelectPortsDlg(this.mCtx, this.activity, this.deviceId, this.selectedPorts, scheduleId).show();
                return;
            }
            // The template picker receives the full list, including gray-out flags, and the
            // current index.
            new PoeScheduleTemplateDlg(this.mCtx, this.templates, this.selectedTemplateIndex).show();
            return;
        }
        // Cancelling an edited schedule with changes asks for confirmation first; otherwise the
        // dialog closes at once.
        if (isEditing() && isScheduleChanged()) {
            new DiscardChangeDlg(this.mCtx).show();
        } else {
            dismiss();
        }
    }

    /**
     * Runs during the first super.show(), so the header exists before any click can send a
     * request.
     */
    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_poe_schedule_add);
        // Back presses and outside taps do not close the dialog; only the cancel and save paths
        // do.
        setCancelable(false);
        // For example, org "o1", site "s1" and device "d1" give
        // "/mobile-app/o1/s1/device/d1/ports".
        String referPage = "/mobile-app/" + PreferenceStore.getOrgId() + '/' + PreferenceStore.getSiteId() + "/device/" + this.deviceId + "/ports";
        this.header = MapsKt.linkedMapOf(new Pair[]{new Pair<>("x-refer-page", referPage)});
    }

    /**
     * Binding and bus registration happen after super.show(), because the views only exist once
     * the content view is set in onCreate.
     */
    @Override // android.app.Dialog
    public final void show() {
        super.show();
        Unbinder bind = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(this)");
        this.unBinder = bind;
        EventBusHolder.bus.register(this);
        // Clearing first keeps repeated show calls from adding the templates twice; any template
        // outside the three known ones gets an empty name.
        this.templates.clear();
        int size = ScheduleTemplates.templates.size();
        for (int i = 0; i < size; i++) {
            List<SSIDTemplateData.Template> list = ScheduleTemplates.templates;
            SSIDTemplateData.Template template = list.get(i);
            String string = "";
            switch (template) {
                case AM8_PM5:
                    string = this.mCtx.getString(R.string.scheduleTemplate1);
                    break;
                case AM8_PM5_WEEKDAYS:
                    string = this.mCtx.getString(R.string.scheduleTemplate2);
                    break;
                case WEEKDAYS:
                    string = this.mCtx.getString(R.string.scheduleTemplate3);
                    break;
                default:
                    break;
            }
            Intrinsics.checkNotNullExpressionValue(string, "when(PoeScheduleUtil.tem\u2026 else -> \"\"\n            }");
            // 28 leaves the last three constructor arguments at their defaults.
            this.templates.add(new SSIDTemplateData(list.get(i), string, null, null, null, 28, null));
        }
        // Templates already used by another schedule are grayed out.
        int scheduleCount = this.poeScheduleList.size();
        for (int i = 0; i < scheduleCount; i++) {
            // Each existing schedule's name is mapped back to the template it came from.
            SSIDTemplateData.Template scheduleTemplate = ScheduleTemplates.getScheduleTemplate(this.poeScheduleList.get(i).getName());
            boolean grayOut;
            // When editing, the template of the schedule being edited stays selectable; every
            // other used template is grayed out, and for a new schedule all used ones are.
            if (isEditing()) {
                PoeScheduleInfo poeScheduleInfo = this.poeSchedule;
                Intrinsics.checkNotNull(poeScheduleInfo);
                grayOut = poeScheduleInfo.getFromTemplate() != scheduleTemplate;
            } else {
                grayOut = true;
            }
            SSIDTemplateData templateData;
            // The fixed indexes 0, 1 and 2 line up only while ScheduleTemplates.templates lists
            // AM8_PM5, AM8_PM5_WEEKDAYS and WEEKDAYS in that order; schedules from no template are
            // skipped.
            switch (scheduleTemplate) {
                case AM8_PM5:
                    templateData = this.templates.get(0);
                    break;
                case AM8_PM5_WEEKDAYS:
                    templateData = this.templates.get(1);
                    break;
                case WEEKDAYS:
                    templateData = this.templates.get(2);
                    break;
                default:
                    continue;
            }
            templateData.setGrayOut(grayOut);
        }
        // A new schedule starts on the first template that is not grayed out; if all are grayed
        // out, the text stays empty and the index stays -1.
        if (!isEditing()) {
            String templateText = "";
            int templateCount = this.templates.size();
            for (int i = 0; i < templateCount; i++) {
                if (!this.templates.get(i).isGrayOut()) {
                    String name = this.templates.get(i).getName();
                    if (name != null) {
                        templateText = name;
                    }
                    this.selectedTemplateIndex = i;
                    break;
                }
            }
            getPoeScheduleText().setText(templateText);
        } else {
            TextView textView = this.titleText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleText");
                throw null;
            }
            textView.setText(R.string.editPoeSchedule);
            getSaveBtn().setText(R.string.save);
            // The edited schedule's ports become the starting selection, so isPortSelectionChanged
            // is false until the user changes them.
            ArrayList<SlotPortInfo> arrayList2 = this.selectedPorts;
            PoeScheduleInfo poeSchedule4 = this.poeSchedule;
            Intrinsics.checkNotNull(poeSchedule4);
            arrayList2.addAll(poeSchedule4.getUsedPortList());
            // A name that matches a template shows the localized template text and selects the
            // matching template entry.
            int scheduleTemplateResId = ScheduleTemplates.getScheduleTemplateResId(this.poeSchedule.getName());
            if (scheduleTemplateResId != -1) {
                getPoeScheduleText().setText(scheduleTemplateResId);
                int templateCount = this.templates.size();
                for (int i = 0; i < templateCount; i++) {
                    if (ScheduleTemplates.getScheduleTemplate(this.poeSchedule.getName()) == this.templates.get(i).getId()) {
                        this.selectedTemplateIndex = i;
                        break;
                    }
                }
            } else {
                // A custom schedule name cannot be switched to a template here.
                getPoeScheduleText().setText(this.poeSchedule.getName());
                getPoeScheduleText().setEnabled(false);
                getPoeScheduleText().setAlpha(0.3f);
            }
        }
        // Only the first port setting decides whether the slot description is shown; a null list
        // or a first entry with no slot hides it.
        List<SWPortSetting> list2 = this.swPortSettings;
        SWPortSetting firstSetting;
        Integer slotNum;
        if (list2 != null && (firstSetting = list2.get(0)) != null) {
            slotNum = firstSetting.getSlotNum();
        } else {
            slotNum = null;
        }
        if (slotNum == null) {
            TextView textView2 = this.slotDescription;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("slotDescription");
                throw null;
            }
            // 8 is View.GONE, so the description takes no space; 0 below is View.VISIBLE.
            textView2.setVisibility(8);
        } else {
            TextView textView3 = this.slotDescription;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("slotDescription");
                throw null;
            }
            textView3.setVisibility(0);
        }
        updatePortSelectionText();
        // When port selection is hidden, both the label and the port text are removed, though the
        // selected ports are still kept and used on save.
        if (this.hidePortSelection) {
            TextView textView4 = this.portSelectionLabel;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("portSelectionLabel");
                throw null;
            }
            textView4.setVisibility(8);
            TextView textView5 = this.portSelectionText;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("portSelectionText");
                throw null;
            }
            textView5.setVisibility(8);
        }
        // Runs last so the button reflects the selected template and ports set above.
        updateSaveButton();
    }

    /**
     * Maps each template enum ordinal to the case numbers used in resolveScheduleName.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$telvetor$nebula$model$SSIDTemplateData$Template;

        static {
            // The array is sized to every enum value, so ordinals with no entry stay 0 and fall
            // through to the default case.
            int[] mapping = new int[SSIDTemplateData.Template.values().length];
            mapping[SSIDTemplateData.Template.AM8_PM5.ordinal()] = 1;
            mapping[SSIDTemplateData.Template.AM8_PM5_WEEKDAYS.ordinal()] = 2;
            mapping[SSIDTemplateData.Template.WEEKDAYS.ordinal()] = 3;
            $SwitchMap$com$telvetor$nebula$model$SSIDTemplateData$Template = mapping;
        }
    }
}
