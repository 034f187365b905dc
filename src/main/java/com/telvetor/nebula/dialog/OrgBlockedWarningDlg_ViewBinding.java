/*
 * Binds the warning dialog's two icons, two descriptions and OK button, routes the button's clicks
 * to onClickBtn, and clears all of them on unbind.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class OrgBlockedWarningDlg_ViewBinding implements Unbinder {
    public OrgBlockedWarningDlg dialog;
    /**
     * Held only so unbind() can drop its listener; the dialog has no field for this button.
     */
    public View okBtn;
    
    public OrgBlockedWarningDlg_ViewBinding(OrgBlockedWarningDlg dlg) {
        this(dlg, dlg.getWindow().getDecorView());
    }
    
    public OrgBlockedWarningDlg_ViewBinding(OrgBlockedWarningDlg dialog, View view2) {
        this.dialog = dialog;
        // findRequiredView and castView throw if an id is absent or its view is not a TextView;
        // this applies to the icons too, which are TextViews here.
        dialog.icon1 = Utils.castView(Utils.findRequiredView(view2, R.id.icon1, "field 'icon1'"), R.id.icon1, "field 'icon1'", TextView.class);
        dialog.icon2 = Utils.castView(Utils.findRequiredView(view2, R.id.icon2, "field 'icon2'"), R.id.icon2, "field 'icon2'", TextView.class);
        dialog.description1 = Utils.castView(Utils.findRequiredView(view2, R.id.description1, "field 'description1'"), R.id.description1, "field 'description1'", TextView.class);
        dialog.description2 = Utils.castView(Utils.findRequiredView(view2, R.id.description2, "field 'description2'"), R.id.description2, "field 'description2'", TextView.class);
        this.okBtn = Utils.findRequiredView(view2, R.id.okBtn, "method 'onClickBtn'");
        // Debounced so a quick double tap does not dismiss twice, since the second dismiss would
        // unbind again and throw.
        this.okBtn.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public final void doClick(View view) {
                dialog.onClickBtn(view);
            }
        });
    }
    
    @Override
    public final void unbind() {
        OrgBlockedWarningDlg dialog = this.dialog;
        // A null dialog means unbind already ran, so a repeat call throws rather than passing
        // silently.
        if (dialog != null) {
            this.dialog = null;
            dialog.icon1 = null;
            dialog.icon2 = null;
            dialog.description1 = null;
            dialog.description2 = null;
            this.okBtn.setOnClickListener(null);
            this.okBtn = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
    
}
