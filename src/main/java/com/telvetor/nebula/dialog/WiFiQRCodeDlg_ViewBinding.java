/*
 * Connects a WiFiQRCodeDlg to its layout. It finds the SSID text view and the QR image view by id
 * and stores them in the dialog's fields. unbind clears those fields again.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvetor.nebula.R;

public final class WiFiQRCodeDlg_ViewBinding implements Unbinder {
    public WiFiQRCodeDlg target;

    public WiFiQRCodeDlg_ViewBinding(WiFiQRCodeDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    public WiFiQRCodeDlg_ViewBinding(WiFiQRCodeDlg target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout, and castView throws when
        // the view has the wrong type, so a layout change fails here at bind time.
        target.ssidText = Utils.castView(Utils.findRequiredView(source, R.id.ssidText, "field 'ssidText'"), R.id.ssidText, "field 'ssidText'", TextView.class);
        target.qrCodeImgView = Utils.castView(Utils.findRequiredView(source, R.id.qrCodeImgView, "field 'qrCodeImgView'"), R.id.qrCodeImgView, "field 'qrCodeImgView'", ImageView.class);
    }

    @Override
    public final void unbind() {
        WiFiQRCodeDlg target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ssidText = null;
        target.qrCodeImgView = null;
    }
}
