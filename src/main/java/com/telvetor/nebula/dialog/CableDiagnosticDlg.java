/*
 * Asks the user to confirm a cable diagnosis on one switch port and, on confirmation, posts a
 * CableDiagnoseEvent on the shared Otto bus. show fills the common dialog layout with a title and
 * text naming the port, binds the views and registers on the bus; dismiss unbinds and unregisters,
 * so show must have run before any dismiss. Both buttons end in dismiss, the only way the dialog
 * closes because it is not cancelable.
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
import com.telvetor.nebula.model.SWPortSetting;

import java.util.Locale;
import java.util.Objects;

import app.nebula.callbacks.CableDiagnoseEvent;
import app.nebula.callbacks.EventBusHolder;

/**
 * A custom {@link Dialog} designed to be shown on the screen just before diagnose cabling port.
 */
public final class CableDiagnosticDlg extends Dialog {

    public final Context context;
    /**
     * Supplies the port name, slot number and port number that show turns into the port label used
     * in the texts.
     */
    public final SWPortSetting portSetting;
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
     * Constructor for {@link CableDiagnosticDlg},
     *
     * @param mCtx The context for displaying the dialog.
     * @param portSetting The {@link SWPortSetting} to diagnose.
     * @param deviceId The id of the device; not used by the dialog.
     */
    public CableDiagnosticDlg(final Context mCtx, final SWPortSetting portSetting,
                              final String deviceId) {
        super(mCtx, R.style.loadingStyle);
        this.context = mCtx;
        this.portSetting = portSetting;
    }

    @Override
    public void dismiss() {
        super.dismiss();

        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick({R.id.disableBtn, R.id.skipBtn})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            // Confirming posts the event and then falls through to the dismiss of the cancel case.
            case R.id.disableBtn:
                EventBusHolder.bus.post(new CableDiagnoseEvent());
                // The break is intentionally omitted.
            case R.id.skipBtn:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // Blocks back-key and outside-touch cancelling, so the dialog closes only through
        // onClickBtn, which keeps each bind and register paired with an unbind and unregister.
        setCancelable(false);
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, so the layout exists before ButterKnife
        // looks up its views.
        super.show();

        unbinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);

        image.setImageDrawable(context.getDrawable(R.drawable.power_cycle_img));
        // Picks the label: a name equal, ignoring case, to "port" plus the port number uses just
        // the number, e.g. "Port5" with port 5 gives "5"; a name like "Port1/3" with slot 1 and
        // port 3 matches "port1/3" and gives "1/3"; any other name, including null, is shown as it
        // stands.
        if (Objects.equals(portSetting.getPortName() != null ?
                portSetting.getPortName().toLowerCase(Locale.ROOT) : null,
                "port" + portSetting.getPortNum())) {
            titleText.setText(context.getString(R.string.cableDiaTitle,
                    String.valueOf(portSetting.getPortNum())));
            contentText.setText(context.getString(R.string.cableDiaContent,
                    String.valueOf(portSetting.getPortNum()), String.valueOf(portSetting.getPortNum())));
        } else if (Objects.equals(portSetting.getPortName() != null ?
                portSetting.getPortName().toLowerCase(Locale.ROOT) : null,
                "port" + portSetting.getSlotNum() + '/' + portSetting.getPortNum())) {
            titleText.setText(context.getString(R.string.cableDiaTitle,
                    portSetting.getSlotNum() + "/" + portSetting.getPortNum()));
            contentText.setText(context.getString(R.string.cableDiaContent,
                    portSetting.getSlotNum() + "/" + portSetting.getPortNum(),
                    portSetting.getSlotNum() + "/" + portSetting.getPortNum()));
        } else {
            titleText.setText(context.getString(R.string.cableDiaTitle, portSetting.getPortName()));
            contentText.setText(context.getString(R.string.cableDiaContent, portSetting.getPortName(),
                    portSetting.getPortName()));
        }

        disableBtn.setText(R.string.diagnose);
        skipBtn.setText(R.string.cancel);
    }
}
