/*
 * Binds the common layout's title, content, image, two buttons and divider onto a NotDHCPDlg, and
 * clears them all on unbind. Both buttons are also held here so their click listeners can be
 * removed later. Both forward clicks to the dialog's onClickBtn, which tells them apart by view
 * id.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class NotDHCPDlg_ViewBinding implements Unbinder {
    public NotDHCPDlg dialog;
    public View disableBtnView;
    public View skipBtnView;
    
    public NotDHCPDlg_ViewBinding(NotDHCPDlg dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }
    
    public NotDHCPDlg_ViewBinding(NotDHCPDlg dialog, View view) {
        this.dialog = dialog;
        // Each required lookup throws if the layout lacks the id or holds another view type, so
        // binding fails at once instead of leaving a null field. contentText is read from the id
        // content, not from an id of the same name.
        dialog.titleText = Utils.castView(Utils.findRequiredView(view, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        dialog.contentText = Utils.castView(Utils.findRequiredView(view, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
        dialog.image = Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        // The same view is stored as the dialog's disableBtn field and also receives the listener,
        // which is why the lookup description names both the field and the method.
        disableBtnView = Utils.findRequiredView(view, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        dialog.disableBtn = Utils.castView(disableBtnView, R.id.disableBtn, "field 'disableBtn'", TextView.class);
        this.disableBtnView.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public final void doClick(View view) {
                dialog.onClickBtn(view);
            }
        });
        skipBtnView = Utils.findRequiredView(view, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
        dialog.skipBtn = Utils.castView(skipBtnView, R.id.skipBtn, "field 'skipBtn'", TextView.class);
        // Debounced like the disable listener; the dialog's onClickBtn takes no action for this
        // id.
        this.skipBtnView.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public final void doClick(View view) {
                dialog.onClickBtn(view);
            }
        });
        // divider is bound as a TextView, so the layout must hold a TextView at that id or
        // castView throws.
        dialog.divider = Utils.castView(Utils.findRequiredView(view, R.id.divider, "field 'divider'"), R.id.divider, "field 'divider'", TextView.class);
    }
    
    @Override
    public final void unbind() {
        NotDHCPDlg dialog = this.dialog;
        // The dialog's fields are nulled before the listeners are removed; a second unbind finds
        // dialog null and throws.
        if (dialog != null) {
            this.dialog = null;
            dialog.titleText = null;
            dialog.contentText = null;
            dialog.image = null;
            dialog.disableBtn = null;
            dialog.skipBtn = null;
            dialog.divider = null;
            this.disableBtnView.setOnClickListener(null);
            this.disableBtnView = null;
            this.skipBtnView.setOnClickListener(null);
            this.skipBtnView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
    
}
