/*
 * Runnable for WizardCreateWifiFrag whose mode picks the action. Mode 0 shows
 * InsufficientLicensesDlg when frag.showLicenseDlg is set. Otherwise it posts an event on
 * EventBusHolder.bus: a DeviceTypeConfig when fromPage is ADD_DEVICE, else a ToggleState. Mode 1
 * and every other mode call WizardCreateWifiFrag.Companion.updateSmartMeshVisibility in the same
 * way.
 */
package app.nebula.callbacks;

import android.content.Context;

import com.telvetor.nebula.WizardCreateOrgSiteFrag;
import com.telvetor.nebula.WizardCreateWifiFrag;
import com.telvetor.nebula.dialog.InsufficientLicensesDlg;

import kotlin.jvm.internal.Intrinsics;
public final class WizardCreateTask implements Runnable {
    public final int mode;
    public final WizardCreateWifiFrag frag;

    public WizardCreateTask(WizardCreateWifiFrag wizardCreateWifiFrag, int  n) {
        this.mode = n;
        this.frag = wizardCreateWifiFrag;
    }

    @Override
    public final  void run() {
        int n = this.mode;
        WizardCreateWifiFrag f = this.frag;
        switch (n) {
            case 0: {
                // A task built with a null fragment throws NullPointerException here, before any
                // action runs.
                Intrinsics.checkNotNullParameter(f, "this$0");

                if (f.showLicenseDlg) {
                    Context ctx = f.mCtx;
                    // mCtx must be set before mode 0 runs with the license flag on, otherwise
                    // UninitializedPropertyAccessException is thrown and no dialog appears.
                    if (ctx == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                        throw null;
                    }
                    WizardCreateOrgSiteFrag.PageStatus fromPage = f.fromPage;
                    boolean hasWritePrivilege = f.hasWritePrivilege;
                    new InsufficientLicensesDlg(ctx, fromPage, hasWritePrivilege).show();
                } else if (f.fromPage == WizardCreateOrgSiteFrag.PageStatus.ADD_DEVICE) {
                    EventBusHolder.bus.post(new DeviceTypeConfig(null, true));
                } else {
                    EventBusHolder.bus.post(new ToggleState(false, false, true, 3, null));
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(f, "this$0");
                WizardCreateWifiFrag.Companion.updateSmartMeshVisibility(f);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(f, "this$0");
                WizardCreateWifiFrag.Companion.updateSmartMeshVisibility(f);
                return;
            }
        }
    }
}
