/*
 * Runnable that refreshes a LicensesFrag's license UI. Action 0 and every other code call
 * different helpers, but both helpers invoke LicensesFrag.updateLicenseUi on the same fragment, so
 * the action code does not change the outcome.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.LicensesFrag;

import kotlin.jvm.internal.Intrinsics;

public final class LicensesReloadTask implements Runnable {
    public final int action;
    public final LicensesFrag frag;

    public LicensesReloadTask(LicensesFrag licensesFrag, int i) {
        this.action = i;
        this.frag = licensesFrag;
    }

    @Override
    public final void run() {
        int i = this.action;
        if (i == 0) {
            refreshLicenses(this.frag);
        } else {
            refreshLicensesDefault(this.frag);
        }
    }

    private static final void refreshLicensesDefault(LicensesFrag licensesFrag) {
        Intrinsics.checkNotNullParameter(licensesFrag, "this$0");
        LicensesFrag.updateLicenseUi(licensesFrag);
    }

    private static final void refreshLicenses(LicensesFrag licensesFrag) {
        Intrinsics.checkNotNullParameter(licensesFrag, "this$0");
        LicensesFrag.updateLicenseUi(licensesFrag);
    }
}
