/*
 * Shows the outcome of a cable diagnosis for one port, with a good or bad image and message chosen
 * by isSuccess. The done button only closes the dialog, while the diagnose-again button posts a
 * CableDiagnoseEvent before closing, the same event CableDiagnosticDlg posts to start a diagnosis.
 * As in the other dialogs, show binds the views and registers on the bus and dismiss undoes both,
 * so dismiss needs a prior show and a second dismiss throws from unbind.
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

import app.nebula.callbacks.CableDiagnoseEvent;
import app.nebula.callbacks.EventBusHolder;

/**
 * A custom {@link Dialog} that shows the result of a cable diagnosis.
 */
public final class CableDiagnosticResultDlg extends Dialog {

    public final Context context;
    /**
     * Only inserted into the result message; unlike CableDiagnosticDlg, no slot or port formatting
     * is applied here.
     */
    public final String portName;
    public final boolean isSuccess;
    public Unbinder unbinder;

    @BindView(R.id.titleText)
    public TextView titleText;
    @BindView(R.id.content)
    public TextView contentText;
    @BindView(R.id.disableBtn)
    public TextView disableBtn;
    @BindView(R.id.skipBtn)
    public TextView skipBtn;
    @BindView(R.id.image)
    public ImageView image;

    /**
     * Constructor for {@link CableDiagnosticResultDlg},
     *
     * @param mCtx The context for displaying the dialog.
     * @param portName The name of the diagnosed SW port.
     * @param isSuccess The diagnose result.
     */
    public CableDiagnosticResultDlg(final Context mCtx, final String portName,
                                    final boolean isSuccess) {
        super(mCtx, R.style.loadingStyle);
        this.context = mCtx;
        this.portName = portName;
        this.isSuccess = isSuccess;
    }

    @Override
    public void dismiss() {
        super.dismiss();

        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick({R.id.disableBtn, R.id.skipBtn})
    public void onClickBtn(View view) {
        // disableBtn, labelled done in show, only breaks to the shared dismiss; skipBtn, labelled
        // diagnose again, posts the event first; any other id returns without closing.
        switch (view.getId()) {
            case R.id.disableBtn:
                break;
            case R.id.skipBtn:
                EventBusHolder.bus.post(new CableDiagnoseEvent());
                break;
            default:
                return;
        }

        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_common);
        // Not cancelable, so the buttons are the only way out and every dismiss follows a show.
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();

        unbinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);

        titleText.setText(R.string.cableDiaResultTitle);

        if (isSuccess) {
            image.setImageDrawable(context.getDrawable(R.drawable.diagnose_result_good_img));
            contentText.setText(context.getString(R.string.cableDiaSuccessContent, portName));
        } else {
            image.setImageDrawable(context.getDrawable(R.drawable.diagnose_result_bad_img));
            contentText.setText(context.getString(R.string.cableDiaFailContent, portName));
        }

        disableBtn.setText(R.string.done);
        skipBtn.setText(R.string.diagnoseAgain);
    }
}
