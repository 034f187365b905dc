/*
 * Opens the LED status dialog from the description page, either on a tap with no vertical movement
 * or on an upward drag. A down event stores the touch Y on the fragment. A later up at exactly
 * that Y, or a move above it, builds the dialog if it does not exist yet and shows it unless it is
 * already showing. Every event is reported as consumed.
 */
package app.wizard;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.telvetor.nebula.dialog.LedStatusDlg;
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.scr.WizardSCRDescriptionFrag;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionTouchListener implements View.OnTouchListener {
    public final WizardSCRDescriptionFrag fragment;

    public DescriptionTouchListener(WizardSCRDescriptionFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        WizardSCRDescriptionFrag frag = this.fragment;
        int num = WizardSCRDescriptionFrag.DEFAULT_VALUE; Intrinsics.checkNotNullParameter(frag, "this$0");
        int action = event.getAction();
        // The codes are MotionEvent actions: 0 is down, 1 is up, 2 is move.
        if (action == 0) {frag.touchY = event.getY(); return true;}
        if (action == 1) {
            // This is an exact float comparison, so even a fraction of a pixel of vertical drift
            // means the release does not count as a tap.
            if (frag.touchY == event.getY()) {
                // The dialog is built once and kept on the fragment for later gestures; mCtx must
                // be set by then.
                if (frag.ledStatusDlg == null) {
                    Context ctx = frag.mCtx;
                    if (ctx != null) {
                        DeviceCommonInfo.DeviceType type = DeviceCommonInfo.DeviceType.SCR;
                        frag.ledStatusDlg = new LedStatusDlg(ctx, type, frag.modelName, true);}
                    else {Intrinsics.throwUninitializedPropertyAccessException("mCtx"); throw null;}
                } Dialog dialog = frag.ledStatusDlg; boolean show = true;
                // The isShowing check keeps a stream of move events from calling show again on a
                // dialog that is already open.
                if (dialog == null || !dialog.isShowing()) {show = false;}
                if (!show) {LedStatusDlg ledDlg = frag.ledStatusDlg;
                if (ledDlg != null) {ledDlg.show();}}
            }
        } else if (action == 2 && event.getY() < frag.touchY) {
            if (frag.ledStatusDlg == null) {
                Context ctx = frag.mCtx;
                if (ctx != null) {
                    DeviceCommonInfo.DeviceType type = DeviceCommonInfo.DeviceType.SCR;
                    frag.ledStatusDlg = new LedStatusDlg(ctx, type, frag.modelName, true);}
                else {Intrinsics.throwUninitializedPropertyAccessException("mCtx"); throw null;}
            }
            Dialog dialog = frag.ledStatusDlg; boolean show = true;
            if (dialog == null || !dialog.isShowing()) {show = false;}
            if (!show) {
                LedStatusDlg ledDlg = frag.ledStatusDlg;
                if (ledDlg != null) {ledDlg.show();}
            }
        } return true;
    }
}
