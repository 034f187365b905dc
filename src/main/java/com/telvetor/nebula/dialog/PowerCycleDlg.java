/*
 * Asks the user to confirm a power cycle of one switch port and, on confirmation, sends a ports
 * power-cycle request for deviceId. show() binds views, registers on the event bus and builds the
 * title and message from portSetting. The confirm button posts a DialogShownEvent, builds a JSON
 * body with the port label and executes the request; the dialog closes when onSuccess runs. Cancel
 * closes it at once. dismiss() is guarded so that it unbinds and unregisters at most once per
 * show.
 */
package com.telvetor.nebula.dialog;

import app.api.BaseRequest;
import app.api.NebulaRequests;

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

import app.util.DebugLog;

import java.util.Locale;

import org.json.JSONObject;

import app.nebula.callbacks.DialogShownEvent;
import app.nebula.callbacks.EventBusHolder;

import text.StringUtils;
public final class PowerCycleDlg extends Dialog {

    @BindView(R.id.titleText) public TextView titleText;
    @BindView(R.id.content) public TextView contentText;
    @BindView(R.id.disableBtn) public TextView disableBtn;
    @BindView(R.id.skipBtn) public TextView skipBtn;
    @BindView(R.id.image) public ImageView image;

    public final Context context;
    public Unbinder unbinder;
    /**
     * Used both as the log tag and as the request's page name.
     */
    public final String tag = "PowerCycleDlg";
    public final String deviceId;
    /**
     * Supplies the port name, port number and optional slot number for both the labels and the
     * request body.
     */
    public final SWPortSetting portSetting;

    public PowerCycleDlg(Context _mCtx, SWPortSetting portSetting, String deviceId) {
        super(_mCtx, R.style.loadingStyle);
        this.context = _mCtx;
        this.portSetting = portSetting;
        this.deviceId = deviceId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        setCancelable(false);
    }

    @Override
    public void show() {
        // First display triggers onCreate, so the layout exists before binding.
        super.show();
        unbinder = ButterKnife.bind(PowerCycleDlg.this);
        EventBusHolder.bus.register(this);

        image.setImageDrawable(context.getDrawable(R.drawable.power_cycle_img));
        // Label choice: a name that equals "port" plus the port number, ignoring case, shows just
        // the number; e.g. "Port5" with port 5 shows "5".
        if (portSetting.getPortName() != null && portSetting.getPortName().toLowerCase(Locale.ROOT).equals("port"+portSetting.getPortNum())) {
            titleText.setText(context.getString(R.string.powerCycleTitle, String.valueOf(portSetting.getPortNum())));
            contentText.setText(context.getString(R.string.powerCycleContent, String.valueOf(portSetting.getPortNum())));
        } else if (portSetting.getPortName() != null && portSetting.getPortName().toLowerCase(Locale.ROOT).equals("port"+portSetting.getSlotNum()+"/"+portSetting.getPortNum())) {
            // Otherwise, a name matching "port"+slot+"/"+port, e.g. "Port1/5" with slot 1 and port
            // 5, shows "1/5".
            titleText.setText(context.getString(R.string.powerCycleTitle, portSetting.getSlotNum()+"/"+portSetting.getPortNum()));
            contentText.setText(context.getString(R.string.powerCycleContent, portSetting.getSlotNum()+"/"+portSetting.getPortNum()));
        } else {
            // Any other name, including null, is passed to the format unchanged, e.g. "Uplink".
            titleText.setText(context.getString(R.string.powerCycleTitle, portSetting.getPortName()));
            contentText.setText(context.getString(R.string.powerCycleContent, portSetting.getPortName()));
        }

        disableBtn.setText(R.string.powerCycle);
        // The confirm button gets its own color resource; cancel keeps the layout's default.
        disableBtn.setTextColor(context.getColor(R.color.colorBb2700));
        skipBtn.setText(R.string.cancel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null check makes repeated calls, such as cancel followed by a late onSuccess,
        // release the bindings and the bus registration only once.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
            EventBusHolder.bus.unregister(this);
        }
    }

    @OnClick({R.id.disableBtn, R.id.skipBtn})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.disableBtn:
                // Posted before the request is built; its effect depends on the bus subscribers.
                EventBusHolder.bus.post(new DialogShownEvent());
                JSONObject params = new JSONObject();
                try {
                    // A port without a slot sends the bare number, e.g. "5"; otherwise it sends
                    // "slot/port", e.g. "1/5". If put throws, the request goes out with an empty
                    // JSON object.
                    params.put("ports", portSetting.getSlotNum() == null ? String.valueOf(portSetting.getPortNum()) : portSetting.getSlotNum() + "/" + portSetting.getPortNum());
                } catch (Exception e) {e.printStackTrace();}
                DebugLog.instance.debug(tag, "PortPowerCycle param = " + params);

                BaseRequest portsPowerCycleRequest = new NebulaRequests.PortsPowerCycleRequest(context, deviceId);
                portsPowerCycleRequest.setPageName(tag);
                portsPowerCycleRequest.jsonBody = params;
                // Only onSuccess is overridden here; it logs the response, passes the bus to
                // StringUtils.postEvent and closes the dialog.
                portsPowerCycleRequest.listener = new BaseRequest.ErrorListener() {
                    @Override
                    public void onSuccess(String responseStr) {
                        DebugLog.instance.debug(tag, "PortPowerCycle responseStr = " + responseStr);
                        StringUtils.postEvent(EventBusHolder.bus);
                        dismiss();
                    }
                };
                portsPowerCycleRequest.execute();
                break;
            case R.id.skipBtn:
                // Cancel closes the dialog without sending anything.
                dismiss();
                break;
        }
    }
}
