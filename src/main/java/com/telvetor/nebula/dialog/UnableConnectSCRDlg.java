/*
 * Full-screen dialog whose title is the unableConnectSCR string formatted with the model name
 * passed in. show() binds the views and registers on the bus. The next button posts an event and
 * then dismisses, which unbinds and unregisters.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import app.nebula.callbacks.CheckWanPortEvent;

import app.nebula.callbacks.EventBusHolder;

/**
 * Full-screen and not cancelable, so the next button is the only shown way out, and it always
 * posts CheckWanPortEvent before dismissing.
 */
public final class UnableConnectSCRDlg extends Dialog {

    /**
     * Kept to resolve and format the title string in show().
     */
    public final Context context;
    public final String modelName;

    @BindView(R.id.titleText) public TextView titleText;

    public Unbinder unBinder;

    public UnableConnectSCRDlg(Context mCtx, String modelName) {
        super(mCtx, R.style.fullScreenDialogTheme);
        this.context = mCtx;
        this.modelName = modelName;
    }

    @OnClick
    public final void clickNextBtn() {
        EventBusHolder.bus.post(new CheckWanPortEvent());
        dismiss();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Pairs with the bind in show(); the binding throws if it is unbound twice.
        unBinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_unable_connect_scr);
        setCancelable(false);
    }

    @Override
    public final void show() {
        super.show();

        Unbinder bind = ButterKnife.bind(this);
        this.unBinder = bind;

        EventBusHolder.bus.register(this);

        // modelName is the only format argument passed to the string resource.
        titleText.setText(this.context.getString(R.string.unableConnectSCR, new Object[]{this.modelName}));
    }
}
