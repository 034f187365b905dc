/*
 * Lets the user rename a device in a non-cancelable dialog and sends the new name, with the device
 * type and index, as a NamedRange on EventBusHolder.bus. show binds the views, registers on the
 * bus and sets the MAC address as the hint. If a name exists it fills the field, which runs
 * onEditDeviceName through the text watcher. That validator shows an error for an empty or
 * over-64-character edit that differs from the starting name, and the save button follows the
 * error. dismiss unbinds and unregisters.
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

import app.nebula.callbacks.NamedRange;
import app.nebula.callbacks.EventBusHolder;

public final class EditDeviceNameDlg extends Dialog {
    public final Context context;
    public final int deviceType;
    public final int deviceIndex;
    public final String deviceName;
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

    /**
     * selected is stored as deviceType, and both it and index go unchanged into the NamedRange on
     * save.
     */
    public EditDeviceNameDlg(Context context, int selected, int index, String deviceName, String macAddress) {
        super(context, R.style.loadingStyle);
        this.context = context;
        this.deviceType = selected;
        this.deviceIndex = index;
        this.deviceName = deviceName;
        this.macAddress = macAddress;
    }

    public final EditText getOrgNameEditText() {
        return orgNameEditText;
    }

    public final TextView getOrgNameError() {
        return orgNameError;
    }

    public final TextView getSaveBtn() {
        return saveBtn;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_org_name);
        setCancelable(false);

    }


    public final String macAddress;
    @Override
    public final void show() {
        super.show();
        unbinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);

        titleText.setText(R.string.editDeviceName);
        labelText.setText(R.string.deviceName);
        // The hint shows the MAC address whenever the field is empty.
        orgNameEditText.setHint(macAddress);

        // With no starting name the field stays empty and save starts disabled. Otherwise setText
        // runs the validator, which matches deviceName and enables save.
        if (deviceName.length()==0) {
            saveBtn.setEnabled(false);
            saveBtn.setAlpha(0.3f);
        }
        else {
            orgNameEditText.setText(deviceName);
        }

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
                orgNameEditText.getText().clear();
                break;
            case R.id.cancelBtn:
                dismiss();
                break;
            case R.id.saveBtn:
                // Sends whatever the field holds; save is enabled only while the validator has the
                // error label hidden.
                EventBusHolder.bus.post(new NamedRange( orgNameEditText.getText().toString(), deviceType, deviceIndex));
                dismiss();
                break;
            default:
                break;
        }

    }

    @OnTextChanged(value = R.id.orgNameEditText, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public final void onEditDeviceName(CharSequence text){

        if (text.toString().length() >0)
            orgNameEditTextDel.setVisibility(View.VISIBLE);
        else
            orgNameEditTextDel.setVisibility(View.GONE);

        // update error message
        if (!deviceName.equals(text.toString())){
            // Example: with deviceName "Hub", clearing to "" gives length 0, so the error shows
            // and save is disabled. "Hub" or any other text of 1 to 64 characters hides it. An
            // empty deviceName equals an empty field, so that case shows no error.
            if (text.length()<1 || text.length() >64){

                orgNameEditText.setBackgroundResource(R.drawable.edittext_bg_error);
                orgNameError.setText(context.getString(R.string.deviceNameErrorMsg));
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
            // Save follows the error label's visibility as set just above.
            saveBtn.setEnabled(true);
            saveBtn.setAlpha(1.0f);
        }
        else {
            saveBtn.setEnabled(false);
            saveBtn.setAlpha(0.3f);
        }

    }


}
