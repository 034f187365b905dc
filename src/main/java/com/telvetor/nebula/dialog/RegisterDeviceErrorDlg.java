/*
 * Shows a non-cancelable dialog on the common layout that lists registration errors one per line,
 * with only an OK button visible. show() creates the dialog, binds the views and registers on the
 * event bus before filling in the text. OK posts a ConfirmEvent and then dismisses, which unbinds
 * and unregisters.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import java.util.List;

import app.nebula.callbacks.ConfirmEvent;
import app.nebula.callbacks.EventBusHolder;

/**
 * Dialog listing device registration error messages, one per line.
 */
public final class RegisterDeviceErrorDlg extends Dialog {

    @BindView(R.id.titleText)
    public TextView titleText;
    @BindView(R.id.content)
    public TextView contentText;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.disableBtn)
    public TextView disableBtn;
    @BindView(R.id.skipBtn)
    public TextView skipBtn;
    @BindView(R.id.divider)
    public TextView divider;

    public Unbinder unBinder;
    /**
     * Stored as passed in and read only when show() builds the text.
     */
    public final List<String> messages;

    public RegisterDeviceErrorDlg(Context mCtx, List<String> msg) {
        super(mCtx,R.style.loadingStyle);
        messages = msg;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        unBinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick(R.id.disableBtn)
    public final void onClickBtn(View view) {
        // Posted before dismiss(), so subscribers receive the confirmation even though this dialog
        // then leaves the bus.
        EventBusHolder.bus.post(new ConfirmEvent());
        dismiss();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        setCancelable(false);
    }


    @Override
    public final void show() {
        super.show();
        unBinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);

        titleText.setText("");
        image.setVisibility(View.GONE);
        String message = "";
        int i = 0;
        // Each message is followed by a newline, so ["A", "B"] gives "A\nB\n" with a trailing line
        // break. An empty list leaves the content empty.
        for(int size = this.messages.size(); i < size; ++i) {
            message = message + this.messages.get(i) + '\n';
        }
        contentText.setText(message);
        disableBtn.setText(R.string.ok);
        skipBtn.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
    }
}
