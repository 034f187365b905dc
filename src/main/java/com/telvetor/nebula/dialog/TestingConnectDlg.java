/*
 * Shows a non-cancellable dialog with a spinning indicator and a message formatted with the given
 * URL. show() binds the views, registers on the event bus and starts the animation. The stop
 * button posts a NoOpHolder on the bus and closes the dialog, and dismiss() releases the views and
 * the bus registration.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.wang.avi.AVLoadingIndicatorView;
import com.telvetor.nebula.R;

import app.util.DebugLog;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.NoOpHolder;

public final class TestingConnectDlg extends Dialog {

    @BindView(R.id.content)
    public TextView contentText;
    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;

    public final Context context;
    public final String url;
    public final String logTag = "TestingConnectDlg";
    public Unbinder unbinder;

    public TestingConnectDlg(Context mCtx, String url) {
        super(mCtx, R.style.loadingStyle);

        context = mCtx;
        this.url = url;
    }

    /**
     * 資源釋放
     */
    @Override
    public final void dismiss() {
        // Handles dismiss before show, when there is no unbinder yet, and repeated dismiss, where
        // the second unbind throws IllegalStateException; that exception is caught and logged.
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (IllegalStateException e) {
                DebugLog.debug(logTag, "unBinder already cleared");
            }
        }

        EventBusHolder.bus.unregister(this);

        // Views and the bus registration are released before the window closes.
        super.dismiss();
    }

    @OnClick
    public final void onClickBtn(View view) {
        EventBusHolder.bus.post(new NoOpHolder());

        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_testing_animation);

        // Back presses and outside taps cannot close the dialog, so the stop button is its only
        // way to close.
        setCancelable(false);
    }

    @Override
    public final void show() {
        super.show();

        unbinder = ButterKnife.bind(this);

        EventBusHolder.bus.register(this);

        avi.show();
        // testingTo is a format string, and url fills its argument.
        contentText.setText(context.getString(R.string.testingTo, url));
    }
}
