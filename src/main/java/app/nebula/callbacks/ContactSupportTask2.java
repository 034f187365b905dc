/*
 * Runnable holding a ContactSupportAddFrag and an int action code; when run, it either refreshes
 * the fragment or opens a ContactSupportSendDlg built from the fragment's mCtx.
 */
package app.nebula.callbacks;

import android.content.Context;

import com.telvetor.nebula.ContactSupportAddFrag;
import com.telvetor.nebula.dialog.ContactSupportSendDlg;

public final class ContactSupportTask2 implements Runnable {
    public final int action;
    public final ContactSupportAddFrag contactFrag;

    public ContactSupportTask2(ContactSupportAddFrag contactFrag, int action) {
        this.action = action;
        this.contactFrag = contactFrag;
    }

    @Override
    public final void run() {
        // Actions 0 and 1 both refresh. Any other value opens the send dialog with the fragment's
        // context.
        switch (action) {
            case 0:
                ContactSupportAddFrag frag = this.contactFrag;
                ContactSupportAddFrag.refresh(frag);
                break;

            case 1:
                frag = this.contactFrag;
                ContactSupportAddFrag.refresh(frag);
                break;

            default:
                frag = this.contactFrag;

                // mCtx is read from the fragment when the task runs, not when it is built, and
                // must still be able to show a dialog.
                Context ctx = frag.mCtx;

                ContactSupportSendDlg dialog = new ContactSupportSendDlg(ctx);
                dialog.show();
        }
    }
}
