/*
 * Runnable that advances a WizardFwUpgradeFrag. Mode 0 always moves on through
 * navigateAfterDevices. Any other mode first reads the model name of the first device listed under
 * the SCR type in getDeviceInfoMap. When that name equals DeviceTypes.DEVICE_MODEL it shows the
 * video upgrade step through the Factory; otherwise it navigates on as mode 0 does.
 */
package app.nebula.callbacks;

import app.util.DeviceTypes;
import com.telvetor.nebula.WizardFwUpgradeFrag;
import com.telvetor.nebula.model.AddDeviceInfo;
import com.telvetor.nebula.model.WizardDeviceInfo;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class FwUpgradeTask implements Runnable {
    public final int mode;
    public final WizardFwUpgradeFrag frag;

    public FwUpgradeTask(WizardFwUpgradeFrag frag, int mode) {
        this.mode = mode;
        this.frag = frag;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                WizardFwUpgradeFrag.Factory factory = WizardFwUpgradeFrag.Factory;
                WizardFwUpgradeFrag frag = this.frag;

                Intrinsics.checkNotNullParameter(frag, "this$0");
                frag.navigateAfterDevices();
                return;
            default:
                WizardFwUpgradeFrag frag1 = this.frag;
                Intrinsics.checkNotNullParameter(frag1, "this$0");

                // Only the first SCR entry is consulted; a missing list, a null entry or a null
                // model name all fall through to NONE below.
                List<WizardDeviceInfo> list0 = frag1.getDeviceInfoMap().get(AddDeviceInfo.DeviceType.SCR);
                String model0 = null;
                WizardDeviceInfo info;

                if (list0 != null) {
                    info = list0.get(0);
                } else {
                    info = null;
                }

                if (info != null) {
                    model0 = info.getModelName();
                }
                // A missing model is compared as the string NONE.
                if (model0 == null) {
                    model0 = "NONE";
                }

                // A security appliance on its own model needs the extra upgrade step
                DeviceTypes.INSTANCE.getClass();
                // areEqual is a null-safe equals; a match calls showVideoUpgrade instead of the
                // normal navigation.
                if (Intrinsics.areEqual(model0, DeviceTypes.DEVICE_MODEL)) {
                    WizardFwUpgradeFrag.Factory.showVideoUpgrade(frag1);
                } else {
                    frag1.navigateAfterDevices();
                }
        }
    }
}
