/*
 * Binds FlexHOfflineDlg's title text and wires its OK button to onClickBtn. It keeps the button
 * view so that unbind can detach the listener after clearing the title field.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class FlexHOfflineDlg_ViewBinding implements Unbinder {
    public FlexHOfflineDlg target;

    public View okBtnView;

    public FlexHOfflineDlg_ViewBinding(FlexHOfflineDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    public FlexHOfflineDlg_ViewBinding(final FlexHOfflineDlg target, View source) {
        this.target = target;

        View view;
        target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        // okBtn has no field in the dialog, so only this binding holds its view.
        view = Utils.findRequiredView(source, R.id.okBtn, "method 'onClickBtn'");
        okBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClickBtn(view);
          }
        });
    }

    @Override
    public final void unbind() {
        FlexHOfflineDlg target = this.target;
        // Clearing target first makes a repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;

        okBtnView.setOnClickListener(null);
        okBtnView = null;
    }
}
