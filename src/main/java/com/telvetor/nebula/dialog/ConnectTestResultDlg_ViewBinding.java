/*
 * Links ConnectTestResultDlg's six view fields to the views in its window and sends both buttons
 * to its single onClickBtn, which tells them apart by id. ButterKnife.bind in the dialog's show
 * builds it with the two-argument constructor, and the dialog's dismiss calls unbind, which may
 * run once.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvetor.nebula.R;

public final class ConnectTestResultDlg_ViewBinding implements Unbinder {

    public ConnectTestResultDlg target;

    public View testAgainBtnView;

    public View closeBtnView;

    /**
     * Uses the decor view as the search root, so the dialog's content view must be set before this
     * runs.
     */
    public ConnectTestResultDlg_ViewBinding(ConnectTestResultDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    public ConnectTestResultDlg_ViewBinding(final ConnectTestResultDlg target, View view) {
        this.target = target;

        // Each required lookup throws when dialog_connect_test_result lacks the id, and each cast
        // throws when the view is not a TextView.
        target.titleText = Utils.castView(Utils.findRequiredView(view, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        target.targetText = Utils.castView(Utils.findRequiredView(view, R.id.targetText, "field 'targetText'"), R.id.targetText, "field 'targetText'", TextView.class);
        target.resultText = Utils.castView(Utils.findRequiredView(view, R.id.resultText, "field 'resultText'"), R.id.resultText, "field 'resultText'", TextView.class);
        target.latencyText = Utils.castView(Utils.findRequiredView(view, R.id.latencyText, "field 'latencyText'"), R.id.latencyText, "field 'latencyText'", TextView.class);

        // One lookup serves both the field and the listener, and the view is kept for unbind.
        View view2 = Utils.findRequiredView(view, R.id.testAgainBtn, "field 'testAgainBtn' and method 'onClickBtn'");
        target.testAgainBtn = Utils.castView(view2, R.id.testAgainBtn, "field 'testAgainBtn'", TextView.class);
        testAgainBtnView = view2;
        // The debouncing listener drops clicks until its posted reset runs, so a double tap cannot
        // dismiss twice or post two retries.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtn(p0);
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.closeBtn, "field 'closeBtn' and method 'onClickBtn'");
        target.closeBtn = Utils.castView(view3, R.id.closeBtn, "field 'closeBtn'", TextView.class);
        closeBtnView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtn(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConnectTestResultDlg dlg = this.target;
        // Clearing target first makes a repeated unbind throw instead of clearing null fields
        // again.
        if (dlg == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        dlg.titleText = null;
        dlg.targetText = null;
        dlg.resultText = null;
        dlg.latencyText = null;
        dlg.testAgainBtn = null;
        dlg.closeBtn = null;

        // Removing the listeners stops the views from keeping the dialog reachable through them.
        testAgainBtnView.setOnClickListener(null);
        testAgainBtnView = null;
        closeBtnView.setOnClickListener(null);
        closeBtnView = null;
    }
}
