/*
 * ButterKnife.bind creates this binding for TimePeriodDlg. It finds the three text views in the
 * dialog's decor view and stores them in the dialog's fields. It also routes clicks on both rows
 * to the dialog's onClick. unbind() undoes this once.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class TimePeriodDlg_ViewBinding implements Unbinder {
    public TimePeriodDlg target;

    public View nameClickView;
    public View statusClickView;

    public TimePeriodDlg_ViewBinding(TimePeriodDlg target) {
        // Searches the decor view, so the content view must already be set, as it is once
        // super.show() has run onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public TimePeriodDlg_ViewBinding(final TimePeriodDlg target, View source) {
        this.target = target;

        // findRequiredView throws if the layout lacks this id, naming the field and method in the
        // message.
        View view = Utils.findRequiredView(source, R.id.nameTextView, "field 'nameTextView' and method 'onClick'");
        target.nameTextView = Utils.castView(view, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        nameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.statusTextView, "field 'statusTextView' and method 'onClick'");
        target.statusTextView = Utils.castView(view2, R.id.statusTextView, "field 'statusTextView'", TextView.class);
        statusClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        TimePeriodDlg timePeriodDlg = this.target;
        if (timePeriodDlg != null) {
            // Nulling target first sends any later unbind to the throw below; title has no
            // listener, so only the two clickable views are kept and detached.
            this.target = null;
            timePeriodDlg.nameTextView = null;
            timePeriodDlg.statusTextView = null;
            timePeriodDlg.title = null;

            nameClickView.setOnClickListener(null);
            nameClickView = null;

            statusClickView.setOnClickListener(null);
            statusClickView = null;

            return;
        }

        throw new IllegalStateException("Bindings already cleared.");
    }
}
