/*
 * ButterKnife binding for UnableConnectSCRDlg. It fills titleText from the decor view and wires
 * the next button to clickNextBtn. It keeps that button so unbind() can detach its listener.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class UnableConnectSCRDlg_ViewBinding implements Unbinder {

    public UnableConnectSCRDlg target;

    public View nextBtnView;

    public UnableConnectSCRDlg_ViewBinding(UnableConnectSCRDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    public UnableConnectSCRDlg_ViewBinding(final UnableConnectSCRDlg target, View view) {
        this.target = target;
        target.titleText = Utils.castView(Utils.findRequiredView(view, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);

        // The button is looked up only for its click; no field on the dialog holds it.
        View view2 = Utils.findRequiredView(view, R.id.nextBtn, "method 'clickNextBtn'");
        this.nextBtnView = view2;
        // The debouncing listener drops rapid repeat taps, so one burst of taps posts one
        // CheckWanPortEvent.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNextBtn();
            }
        });
    }

    @Override
    public void unbind() {
        UnableConnectSCRDlg unableConnectSCRDlg = this.target;
        if (unableConnectSCRDlg != null) {
            // Clearing target makes a repeated unbind reach the IllegalStateException below.
            this.target = null;
            unableConnectSCRDlg.titleText = null;

            this.nextBtnView.setOnClickListener(null);
            this.nextBtnView = null;

            return;
        }

        throw new IllegalStateException("Bindings already cleared.");
    }
}
