/*
 * Refreshes the support note view of the given ContactSupportFrag through the static
 * updateSupportNoteView. Variant 0 and every other variant run the same call, so the variant value
 * does not change the result.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.ContactSupportFrag;

import kotlin.jvm.internal.Intrinsics;

public final class ContactSupportTask implements Runnable {
    public final int variant;

    public final ContactSupportFrag frag;
    public ContactSupportTask(ContactSupportFrag frag, int variant) {
        this.variant = variant;
        this.frag = frag;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                ContactSupportFrag this$0 = this.frag;
                // Throws NullPointerException if the task was built with a null fragment.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ContactSupportFrag.updateSupportNoteView(this$0);
                return;
            default:
                ContactSupportFrag this$01 = this.frag;
                Intrinsics.checkNotNullParameter(this$01, "this$0");
                ContactSupportFrag.updateSupportNoteView(this$01);
        }
    }
}
