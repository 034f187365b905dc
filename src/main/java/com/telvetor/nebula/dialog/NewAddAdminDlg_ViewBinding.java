/*
 * Wires the admin dialog's four views and its done button to the dialog, and clears them again on
 * unbind. Both constructors search the dialog window's decor view; the one-argument form fetches
 * that view itself.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class NewAddAdminDlg_ViewBinding implements Unbinder {
    public NewAddAdminDlg dialog;
    /**
     * Kept here so unbind() can remove the click listener, since the button is not a field of the
     * dialog.
     */
    public View doneBtn;
    
    public NewAddAdminDlg_ViewBinding(NewAddAdminDlg dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }
    
    public NewAddAdminDlg_ViewBinding(NewAddAdminDlg dialog, View view) {
        this.dialog = dialog;
        // findRequiredView and castView throw if an id is missing from the layout or holds another
        // view type, so a layout change fails here at bind time.
        dialog.userNameText = Utils.castView(Utils.findRequiredView(view, R.id.userNameText, "field 'userNameText'"), R.id.userNameText, "field 'userNameText'", TextView.class);
        dialog.emailText = Utils.castView(Utils.findRequiredView(view, R.id.emailText, "field 'emailText'"), R.id.emailText, "field 'emailText'", TextView.class);
        dialog.adminsIcon = Utils.castView(Utils.findRequiredView(view, R.id.adminsIcon, "field 'adminsIcon'"), R.id.adminsIcon, "field 'adminsIcon'", ImageView.class);
        dialog.orgAccessText = Utils.castView(Utils.findRequiredView(view, R.id.orgAccessText, "field 'orgAccessText'"), R.id.orgAccessText, "field 'orgAccessText'", TextView.class);
        this.doneBtn = Utils.findRequiredView(view, R.id.doneBtn, "method 'onClickBtn'");
        // The debouncing listener helps keep a double tap from posting twice and dismissing twice,
        // where the second dismiss would throw.
        this.doneBtn.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public final void doClick(View view) {
                dialog.onClickBtn(view);
            }
        });
    }
    
    @Override
    public final void unbind() {
        NewAddAdminDlg dialog = this.dialog;
        // A null dialog means unbind already ran, so a second call throws instead of passing
        // silently.
        if (dialog != null) {
            this.dialog = null;
            dialog.userNameText = null;
            dialog.emailText = null;
            dialog.adminsIcon = null;
            dialog.orgAccessText = null;
            this.doneBtn.setOnClickListener(null);
            this.doneBtn = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
    
}
