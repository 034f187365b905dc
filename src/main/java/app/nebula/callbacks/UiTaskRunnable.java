/*
 * Packs one of twenty-one UI actions into a Runnable so it can be handed to a UI thread; taskId
 * picks the action, and first and second carry the target screen and its data. run() switches on
 * taskId, casts both objects to the types that case expects and calls a private static helper,
 * which updates views, shows a dialog or toast, or navigates. The slot that holds the screen
 * differs from case to case, so a caller must use the slot order the switch reads, or the cast
 * throws ClassCastException. Any taskId outside 0 to 19 falls through to the PVID error case.
 */
package app.nebula.callbacks;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.DevicePortViewFrag;
import com.telvetor.nebula.EditDeviceFrag;
import com.telvetor.nebula.LicenseAddFrag;
import com.telvetor.nebula.MainActivity;
import com.telvetor.nebula.MapFrag;
import com.telvetor.nebula.OnboardingActivity;
import com.telvetor.nebula.OrganizationFrag;
import com.telvetor.nebula.R;
import com.telvetor.nebula.WizardCreateOrgSiteFrag;
import com.telvetor.nebula.WizardRegisterDeviceFrag;
import com.telvetor.nebula.WizardTrialModeFrag;
import com.telvetor.nebula.dialog.CableDiagnosticResultDlg;
import com.telvetor.nebula.dialog.EditOrgNameDlg;
import com.telvetor.nebula.dialog.EditSwPortSettingDlg;
import com.telvetor.nebula.dialog.LicenseSuccessfullyDlg;
import com.telvetor.nebula.dialog.RegisterDeviceErrorDlg;
import com.telvetor.nebula.dialog.WarningDlg;
import com.telvetor.nebula.model.CheckDeviceErrorResult;
import com.telvetor.nebula.model.Device;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceDetailInfo;
import com.telvetor.nebula.model.DlgListProperty;
import com.telvetor.nebula.model.Firmware;
import com.telvetor.nebula.model.GWHDetailInfo;
import com.telvetor.nebula.model.WanInterface;
import com.telvetor.nebula.model.WanStatus;

import text.StringUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import kotlin.jvm.internal.Ref;
import app.util.DeviceTypes;

public final class UiTaskRunnable implements Runnable {
    // Selects which of the UI actions below is performed by run()
    public final int taskId;
    /**
     * Screen or payload, depending on taskId; the casts in run() decide which.
     */
    public final Object first;
    public final Object second;

    public UiTaskRunnable(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the fragment in second and the data in first, which is the layout cases 0 to 4 read.
     */
    public UiTaskRunnable(DeviceDetailFrag frag, Object first, int taskId) {
        this.taskId = taskId;
        this.second = frag;
        this.first = first;
    }

    /**
     * Shows either an upgrade notice or the plain firmware version. A missing firmware gives a
     * null status, and that null is passed to DeviceTypes.needsUpgrade as is.
     */
    private static void onDeviceLoaded0(DeviceDetailFrag frag, DeviceDetailInfo deviceInfo) {
        Firmware firmware = deviceInfo.getFirmware();
        Firmware.FirmwareStatus firmwareStatus = null;
        if (firmware != null) {
            firmwareStatus = firmware.getStatus();
        }
        if (DeviceTypes.needsUpgrade(firmwareStatus)) {
            frag.getFirmwareText().setText(R.string.upgradeAvailable);
            frag.getFirmwareText().setTypeface(frag.getFirmwareText().getTypeface(), Typeface.BOLD);
            frag.getFwUpgradeMsgText().setVisibility(View.VISIBLE);
            // The message stays enabled and tagList is rebuilt only when canReadFirmware is set;
            // tagList is cleared first, so a repeated load does not add duplicate entries.
            if (frag.canReadFirmware) {
                frag.getFwUpgradeMsgText().setEnabled(true);
                TextView firmwareText = frag.getFirmwareText();
                Context context = frag.mCtx;
                firmwareText.setTextColor(context.getColor(R.color.color288719));
                frag.tagList.clear();
                List deviceList = frag.deviceList;
                if (deviceList != null) {
                    // Collect the devices of the same type that also have an upgrade available
                    int size = deviceList.size();
                    for (int index = 0; index < size; index++) {
                        DeviceCommonInfo info1 = ((DeviceDetailInfo) deviceList.get(index)).getCommonInfo();
                        DeviceCommonInfo.DeviceType deviceType0 = info1 != null ? info1.getDeviceType() : null;
                        // The current device's type is read again from frag.deviceInfo on every
                        // iteration, not once before the loop.
                        DeviceDetailInfo info2 = frag.deviceInfo;
                        DeviceCommonInfo.DeviceType currentType = null;
                        if (info2 != null) {
                            DeviceCommonInfo info3 = info2.getCommonInfo();
                            if (info3 != null) {
                                currentType = info3.getDeviceType();
                            }
                        }
                        // Types are compared with ==, so an entry without common info (type null)
                        // matches whenever the current device's type is also null.
                        if (deviceType0 == currentType) {
                            Firmware firmware1 = ((DeviceDetailInfo) deviceList.get(index)).getFirmware();
                            Firmware.FirmwareStatus firmwareStatus1 = null;
                            if (firmware1 != null) {
                                firmwareStatus1 = firmware1.getStatus();
                            }
                            if (DeviceTypes.needsUpgrade(firmwareStatus1)) {
                                frag.tagList.add((DeviceDetailInfo) deviceList.get(index));
                            }
                        }
                    }
                }
            }
            else {
                frag.getFwUpgradeMsgText().setEnabled(false);
                // Removing the state list animator drops the pressed-state animation from the
                // disabled message.
                frag.getFwUpgradeMsgText().setStateListAnimator(null);
                TextView firmwareText = frag.getFirmwareText();
                Context context = frag.mCtx;
                firmwareText.setTextColor(context.getColor(R.color.color1a));
            }
        }
        else {
            TextView firmwareText = frag.getFirmwareText();
            Firmware firmware2 = deviceInfo.getFirmware();
            // If the firmware or its version is absent, the field shows empty text instead of
            // null.
            String version = "";
            if (firmware2 != null) {
                String s1 = firmware2.getVersion();
                if (s1 != null) {
                    version = s1;
                }
            }
            firmwareText.setText(version);
            TextView firmwareText1 = frag.getFirmwareText();
            Context context = frag.mCtx;
            firmwareText1.setTextColor(context.getColor(R.color.color1a));
            frag.getFirmwareText().setTypeface(frag.getFirmwareText().getTypeface(), Typeface.NORMAL);
            frag.getFwUpgradeMsgText().setVisibility(View.GONE);
        }
    }

    /**
     * Only switches update the LED button and the PoE schedule icon, each from its own flag; for
     * other types the icon is hidden and the LED button is left unchanged. The port layout is made
     * visible for every type.
     */
    private static void onDeviceLoaded1(DeviceDetailFrag frag, DeviceCommonInfo.DeviceType deviceType0) {
        if (deviceType0 == DeviceCommonInfo.DeviceType.SWITCH) {
            frag.getLedBtn().setVisibility((frag.locatorOn ? View.VISIBLE : View.GONE));
            ImageView imageView0 = frag.enterPoeScheduleIcon;
            imageView0.setVisibility((frag.hasPoeModes ? View.VISIBLE : View.GONE));
        }
        else {
            ImageView imageView1 = frag.enterPoeScheduleIcon;
            imageView1.setVisibility(View.GONE);
        }
        View view0 = frag.portInfoLayout;
        view0.setVisibility(View.VISIBLE);
        frag.showPortView();
    }

    private static void updateFewUpgradeInfo0(DeviceDetailFrag frag, String str) {
        frag.updateConfigStatus(str);
    }

    /**
     * A null gateway info or a null configuration status is passed to updateConfigStatus as an
     * empty string.
     */
    private static void updateFewUpgradeInfo1(DeviceDetailFrag frag, GWHDetailInfo gWHDetailInfo0) {
        String s = "";
        if (gWHDetailInfo0 != null) {
            String s1 = gWHDetailInfo0.getConfigurationStatus();
            if (s1 != null) {
                s = s1;
            }
        }
        frag.updateConfigStatus(s);
    }

    /**
     * A null public IP shows as empty text; the WAN interfaces are rendered only when the list is
     * non-null, with false as the second argument.
     */
    private static void onPlatformVersionSet0(DeviceDetailFrag frag, WanStatus wanStatus) {
        TextView textView = frag.publicIpText;
        String s = wanStatus.getPublicIp();
        textView.setText(s != null ? s : "");
        if (wanStatus.getInterfaces() != null) {
            List<WanInterface> wanList = wanStatus.getInterfaces();
            frag.renderWanInterfaces(wanList, false);
        }
    }

    /**
     * Queues SwitchRunnable task 2 on the UI thread; when the fragment has no activity
     * (getActivity() is null), nothing runs.
     */
    private static void showDevicePortViewDetail0(DevicePortViewFrag frag, Ref.ObjectRef selectedLayout) {
        Activity activity = frag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new SwitchRunnable(2, selectedLayout, frag));
        }
    }

    private static void updatePortDetail0(DevicePortViewFrag frag, ImageButtonHolder event) {
        DevicePortViewFrag.Companion.updatePortDetail(frag, event.enabled, frag.portSetting, event.statusResId, event.index, event.label);
    }

    /**
     * The label is the port name, or the generic port string when the name is null. If the
     * lowercase name equals "port" plus the port number, the bare number is used instead: a name
     * "Port5" with number 5 lowercases to "port5", matches, and the label becomes "5", while a
     * name like "Uplink" is kept.
     */
    private static void showCableDiagDlg0(DevicePortViewFrag frag, Ref.BooleanRef cableDiagnosticResult) {
        String s1 = frag.portSetting.getPortName();
        if (s1 == null) {
            s1 = frag.getString(R.string.port);
        }
        String s2 = frag.portSetting.getPortName();
        if (s2 == null) {
            s2 = null;
        }
        else {
            // Locale.ROOT keeps the lowercasing independent of the device language, so the "port"
            // comparison behaves the same in every locale.
            String portName = s2.toLowerCase(Locale.ROOT);
            s2 = portName;
        }
        if (Objects.equals(s2, StringUtils.newBuilder("port").append(frag.portSetting.getPortNum()).toString())) {
            s1 = String.valueOf(frag.portSetting.getPortNum());
        }
        Context ctx = frag.mCtx;
        boolean cfgObjHolder = cableDiagnosticResult.element;
        new CableDiagnosticResultDlg(ctx, s1, cfgObjHolder).show();
    }

    private static void showErrorDialog0(EditDeviceFrag frag, String errorMsg) {
        TextView textView = frag.getDeviceNameError();
        textView.setText(errorMsg);
        frag.getDeviceNameError().setVisibility(View.VISIBLE);
    }

    /**
     * Passes the literal "Add" and the integer held in the IntRef to the dialog.
     */
    private static void showSuccessfullyDlg0(LicenseAddFrag frag, Ref.IntRef count0) {
        Context context = frag.mCtx;
        new LicenseSuccessfullyDlg(context, "Add", count0.element).show();
    }

    /**
     * Shows the toast only when the request came from the current fragment, from this activity, or
     * from any context whose name contains "Dlg" (case-sensitive, since ignoreCase is false);
     * messages tagged with any other context are dropped.
     */
    private static void onNoInternetConnection0(MainActivity activity, RequestMessage event) {
        if(Objects.equals(event.requestCtxName, activity.nowFragCtxName) || Objects.equals(event.requestCtxName, activity.className) || StringsKt.contains(event.requestCtxName, "Dlg", false)) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast toast = Toast.makeText(activity.getApplicationContext(), event.msg, 0);
            View view0 = toast.getView();
            // getView() may return null; the styling steps are then skipped and the plain toast is
            // still shown.
            if(view0 != null) {
                Context context0 = activity.getApplicationContext();
                view0.setBackground(context0.getDrawable(R.drawable.toast_bg));
            }
            View view1 = toast.getView();
            TextView textView = (view1 == null ? null : view1.findViewById(android.R.id.message)) instanceof TextView ? ((TextView)(view1 == null ? null : view1.findViewById(android.R.id.message))) : null;
            if(textView != null) {
                textView.setGravity(Gravity.CENTER);
            }
            if(textView != null) {
                // -1 is 0xFFFFFFFF, opaque white.
                textView.setTextColor(-1);
            }
            // 80 is Gravity.BOTTOM, and the toast sits 300 pixels above the bottom edge.
            toast.setGravity(80, 0, 300);
            toast.show();
        }
    }

    /**
     * With the flag set, goes to the BlankMarker page at once; otherwise it goes there only when
     * countClientRequests(-1) returns 0.
     */
    private static void onRequestFinished0(MainActivity activity, FlagHolder3 flagHolder30) {
        if(flagHolder30.flag) {
            activity.goToPage(new BlankMarker());
        }
        else {
            int pendingRequestCount = activity.countClientRequests(-1);
            if(pendingRequestCount == 0) {
                activity.goToPage(new BlankMarker());
            }
        }
    }

    /**
     * Shows the home fragment only when the pair's first flag is false; otherwise it does nothing.
     */
    private static void onPermissionGranted0(MainActivity activity, FlagPair pair) {
        if(!pair.first) {
            activity.showHomeFrag();
        }
    }

    /**
     * The address is used only for devices located manually or by address; any other location
     * type, or a null address, gives an empty string.
     */
    private static void showMapDetailDlg0(MapFrag frag, Device device0) {
        String s = "";
        if (((device0.getLocationType() == Device.LocationType.LOCATED_MANUALLY ? true : false) || device0.getLocationType() == Device.LocationType.LOCATED_ADDRESS)) {
            String s1 = device0.getAddress();
            if (s1 != null) {
                s = s1;
            }
        }
        MapFrag.showMapDetailDlg(frag, s, false);
    }

    /**
     * Uses the same toast styling as the MainActivity variant, but without the source filter, so
     * every message reaching it is shown.
     */
    private static void onNoInternetConnection1(OnboardingActivity activity, RequestMessage event) {
        Toast toast = Toast.makeText(activity.getApplicationContext(), event.msg, 0);
        View view0 = toast.getView();
        if(view0 != null) {
            Context context = activity.getApplicationContext();
            view0.setBackground(context.getDrawable(R.drawable.toast_bg));
        }
        View view1 = toast.getView();
        TextView textView = (view1 == null ? null : view1.findViewById(android.R.id.message)) instanceof TextView ? ((TextView)(view1 == null ? null : view1.findViewById(android.R.id.message))) : null;
        if(textView != null) {
            textView.setGravity(Gravity.CENTER);
        }
        if(textView != null) {
            textView.setTextColor(-1);
        }
        toast.setGravity(80, 0, 300);
        toast.show();
    }

    private static void showEditDialog0(OrganizationFrag frag, JSONObject object) {
        Context context = frag.context;
        EditOrgNameDlg dlg = new EditOrgNameDlg(context, object);
        dlg.show();
    }

    private static void onActivityCreated0(WizardCreateOrgSiteFrag frag, DlgListProperty timezone) {
        frag.getTimezoneTextView().setText(timezone.getDisplayName());
    }

    /**
     * Does nothing while the fragment is paused; otherwise it posts a LedStatusReadyEvent on the
     * shared bus, then marks the site name field and its error text.
     */
    private static void onActivityCreated1(WizardCreateOrgSiteFrag frag, String msg) {
        if(!frag.paused) {
            EventBusHolder.bus.post(new LedStatusReadyEvent());
            frag.getSiteNameEditText().setBackgroundResource(R.drawable.edittext_bg_error);
            frag.getSiteNameError().setText(msg);
            frag.getSiteNameError().setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog gets an empty title and a single OK button.
     */
    private static void showWarningDialog0(WizardRegisterDeviceFrag frag, String msg) {
        Context context = frag.mCtx;

        Integer[] arr = {R.string.ok};
        new WarningDlg(context, "", msg, arr).show();
    }

    /**
     * Each errMsg is treated as the name of a static field in StringIds, whose int value is read
     * by reflection and resolved to a localized string. If the lookup throws, the raw text is
     * added instead unless it is null or empty. For example, a null errMsg becomes "",
     * getField("") throws, and the catch skips the entry; "foo" with no such field is shown as
     * "foo".
     */
    private static void displayFailMsg0(WizardTrialModeFrag frag, List errorList) {
        ArrayList<String> errorStr = new ArrayList<>();
        int index = 0;

        int local = errorList.size();
        while(index < local) {
            try {
                String errorMsg = ((CheckDeviceErrorResult)errorList.get(index)).getErrMsg();
                if(errorMsg == null) {
                    errorMsg = "";
                }
                // The error message is the name of a string resource
                int errorCode = StringIds.class.getField(errorMsg).getInt(null);
                String errorMessage = frag.getString(errorCode);
                errorStr.add(errorMessage);
            }
            catch (Exception e) {
                String s1 = ((CheckDeviceErrorResult)errorList.get(index)).getErrMsg();
                boolean region = s1 == null || s1.length() == 0 ? true : false;
                if(!region) {
                    errorStr.add(((CheckDeviceErrorResult)errorList.get(index)).getErrMsg());
                }
                e.printStackTrace();
            }
            ++index;
        }
        // The dialog receives whatever was collected, which may be a mix of localized and raw
        // messages, or nothing at all.
        RegisterDeviceErrorDlg dlg = new RegisterDeviceErrorDlg(frag.mCtx, errorStr);
        dlg.show();
    }

    private static void showPvidErrorMsg0(EditSwPortSettingDlg dlg, String msg) {
        TextView error = dlg.getPvidError();

        error.setText(msg);

        dlg.getPvidError().setVisibility(View.VISIBLE);
        dlg.getPvidEditText().setBackgroundResource(R.drawable.edittext_bg_error);
    }

    /**
     * Cases 0 to 4, 10 to 13 and 19 read the screen from second and the data from first; all other
     * cases use the reverse order. A type mismatch throws ClassCastException here, on whichever
     * thread runs this.
     */
    @Override
    public final void run() {
        switch(this.taskId) {
            case 0: {
                onDeviceLoaded0(((DeviceDetailFrag)this.second), ((DeviceDetailInfo)this.first));
                return;
            }
            case 1: {
                onDeviceLoaded1(((DeviceDetailFrag)this.second), ((DeviceCommonInfo.DeviceType)this.first));
                return;
            }
            case 2: {
                updateFewUpgradeInfo0(((DeviceDetailFrag)this.second), ((String)this.first));
                return;
            }
            case 3: {
                updateFewUpgradeInfo1(((DeviceDetailFrag)this.second), ((GWHDetailInfo)this.first));
                return;
            }
            case 4: {
                onPlatformVersionSet0(((DeviceDetailFrag)this.second), ((WanStatus)this.first));
                return;
            }
            case 5: {
                showDevicePortViewDetail0(((DevicePortViewFrag)this.first), ((Ref.ObjectRef)this.second));
                return;
            }
            case 6: {
                updatePortDetail0(((DevicePortViewFrag)this.first), ((ImageButtonHolder)this.second));
                return;
            }
            case 7: {
                showCableDiagDlg0(((DevicePortViewFrag)this.first), ((Ref.BooleanRef)this.second));
                return;
            }
            case 8: {
                showErrorDialog0(((EditDeviceFrag)this.first), ((String)this.second));
                return;
            }
            case 9: {
                showSuccessfullyDlg0(((LicenseAddFrag)this.first), ((Ref.IntRef)this.second));
                return;
            }
            case 10: {
                onNoInternetConnection0(((MainActivity)this.second), ((RequestMessage)this.first));
                return;
            }
            case 11: {
                onRequestFinished0(((MainActivity)this.second), ((FlagHolder3)this.first));
                return;
            }
            case 12: {
                onPermissionGranted0(((MainActivity)this.second), ((FlagPair)this.first));
                return;
            }
            case 13: {
                showMapDetailDlg0(((MapFrag)this.second), ((Device)this.first));
                return;
            }
            case 14: {
                onNoInternetConnection1(((OnboardingActivity)this.first), ((RequestMessage)this.second));
                return;
            }
            case 15: {
                showEditDialog0(((OrganizationFrag)this.first), ((JSONObject)this.second));
                return;
            }
            case 16: {
                onActivityCreated0(((WizardCreateOrgSiteFrag)this.first), ((DlgListProperty)this.second));
                return;
            }
            case 17: {
                onActivityCreated1(((WizardCreateOrgSiteFrag)this.first), ((String)this.second));
                return;
            }
            case 18: {
                showWarningDialog0(((WizardRegisterDeviceFrag)this.first), ((String)this.second));
                return;
            }
            case 19: {
                displayFailMsg0(((WizardTrialModeFrag)this.second), ((List)this.first));
                return;
            }
            // Any taskId not listed above, including negative values and values above 19, ends up
            // here.
            default: {
                showPvidErrorMsg0(((EditSwPortSettingDlg)this.first), ((String)this.second));
                return;
            }
        }
    }
}
