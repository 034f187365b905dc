/*
 * Wires EditOrgNameDlg's views from the dialog window into its fields. Text changes in the name
 * field go to onEditOrgName, and clicks on the delete icon, save and cancel go to onClickBtn.
 * unbind() nulls those fields and detaches every listener, which is how the dialog's dismiss()
 * cuts the views off.
 */
package com.telvetor.nebula.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class EditOrgNameDlg_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind(), and that null is what makes a second unbind() throw.
     */
    public EditOrgNameDlg target;
    /**
     * Only views that get listeners are kept here, so unbind() can detach them later.
     */
    public View orgNameEditTextView;
    public TextWatcher orgNameTextWatcher;
    public View orgNameDelView;
    public View saveBtnView;
    public View cancelBtnView;

    public EditOrgNameDlg_ViewBinding(EditOrgNameDlg target) {
        // Looks the views up in the window's decor view, so the content must already be inflated,
        // as it is after super.show().
        this(target, target.getWindow().getDecorView());
    }

    public EditOrgNameDlg_ViewBinding(final EditOrgNameDlg target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException with this description if the layout lacks
        // the id.
        orgNameEditTextView = Utils.findRequiredView(source, R.id.orgNameEditText, "field 'orgNameEditText' and method 'onEditOrgName'");
        target.orgNameEditText = Utils.castView(orgNameEditTextView, R.id.orgNameEditText, "field 'orgNameEditText'", EditText.class);
        // Only onTextChanged forwards, and it fires for programmatic setText as well as typing.
        orgNameTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onEditOrgName(s);
            }
        };
        ((TextView) orgNameEditTextView).addTextChangedListener(orgNameTextWatcher);

        orgNameDelView = Utils.findRequiredView(source, R.id.orgNameEditTextDel, "field 'orgNameEditTextDel' and method 'onClickBtn'");
        target.orgNameEditTextDel = Utils.castView(orgNameDelView, R.id.orgNameEditTextDel, "field 'orgNameEditTextDel'", ImageView.class);
        // DebouncingOnClickListener drops clicks that arrive before the previous one's re-enable
        // post has run, which keeps a double tap on save from sending two requests.
        orgNameDelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickBtn(view);
            }
        });

        // Field only, with no listener, so the view itself is not kept.
        target.orgNameError = Utils.castView(Utils.findRequiredView(source, R.id.orgNameError, "field 'orgNameError'"), R.id.orgNameError, "field 'orgNameError'", TextView.class);

        saveBtnView = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClickBtn'");
        target.saveBtn = Utils.castView(saveBtnView, R.id.saveBtn, "field 'saveBtn'", TextView.class);
        saveBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickBtn(view);
            }
        });

        // The cancel button gets a listener but no field on the dialog.
        cancelBtnView = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClickBtn'");
        cancelBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickBtn(view);
            }
        });
    }

    @Override
    public final void unbind() {
        EditOrgNameDlg target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.orgNameEditText = null;
        target.orgNameEditTextDel = null;
        target.orgNameError = null;
        target.saveBtn = null;
        ((TextView) this.orgNameEditTextView).removeTextChangedListener(this.orgNameTextWatcher);
        this.orgNameTextWatcher = null;
        this.orgNameEditTextView = null;
        this.orgNameDelView.setOnClickListener(null);
        this.orgNameDelView = null;
        this.saveBtnView.setOnClickListener(null);
        this.saveBtnView = null;
        this.cancelBtnView.setOnClickListener(null);
        this.cancelBtnView = null;
    }
}
