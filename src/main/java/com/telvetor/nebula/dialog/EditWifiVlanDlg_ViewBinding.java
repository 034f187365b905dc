/*
 * Wires an edit dialog's views to its fields and handlers, and undoes that wiring in unbind. The
 * constructor finds each required view in the dialog's window tree and stores the typed view in
 * the dialog. It also keeps its own reference to each view that gets a listener, so unbind can
 * detach it later. Every edit to the name field is forwarded to the dialog, and the delete icon,
 * save and cancel buttons all call onClickBtn with the tapped view. unbind works only once after
 * construction.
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

/** Binding class for {@link EditWifiVlanDlg} */
public final class EditWifiVlanDlg_ViewBinding implements Unbinder {
    /**
     * Dialog being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    public EditWifiVlanDlg target;
    /**
     * These views are kept only so unbind can remove the listeners attached here; the dialog's own
     * fields are cleared separately.
     */
    public View orgNameEditTextView;
    public TextWatcher orgNameTextWatcher;
    public View orgNameDelView;
    public View saveBtnView;
    public View cancelBtnView;

    /**
     * Searches the whole window tree from the decor view, so every id below must already be in the
     * content layout. A missing id makes findRequiredView throw with the quoted field and method
     * text.
     */
    public EditWifiVlanDlg_ViewBinding(EditWifiVlanDlg dlg) {
        this(dlg, dlg.getWindow().getDecorView());
    }

    public EditWifiVlanDlg_ViewBinding(final EditWifiVlanDlg target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.orgNameEditText, "field 'orgNameEditText' and method 'onEditVlan'");
        target.orgNameEditText = Utils.castView(view, R.id.orgNameEditText, "field 'orgNameEditText'", EditText.class);
        orgNameEditTextView = view;
        // Only onTextChanged does any work: it hands the dialog the field's full current text on
        // each edit. For example, typing 1 after "10" passes "101".
        orgNameTextWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable charSequence) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                target.onEditVlan(charSequence);
            }
        };
        ((TextView) view).addTextChangedListener(orgNameTextWatcher);
        // The delete icon, save button and cancel button all route through the one onClickBtn,
        // which receives the tapped view.
        view = Utils.findRequiredView(source, R.id.orgNameEditTextDel, "field 'orgNameEditTextDel' and method 'onClickBtn'");
        target.orgNameEditTextDel = Utils.castView(view, R.id.orgNameEditTextDel, "field 'orgNameEditTextDel'", ImageView.class);
        orgNameDelView = view;
        // DebouncingOnClickListener ignores further taps on any debounced view until the main
        // thread has processed the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        // Display-only views get no listener and so no tracking field here.
        target.orgNameError = Utils.castView(Utils.findRequiredView(source, R.id.orgNameError, "field 'orgNameError'"), R.id.orgNameError, "field 'orgNameError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'onClickBtn'");
        target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", TextView.class);
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
        target.labelText = Utils.castView(Utils.findRequiredView(source, R.id.labelText, "field 'labelText'"), R.id.labelText, "field 'labelText'", TextView.class);
        target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        // Cancel has no field in the dialog; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClickBtn'");
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClickBtn(v);
            }
        });
    }

    @Override
    public final void unbind() {
        // Target is read and nulled before any clearing, so a repeated call fails at the check
        // instead of touching views that are already cleared.
        EditWifiVlanDlg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orgNameEditText = null;
        target.orgNameEditTextDel = null;
        target.orgNameError = null;
        target.saveBtn = null;
        target.labelText = null;
        target.titleText = null;

        ((TextView) this.orgNameEditTextView).removeTextChangedListener(this.orgNameTextWatcher);
        this.orgNameTextWatcher = null;
        this.orgNameEditTextView = null;
        // Removing the watcher above and these click listeners stops the retained views from
        // calling back into the dialog after its fields are nulled.
        this.orgNameDelView.setOnClickListener(null);
        this.orgNameDelView = null;
        this.saveBtnView.setOnClickListener(null);
        this.saveBtnView = null;
        this.cancelBtnView.setOnClickListener(null);
        this.cancelBtnView = null;
    }
}
