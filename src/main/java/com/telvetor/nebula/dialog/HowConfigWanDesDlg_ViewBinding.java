/*
 * Links HowConfigWanDesDlg's icon and details layout to its window's views and adds debounced
 * click listeners that run clickView for the still-not-working row and closeDlg for the close
 * button. The two clickable views have no fields in the dialog, so the binding keeps them itself
 * to detach their listeners in unbind, which can run only once.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class HowConfigWanDesDlg_ViewBinding implements Unbinder {
    public HowConfigWanDesDlg target;
    public View stillNotWorkingView;
    public View closeBtnView;

    public HowConfigWanDesDlg_ViewBinding(HowConfigWanDesDlg dlg) {
        // Looks in the dialog window's decor view, which needs the layout set by onCreate.
        this(dlg, dlg.getWindow().getDecorView());
    }

    public HowConfigWanDesDlg_ViewBinding(HowConfigWanDesDlg target, View view) {
        this.target = target;
        View expandIconView = Utils.findRequiredView(view, R.id.expandIcon, "field 'expandIcon'");
        target.expandIcon = Utils.castView(expandIconView, R.id.expandIcon, "field 'expandIcon'", ImageView.class);
        View stillNotworkDesLayoutView = Utils.findRequiredView(view, R.id.stillNotworkDesLayout, "field 'stillNotworkDesLayout'");
        target.stillNotworkDesLayout = Utils.castView(stillNotworkDesLayoutView, R.id.stillNotworkDesLayout, "field 'stillNotworkDesLayout'", LinearLayout.class);
        // Bound only for its click; a missing view throws with this method description.
        View clickableView = Utils.findRequiredView(view, R.id.stillNotWorkingLayout, "method 'clickView'");
        stillNotWorkingView = clickableView;
        // The debounced listener drops a second tap that comes right after the first, so one tap
        // toggles the section once.
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.clickView();
            }
        });
        clickableView = Utils.findRequiredView(view, R.id.closeBtn, "method 'closeDlg'");
        closeBtnView = clickableView;
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.closeDlg();
            }
        });
    }

    @Override
    public final void unbind() {
        HowConfigWanDesDlg dlg = this.target;
        if (dlg == null) {
            // A second unbind, such as dismissing twice, throws here.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            dlg.expandIcon = null;
            dlg.stillNotworkDesLayout = null;
            // Listeners are detached before the views are dropped so the views no longer reach the
            // dialog through them.
            stillNotWorkingView.setOnClickListener(null);
            stillNotWorkingView = null;
            closeBtnView.setOnClickListener(null);
            closeBtnView = null;
        }
    }
}
