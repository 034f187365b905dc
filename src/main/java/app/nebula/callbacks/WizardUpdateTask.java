/*
 * Runnable built with a wizard Wi-Fi fragment and a mode; run branches on the fragment's
 * showLicenseDlg flag, either showing InsufficientLicensesDlg with the fragment's context, source
 * page and write privilege, or posting a FragmentEvent that opens WizardSummaryFrag.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.WizardCreateWifiFrag;
import com.telvetor.nebula.WizardSummaryFrag;
import com.telvetor.nebula.dialog.InsufficientLicensesDlg;

/**
 * Runs on the UI thread once the Wi-Fi step's requests are all answered: mode 0 shows
 * InsufficientLicensesDlg when a licence is missing, otherwise opens the wizard's summary.
 */
public final class WizardUpdateTask implements Runnable {
    public final int mode;
    public final WizardCreateWifiFrag frag;

    public WizardUpdateTask(WizardCreateWifiFrag frag, int mode) {
        this.mode = mode;
        this.frag = frag;
    }

    @Override
    public final void run() {
        if (frag.showLicenseDlg) {
            new InsufficientLicensesDlg(frag.mCtx, frag.fromPage, frag.hasWritePrivilege).show();
        } else {
            // The name, password and device types are read from the fragment when run executes,
            // not when the task was made.
            EventBusHolder.bus.post(new FragmentEvent(WizardSummaryFrag.FragmentFactory.create(frag.fromPage, frag.getWifiName(), frag.getWifiPassword(), frag.getDeviceTypes()), false));
        }
    }
}
