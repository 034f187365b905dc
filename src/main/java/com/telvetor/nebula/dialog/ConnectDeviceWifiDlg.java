/*
 * Fills a shared dialog layout with fixed texts, hides its image, and sends both buttons through
 * one click method. Views are bound on every show and released on dismiss.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

/**
 * Opened by EditDeviceTask when the security router's local info is unknown: asks the user to join
 * the device's Wi-Fi. "Go to setting" opens the system Wi-Fi settings; cancel only closes.
 */
public final class ConnectDeviceWifiDlg extends Dialog {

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

    /**
     * Set by show and released by dismiss, so each show must be followed by exactly one dismiss,
     * because a second unbind throws.
     */
    public Unbinder unBinder;
    public final Context context;

    public ConnectDeviceWifiDlg(Context mCtx) {
        super(mCtx, R.style.loadingStyle);
        this.context = mCtx;
    }

    /**
     * Calls super first so the window closes, then clears the bound views, which stay null until
     * the next show.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        unBinder.unbind();
    }

    @OnClick({R.id.disableBtn, R.id.skipBtn})
    public final void onClickBtn(View view) {
        if (view.getId() == R.id.disableBtn) {
            // FLAG_ACTIVITY_NEW_TASK lets the settings screen start even when context is not an
            // Activity, which Android otherwise refuses.
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        // Both buttons close the dialog, and only the settings button does anything more.
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_common);
        // Not cancelable, so Back and outside touches leave it open and the two buttons are the
        // way out from the UI.
        setCancelable(false);
    }

    @Override
    public final void show() {
        super.show();
        // Binding comes after super.show because show runs onCreate, which sets the content view
        // that the lookups search.
        unBinder = ButterKnife.bind(this);
        titleText.setText(R.string.connectToDeviceWifi);
        image.setVisibility(View.GONE);
        contentText.setText(R.string.connectSCRWifiMsg);
        disableBtn.setText(R.string.goToSetting);
        skipBtn.setText(R.string.cancel);
    }
}
