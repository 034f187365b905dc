/*
 * One listener class serves two owners by casting the stored owner to the type each callback
 * needs. Wheel selections write into the rate-limit dialog, and activity results drive the SCR
 * connect page. Each callback must be registered only with an owner of the matching type, since
 * the other cast throws ClassCastException.
 */
package app.callback;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.wizard.ScrActionTask;

import com.contrarywind.listener.OnItemSelectedListener;
import com.telvetor.nebula.dialog.RateLimitMenuDlg;
import com.telvetor.nebula.scr.WizardConnectSCRFrag;

/**
 * Listener handed to several owners; what it does depends on the owner it was built with.
 * RateLimitMenuDlg: the wheel's stop position picks the dialog's selected value.
 * WizardConnectSCRFrag: once the Wi-Fi QR scanner reports the phone joined the SCR's network, the
 * page shows its loading state and sends the UDP handshake.
 */
public final class MenuPickerListener implements OnItemSelectedListener, ActivityResultCallback<ActivityResult> {
    public final Object owner;

    public MenuPickerListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(int index) {
        RateLimitMenuDlg dlg = (RateLimitMenuDlg) this.owner;
        // index comes from the wheel and is used directly as a position in menuItems.
        dlg.selectedValue = dlg.menuItems.get(index);
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        WizardConnectSCRFrag frag = (WizardConnectSCRFrag) this.owner;
        // Any other result code, such as a cancelled scan, leaves the page unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            frag.setUiState(WizardConnectSCRFrag.ConnectState.LOADING_CONNECT_SCR);
            frag.getHandler().post(new ScrActionTask(frag, 0));
        }
    }
}
