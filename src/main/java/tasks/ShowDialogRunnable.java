/*
 * Holds a warning dialog's text and button labels until run() builds and shows it.
 */
package tasks;

import com.telvetor.nebula.WizardAddDeviceFrag;
import com.telvetor.nebula.dialog.WarningDlg;

/** Shows WizardAddDeviceFrag's warning dialog (title, message, button labels) on the UI thread. */
public final class ShowDialogRunnable implements Runnable {
    public final WizardAddDeviceFrag frag;
    public final String title;
    public final String msg;
    public final Integer[] btns;
    public final int kind;

    public ShowDialogRunnable(WizardAddDeviceFrag frag, String title, String msg, Integer[] btns, int kind) {
        this.frag = frag;
        this.title = title;
        this.msg = msg;
        this.btns = btns;
        this.kind = kind;
    }

    @Override
    public void run() {
        // frag.mCtx is read when run() executes, not when the task is created, so the dialog uses
        // the fragment's context at that moment.
        new WarningDlg(frag.mCtx, title, msg, btns).show();
    }
}
