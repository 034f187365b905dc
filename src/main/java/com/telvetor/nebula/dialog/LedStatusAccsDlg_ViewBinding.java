/*
 * Connects a LedStatusAccsDlg to its views. The constructor looks up the title and message text
 * views and the dropdown icon, stores the text views in the dialog's public fields and routes icon
 * clicks to onclickIcon. unbind reverses all of this. A missing or mistyped view fails during
 * construction rather than later.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

/**
 * <pre>
 *     LedStatusAccsDlg with viewBinding
 * </pre>
 *
 */
public final class LedStatusAccsDlg_ViewBinding implements Unbinder {
    public LedStatusAccsDlg target;

    public View dropdownIconView;

    @UiThread
    public LedStatusAccsDlg_ViewBinding(LedStatusAccsDlg target) {
        // The one-argument form searches the dialog window's decor view, which holds content only
        // after setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LedStatusAccsDlg_ViewBinding(LedStatusAccsDlg target, View source) {
        this.target = target;

        target.ledDlgTitle = Utils.castView(Utils.findRequiredView(source, R.id.ledDlgTitle, "field 'ledDlgTitle'"), R.id.ledDlgTitle, "field 'ledDlgTitle'", TextView.class);
        target.ledDlgMsg = Utils.castView(Utils.findRequiredView(source, R.id.ledDlgMsg, "field 'ledDlgMsg'"), R.id.ledDlgMsg, "field 'ledDlgMsg'", TextView.class);

        dropdownIconView = Utils.findRequiredView(source, R.id.dropdownIcon, "method 'onclickIcon'");
        dropdownIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclickIcon();
            }
        });
    }

    @Override
    public void unbind() {
        LedStatusAccsDlg target = this.target;
        // unbind may run only once per instance; a second call lands here, which is why dismiss
        // nulls its Unbinder after calling it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ledDlgTitle = null;
        target.ledDlgMsg = null;

        dropdownIconView.setOnClickListener(null);
        dropdownIconView = null;
    }
}
