/*
 * Binds TestingConnectDlg's message text, loading indicator and stop button from the dialog window
 * and wires the button to onClickBtn; unbind() clears these again. The one-argument constructor
 * needs the dialog's content view to be set already, and each required lookup throws if its view
 * is missing or has the wrong type.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.wang.avi.AVLoadingIndicatorView;
import com.telvetor.nebula.R;

public final class TestingConnectDlg_ViewBinding implements Unbinder {
    public TestingConnectDlg dialog;

    public View stopButtonView;

    public TestingConnectDlg_ViewBinding(TestingConnectDlg dlg) {
        this(dlg, dlg.getWindow().getDecorView());
    }

    public TestingConnectDlg_ViewBinding(TestingConnectDlg dlg, View source) {
        dialog = dlg;

        View view;
        Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        dlg.contentText = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
        dlg.avi = Utils.castView(Utils.findRequiredView(source, R.id.avi, "field 'avi'"), R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.stopBtn, "method 'onClickBtn'");
        stopButtonView = view;
        // ButterKnife's debouncing listener ignores further debounced clicks until the main thread
        // runs its re-enable, so a quick double tap reaches onClickBtn once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                dlg.onClickBtn(v);
            }
        });
    }

    @Override
    public final void unbind() {
        TestingConnectDlg dlg = dialog;
        // TestingConnectDlg.dismiss catches this exception when it unbinds a second time.
        if (dlg == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        dialog = null;

        dlg.contentText = null;
        dlg.avi = null;

        // Removing the listener stops the button view from holding a reference to the dialog.
        stopButtonView.setOnClickListener(null);
        stopButtonView = null;
    }
}
