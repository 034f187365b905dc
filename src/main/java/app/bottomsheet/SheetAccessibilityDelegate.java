/*
 * Accessibility delegate that offers action id 1048576 on a bottom sheet dialog only while the
 * dialog's cancelable flag is set, and cancels the dialog when that action is performed. Node
 * setup and action handling both read the flag at call time, so a change to it takes effect on the
 * next accessibility query.
 */
package app.bottomsheet;

import android.os.Bundle;
import android.view.View;

import app.accessibility.NodeInfo;
import app.accessibility.delegate.AccessibilityDelegate;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetAccessibilityDelegate extends AccessibilityDelegate {
    public final BottomSheetDialog dialog;

    public SheetAccessibilityDelegate(BottomSheetDialog dialog2) {
        dialog = dialog2;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, NodeInfo info) {
        // Runs the base node setup first, so the action and the dismissable flag below are layered
        // on top of it.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        boolean dismissable = dialog.cancelable;
        if (dismissable) {
            info.addAction(1048576);
        }
        info.setDismissable(dismissable);
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action == 1048576) {
            BottomSheetDialog dialog2 = dialog;
            if (dialog2.cancelable) {
                dialog2.cancel();
                return true;
            }
        }
        // Other actions, and this action on a dialog that is not cancelable, fall through to the
        // base handling.
        return super.performAccessibilityAction(host, action, args);
    }
}
