/*
 * Touch handler for WizardHardwareInstallFrag that opens the LED status dialog matching the device
 * type being installed. ACTION_DOWN stores the touch y in the fragment's scrollOffset. A later
 * ACTION_UP at exactly that y, or an ACTION_MOVE above it, triggers the dialog. The wizard's
 * AddDeviceInfo type is mapped to a DeviceCommonInfo type, which picks one of five dialog classes.
 * Each dialog is kept in its own fragment field, and a new one is built only when none is showing.
 * The router and generic dialogs also receive the model name of the first device stored under the
 * matching key in deviceMap.
 */
package app.nebula.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.telvetor.nebula.WizardHardwareInstallFrag;
import com.telvetor.nebula.dialog.LedStatusAPDlg;
import com.telvetor.nebula.dialog.LedStatusAccsDlg;
import com.telvetor.nebula.dialog.LedStatusDlg;
import com.telvetor.nebula.dialog.LedStatusRouterDlg;
import com.telvetor.nebula.dialog.LedStatusSwDlg;
import com.telvetor.nebula.model.AddDeviceInfo;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.WizardDeviceInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class LedStatusTouchListener implements View.OnTouchListener {
    public final WizardHardwareInstallFrag frag;

    public LedStatusTouchListener(WizardHardwareInstallFrag wizardHardwareInstallFrag) {
        this.frag = wizardHardwareInstallFrag;
    }

    /**
     * Returns true for every event, which consumes it. On Android, this is what keeps the MOVE and
     * UP events of a gesture coming after the DOWN has been accepted.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        WizardHardwareInstallFrag frag = this.frag;
        WizardHardwareInstallFrag.Companion companion = WizardHardwareInstallFrag.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frag, "this$0");
        int action = event.getAction();
        // Every non-DOWN action is tested against the y saved at the last DOWN; other actions,
        // such as CANCEL, fall through and do nothing. For example, after a DOWN at y=300, an UP
        // at 300 or a MOVE to 280 opens a dialog, while an UP at 301 or a MOVE to 320 does not.
        // The UP test uses exact float equality.
        if (action != MotionEvent.ACTION_DOWN) {
            // A tap, or a drag upwards from the touch-down point, opens the LED status dialog
            if (action != MotionEvent.ACTION_UP
                    ? action == MotionEvent.ACTION_MOVE && event.getY() < frag.scrollOffset
                    : frag.scrollOffset == event.getY()) {
                AddDeviceInfo.DeviceType addDeviceType = frag.deviceType;
                DeviceCommonInfo.DeviceType type;
                // AP, SWITCH, ROUTER and ACCS map to their own types. Any other wizard type, GWH
                // included, falls to default and becomes GATEWAY. A null deviceType makes this
                // enum switch throw NullPointerException.
                switch (addDeviceType) {
                    case AP:
                        type = DeviceCommonInfo.DeviceType.AP;
                        break;
                    case SWITCH:
                        type = DeviceCommonInfo.DeviceType.SWITCH;
                        break;
                    case ROUTER:
                        type = DeviceCommonInfo.DeviceType.ROUTER;
                        break;
                    case ACCS:
                        type = DeviceCommonInfo.DeviceType.ACCS;
                        break;
                    default:
                        type = DeviceCommonInfo.DeviceType.GATEWAY;
                        break;
                }
                DeviceCommonInfo.DeviceType routerType = DeviceCommonInfo.DeviceType.ROUTER;
                // The model stays at this initial value when the relevant device list is missing
                // or empty, or when its first entry has no model name.
                String model = "";
                if (type == routerType) {
                    Dialog routerDlg = frag.ledStatusRouterDlg;
                    // A dialog is built only if none exists or the last one is no longer showing.
                    // Repeated MOVE events above the start point therefore do not stack router
                    // dialogs.
                    if (routerDlg == null || !routerDlg.isShowing()) {
                        Map<AddDeviceInfo.DeviceType, List<WizardDeviceInfo>> map = frag.deviceMap;
                        AddDeviceInfo.DeviceType routerKey = AddDeviceInfo.DeviceType.ROUTER;
                        Collection collection = map.get(routerKey);
                        // Only the first device in the router list supplies the model; any later
                        // entries are ignored.
                        if (collection != null && !collection.isEmpty()) {
                            Object devices = frag.deviceMap.get(routerKey);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(devices);
                            String modelName = ((WizardDeviceInfo) ((List) devices).get(0)).getModelName();
                            if (modelName != null) {
                                model = modelName;
                            }
                        }
                        Context context = frag.mCtx;
                        // mCtx behaves like a Kotlin lateinit property: reading it before it is
                        // set throws instead of passing null to the dialog.
                        if (context == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                            throw null;
                        }
                        (frag.ledStatusRouterDlg = new LedStatusRouterDlg(context, model, true)).show();
                    }
                } else if (type == DeviceCommonInfo.DeviceType.AP) {
                    Dialog apDlg = frag.ledStatusApDlg;
                    // As with the router dialog, an AP dialog that is still showing is left alone.
                    if (apDlg == null || !apDlg.isShowing()) {
                        Context context = frag.mCtx;
                        if (context == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                            throw null;
                        }
                        (frag.ledStatusApDlg = new LedStatusAPDlg(context, true)).show();
                    }
                } else if (type == DeviceCommonInfo.DeviceType.SWITCH) {
                    Dialog swDlg = frag.ledStatusSwDlg;
                    // The same showing check keeps only one switch dialog open at a time.
                    if (swDlg == null || !swDlg.isShowing()) {
                        Context context = frag.mCtx;
                        if (context == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                            throw null;
                        }
                        (frag.ledStatusSwDlg = new LedStatusSwDlg(context, true)).show();
                    }
                } else if (type == DeviceCommonInfo.DeviceType.ACCS) {
                    Dialog accsDlg = frag.ledStatusAccsDlg;
                    // The same showing check applies to the ACCS dialog.
                    if (accsDlg == null || !accsDlg.isShowing()) {
                        Context context = frag.mCtx;
                        if (context == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                            throw null;
                        }
                        (frag.ledStatusAccsDlg = new LedStatusAccsDlg(context, true)).show();
                    }
                } else {
                    // Only GATEWAY reaches this branch, so the generic dialog always receives
                    // GATEWAY as its type, together with a model looked up under GATEWAY first.
                    Dialog ledDlg = frag.ledStatusDlg;
                    if (ledDlg == null || !ledDlg.isShowing()) {
                        Map<AddDeviceInfo.DeviceType, List<WizardDeviceInfo>> map = frag.deviceMap;
                        AddDeviceInfo.DeviceType gatewayKey = AddDeviceInfo.DeviceType.GATEWAY;
                        Collection collection = map.get(gatewayKey);
                        String modelName;
                        if (collection != null && !collection.isEmpty()) {
                            Object devices = frag.deviceMap.get(gatewayKey);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(devices);
                            modelName = ((WizardDeviceInfo) ((List) devices).get(0)).getModelName();
                            if (modelName != null) {
                                model = modelName;
                            }
                        } else {
                            // Fall back to the GWH entry when no gateway was added
                            Map<AddDeviceInfo.DeviceType, List<WizardDeviceInfo>> map1 = frag.deviceMap;
                            AddDeviceInfo.DeviceType gwhKey = AddDeviceInfo.DeviceType.GWH;
                            Collection collection1 = map1.get(gwhKey);
                            // If neither the GATEWAY nor the GWH list has entries, the generic
                            // dialog gets the initial model value.
                            if (collection1 != null && !collection1.isEmpty()) {
                                Object devices = frag.deviceMap.get(gwhKey);
                                kotlin.jvm.internal.Intrinsics.checkNotNull(devices);
                                modelName = ((WizardDeviceInfo) ((List) devices).get(0)).getModelName();
                                if (modelName != null) {
                                    model = modelName;
                                }
                            }
                        }
                        Context context = frag.mCtx;
                        if (context == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                            throw null;
                        }
                        (frag.ledStatusDlg = new LedStatusDlg(context, type, model, true)).show();
                    }
                }
            }
        } else {
            // DOWN only records the starting y; no dialog opens until a matching UP or MOVE
            // arrives.
            frag.scrollOffset = event.getY();
        }
        return true;
    }
}
