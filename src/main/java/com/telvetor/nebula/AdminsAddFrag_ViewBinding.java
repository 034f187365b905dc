/*
 * Binds the add-admin form's views from a root view into an AdminsAddFrag and connects their
 * events back to it, then detaches everything in unbind. Buttons, delete icons and clickable text
 * views all forward their clicks to the fragment's one onClick, through debouncing listeners. The
 * name and email inputs instead get text watchers that pass the current text to onChangeAdminName
 * and onChangeEmail on every change. The binding keeps each watched or clicked view and both
 * watcher instances in fields, because unbind needs those exact objects to remove the listeners;
 * it may run only once.
 */
package com.telvetor.nebula;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class AdminsAddFrag_ViewBinding implements Unbinder
{
    public AdminsAddFrag target;

    /**
     * Kept as fields because removeTextChangedListener only removes the very instance that was
     * added, so a new watcher could not be used to detach it.
     */
    public TextWatcher emailTextWatcher;

    public TextWatcher adminNameTextWatcher;

    public View addBtnView;

    /**
     * Stored as plain View and cast to TextView when a watcher is added or removed; EditText
     * extends TextView, so the cast holds for the input fields.
     */
    public View adminNameEditTextView;

    public View emailEditTextView;

    public View cancelBtnView;

    public View permissionTextView;

    public View emailEditTextDelView;

    public View adminNameEditTextDelView;

    public View activateTextView;

    public AdminsAddFrag_ViewBinding(AdminsAddFrag target, View source)
    {    this.target = target;

        // Reused for each bound view in turn; each view's listener and stored field are set before
        // the next lookup overwrites it.
        View view;
        // Throws if the id is missing under source or the view is not a TextView; the quoted text
        // names the field in that error message.
        target.adminTitle = Utils.castView(Utils.findRequiredView(source, R.id.adminTitle, "field 'adminTitle'"), R.id.adminTitle, "field 'adminTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'onClick'");
        target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", Button.class);
        this.addBtnView = view;
        // Every clickable view on this form calls the same target.onClick, so the fragment has to
        // distinguish them by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {    target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.adminNameEditText, "field 'adminNameEditText' and method 'onChangeAdminName'");
        target.adminNameEditText = Utils.castView(view, R.id.adminNameEditText, "field 'adminNameEditText'", EditText.class);
        this.adminNameEditTextView = view;
        // Only onTextChanged forwards; it passes the full current text, not just the edited span,
        // on every change, including text set from code such as a clear triggered by the delete
        // icon.
        adminNameTextWatcher = new TextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count)
            {    target.onChangeAdminName(sequence);
            }
        };
        ((TextView) view).addTextChangedListener(adminNameTextWatcher);
        view = Utils.findRequiredView(source, R.id.adminNameEditTextDel, "field 'adminNameEditTextDel' and method 'onClick'");
        target.adminNameEditTextDel = Utils.castView(view, R.id.adminNameEditTextDel, "field 'adminNameEditTextDel'", ImageView.class);
        this.adminNameEditTextDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {    target.onClick(clicked);
            }
        });
        // Error labels are bound with no listener, so unbind only clears their fragment fields.
        target.adminNameError = Utils.castView(Utils.findRequiredView(source, R.id.adminNameError, "field 'adminNameError'"), R.id.adminNameError, "field 'adminNameError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.emailEditText, "field 'emailEditText' and method 'onChangeEmail'");
        target.emailEditText = Utils.castView(view, R.id.emailEditText, "field 'emailEditText'", EditText.class);
        this.emailEditTextView = view;
        // Same pattern as the name watcher: each email change sends the whole current text to
        // onChangeEmail.
        emailTextWatcher = new TextWatcher()
        {
            @Override
            public void afterTextChanged(Editable editable)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count)
            {    target.onChangeEmail(sequence);
            }
        };
        ((TextView) view).addTextChangedListener(emailTextWatcher);
        view = Utils.findRequiredView(source, R.id.emailEditTextDel, "field 'emailEditTextDel' and method 'onClick'");
        target.emailEditTextDel = Utils.castView(view, R.id.emailEditTextDel, "field 'emailEditTextDel'", ImageView.class);
        this.emailEditTextDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {    target.onClick(clicked);
            }
        });
        target.emailError = Utils.castView(Utils.findRequiredView(source, R.id.emailError, "field 'emailError'"), R.id.emailError, "field 'emailError'", TextView.class);
        // Text views can take clicks too; these two are wired to onClick like the buttons, as well
        // as being stored on the fragment.
        view = Utils.findRequiredView(source, R.id.permissionText, "field 'permissionText' and method 'onClick'");
        target.permissionText = Utils.castView(view, R.id.permissionText, "field 'permissionText'", TextView.class);
        this.permissionTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {    target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.activateText, "field 'activateText' and method 'onClick'");
        target.activateText = Utils.castView(view, R.id.activateText, "field 'activateText'", TextView.class);
        this.activateTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {    target.onClick(clicked);
            }
        });
        // Both message views are stored only, with no listener.
        target.activateLimitMsg = Utils.castView(Utils.findRequiredView(source, R.id.activateLimitMsg, "field 'activateLimitMsg'"), R.id.activateLimitMsg, "field 'activateLimitMsg'", TextView.class);
        target.changePrivilegeMsg = Utils.castView(Utils.findRequiredView(source, R.id.changePrivilegeMsg, "field 'changePrivilegeMsg'"), R.id.changePrivilegeMsg, "field 'changePrivilegeMsg'", TextView.class);
        // Bound for its click only; the fragment keeps no field for the cancel button.
        view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'onClick'");
        this.cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {    target.onClick(clicked);
            }
        });
    }

    @Override
    public final void unbind()
    {    AdminsAddFrag adminsaddfrag = target;
        // A repeated unbind throws here rather than removing listeners from views that are already
        // cleared.
        if(adminsaddfrag == null)
            throw new IllegalStateException("Bindings already cleared.");
        else
        {
            // Cleared first so any later call fails at the null check above.
            target = null;
            adminsaddfrag.adminTitle = null;
            adminsaddfrag.addBtn = null;
            adminsaddfrag.adminNameEditText = null;
            adminsaddfrag.adminNameEditTextDel = null;
            adminsaddfrag.adminNameError = null;
            adminsaddfrag.emailEditText = null;
            adminsaddfrag.emailEditTextDel = null;
            adminsaddfrag.emailError = null;
            adminsaddfrag.permissionText = null;
            adminsaddfrag.activateText = null;
            adminsaddfrag.activateLimitMsg = null;
            adminsaddfrag.changePrivilegeMsg = null;
            // For each stored view the listener is removed before the field is nulled, since
            // removal needs the view reference.
            this.addBtnView.setOnClickListener(null);
            this.addBtnView = null;
            ((TextView) this.adminNameEditTextView).removeTextChangedListener(adminNameTextWatcher);
            // The watcher field is nulled only after removal, because removal used this same
            // reference.
            adminNameTextWatcher = null;
            this.adminNameEditTextView = null;
            this.adminNameEditTextDelView.setOnClickListener(null);
            this.adminNameEditTextDelView = null;
            ((TextView) this.emailEditTextView).removeTextChangedListener(emailTextWatcher);
            emailTextWatcher = null;
            this.emailEditTextView = null;
            this.emailEditTextDelView.setOnClickListener(null);
            this.emailEditTextDelView = null;
            this.permissionTextView.setOnClickListener(null);
            this.permissionTextView = null;
            this.activateTextView.setOnClickListener(null);
            this.activateTextView = null;
            this.cancelBtnView.setOnClickListener(null);
            this.cancelBtnView = null;
            return;
        }
    }
}
