/*
 * Asks the user to confirm account deletion in a dialog that back press and outside touch can't
 * close, reusing the shared common layout and filling its texts when shown. show() binds the views
 * and registers with the event bus; dismiss() reverses both, so each dismiss() must follow exactly
 * one show(): before any show the unbinder is still null, and a second dismiss makes the binding
 * throw. The continue button posts a DelAccountEvent and then closes; cancel only closes.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.nebula.callbacks.DelAccountEvent;
import app.nebula.callbacks.EventBusHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

/**
 * This is the dialog which asks whether to delete account.
 */
public final class DelAccountDlg extends Dialog {

    public final Context context;

    @BindView(R.id.titleText) public TextView titleText;
    @BindView(R.id.content) public TextView contentText;
    @BindView(R.id.image) public ImageView image;
    @BindView(R.id.disableBtn) public TextView disableBtn;
    @BindView(R.id.skipBtn) public TextView skipBtn;

    public Unbinder unbind;

    public DelAccountDlg(Context mCtx) {
        super(mCtx, R.style.loadingStyle);
        context = mCtx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        unbind.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick({R.id.disableBtn, R.id.skipBtn})
    public void onClickBtn(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.disableBtn:
                EventBusHolder.bus.post(new DelAccountEvent());
                // Falls through: every button closes the dialog.
            case R.id.skipBtn:
            default:
                dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        // Binding after super.show() matters: the first show runs onCreate, which sets the layout
        // these views come from.
        unbind = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);
        
        titleText.setText(context.getString(R.string.delAccountTitle));
        // The shared layout's image is hidden here.
        image.setVisibility(View.GONE);
        contentText.setText(R.string.delAccountMsg);
        disableBtn.setText(R.string.continueStr);
        disableBtn.setTextColor(context.getColor(R.color.colorBb2700));
        skipBtn.setText(R.string.cancel);
    }

}
