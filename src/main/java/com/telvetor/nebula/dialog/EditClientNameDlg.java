/*
 * Lets the user edit a client name in a non-cancelable dialog and sends the result as a NameHolder
 * on EventBusHolder.bus. show binds the views, registers on the bus and fills the field with the
 * current name, and that text change runs onEditClientName. The validator toggles the clear icon,
 * shows an error for an empty or over-64-character edit, and enables save only while no error is
 * shown. Save posts the field text and dismisses, while cancel dismisses without posting.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import app.nebula.callbacks.NameHolder;
import app.nebula.callbacks.EventBusHolder;

public final class EditClientNameDlg extends Dialog {
    public final Context context;
    /**
     * The starting name; text equal to it never shows an error, whatever its length.
     */
    public final String clientName;
    public Unbinder unbinder;

    @BindView(R.id.orgNameEditText)
    public EditText orgNameEditText;
    @BindView(R.id.orgNameEditTextDel)
    public ImageView orgNameEditTextDel;
    @BindView(R.id.orgNameError)
    public TextView orgNameError;
    @BindView(R.id.saveBtn)
    public TextView saveBtn;
    @BindView(R.id.titleText)
    public TextView titleText;
    @BindView(R.id.labelText)
    public TextView labelText;

    public EditClientNameDlg(Context context, String clientName) {
        super(context, R.style.loadingStyle);
        this.context = context;
        this.clientName = clientName;
    }

    public final EditText getOrgNameEditText() {
        return orgNameEditText;
    }

    public final TextView getOrgNameError() {
        return orgNameError;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_org_name);
        setCancelable(false);

    }

    @Override
    public final void show() {
        super.show();
        // Binding must come before the setText below, because the text watcher the binding adds is
        // what runs onEditClientName for the initial name.
        unbinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);

        titleText.setText(R.string.editClientName);
        labelText.setText(R.string.clientName);
        // This fires onEditClientName, and since the text equals clientName the error is hidden
        // and save starts enabled.
        orgNameEditText.setText(clientName);

    }

    @Override
    public final void dismiss() {
        super.dismiss();

        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick({R.id.orgNameEditTextDel, R.id.cancelBtn, R.id.saveBtn})
    public final void onClickBtn(View view){

        switch (view.getId()){
            case R.id.orgNameEditTextDel:
                // Clearing fires the watcher, which hides this icon and, unless clientName is
                // itself empty, shows the length error.
                orgNameEditText.getText().clear();
                break;
            case R.id.cancelBtn:
                dismiss();
                break;
            case R.id.saveBtn:
                EventBusHolder.bus.post(new NameHolder( orgNameEditText.getText().toString()));
                dismiss();
                break;
            default:
                break;
        }

    }

    @OnTextChanged(value = R.id.orgNameEditText, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public final void onEditClientName(CharSequence text){

        if (text.toString().length() >0)
            orgNameEditTextDel.setVisibility(View.VISIBLE);
        else
            orgNameEditTextDel.setVisibility(View.GONE);

        // update error message
        if (!clientName.equals(text.toString())){
            // Example: with clientName "Acme", clearing to "" gives length 0 and shows the error,
            // and 65 characters also fail. "Acme" itself or any other text of 1 to 64 characters
            // hides the error. Length counts UTF-16 chars.
            if (text.length()<1 || text.length() >64){

                orgNameEditText.setBackgroundResource(R.drawable.edittext_bg_error);
                orgNameError.setText(context.getString(R.string.clientNameErrorMsg));
                orgNameError.setVisibility(View.VISIBLE);
            }else{
                orgNameEditText.setBackgroundResource(R.drawable.edittext_bg_selector);
                orgNameError.setVisibility(View.GONE);
            }
        }else{
            orgNameEditText.setBackgroundResource(R.drawable.edittext_bg_selector);
            orgNameError.setVisibility(View.GONE);
        }


        // save btn enabled state and alpha
        if (orgNameError.getVisibility() == View.GONE) {
            // The save state is read back from the error label's visibility, so it follows
            // whichever branch above ran.
            saveBtn.setEnabled(true);
            saveBtn.setAlpha(1.0f);
        }
        else {
            saveBtn.setEnabled(false);
            saveBtn.setAlpha(0.3f);
        }

    }


}
