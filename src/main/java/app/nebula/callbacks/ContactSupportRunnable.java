/*
 * Runnable that refreshes a ContactSupportAddFrag. The selector given to the constructor picks a
 * switch branch, but both branches make the same static refresh call on the stored fragment.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.ContactSupportAddFrag;

public final class ContactSupportRunnable implements Runnable {
    public final int i;
    public final ContactSupportAddFrag mAddFrag;

    public ContactSupportRunnable(ContactSupportAddFrag contactSupportAddFrag, int sel) {
        super();
        i = sel;
        mAddFrag = contactSupportAddFrag;
    }

    @Override
    public void run() {
        // Any value of i, including 0, ends in ContactSupportAddFrag.refresh on mAddFrag.
        switch (i) {
            case 0:
                ContactSupportAddFrag addFrag = mAddFrag;
                ContactSupportAddFrag.refresh(addFrag);
                return;
            default:
                ContactSupportAddFrag addFrag2 = mAddFrag;
                ContactSupportAddFrag.refresh(addFrag2);
                return;
        }
    }
}
