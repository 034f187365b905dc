/*
 * Asks whether to upgrade firmware on a list of devices now, with a title that gives how many
 * devices there are and what kind. show() binds the views, registers on the shared bus and fills a
 * shared dialog layout with upgrade text, an image and button labels. The upgrade button posts
 * UpgradeNowEvent before closing, while cancel only closes. Back and outside touches are disabled,
 * so one of these buttons ends the dialog.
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
import com.telvetor.nebula.model.DeviceCommonInfo;
import com.telvetor.nebula.model.DeviceDetailInfo;

import java.util.List;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.UpgradeNowEvent;

public final class FwUpgradeNowDlg extends Dialog {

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

    public Unbinder unbinder;

    public final Context context;
    /**
     * Must hold at least one device: show() reads the first entry to pick the type suffix and uses
     * the list size as the count.
     */
    public final List<DeviceDetailInfo> upgradeDevices;

    public FwUpgradeNowDlg(Context mCtx, List<DeviceDetailInfo> upgradeDevices) {
        super(mCtx, R.style.loadingStyle);

        context = mCtx;
        this.upgradeDevices = upgradeDevices;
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
        unbinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);
        // Only the first device decides the type label for the whole list.
        DeviceCommonInfo deviceCommonInfo = upgradeDevices.get(0).getCommonInfo();
        DeviceCommonInfo.DeviceType deviceType = deviceCommonInfo != null
                ? deviceCommonInfo.getDeviceType()
                : null;
        String type;
        if (deviceType != null) {
            // A null info or type, and any type not listed, fall back to " GW".
            switch (deviceType) {
                case AP:
                    type = " AP";
                    break;
                case SWITCH:
                    type = " SW";
                    break;
                case ROUTER:
                    type = " Mobile Router";
                    break;
                case ACCS:
                    type = " Accessory";
                    break;
                default:
                    type = " GW";
            }
        } else {
            type = " GW";
        }
        // For example, three devices whose first is SWITCH give "3 SW".
        String deviceStr = upgradeDevices.size() + type;
        titleText.setText(context.getString(R.string.fwUpgradeNowTitle, deviceStr));
        image.setImageDrawable(context.getDrawable(R.drawable.upgrade_device_img));
        contentText.setText(R.string.fwUpgradeNowMsg);
        // In the shared layout, disableBtn acts as the upgrade button and skipBtn as cancel.
        disableBtn.setText(R.string.upgrade);
        skipBtn.setText(R.string.cancel);
    }

    @OnClick
    public final void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.disableBtn:
                EventBusHolder.bus.post(new UpgradeNowEvent());
                break;
            case R.id.skipBtn:
                break;
            default:
                // Clicks from any other id leave the dialog open.
                return;
        }
        dismiss();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }
}
