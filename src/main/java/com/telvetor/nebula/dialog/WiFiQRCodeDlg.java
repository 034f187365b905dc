/*
 * Builds the join-network text from the name and key, renders it to a QR bitmap sized from a
 * dimension resource, and shows both after binding views in show. wifiText and qrBitmap are static
 * and use no dialog state, and show feeds the fields into them. A WriterException leaves the image
 * empty while the name still shows.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.telvetor.nebula.R;

/**
 * Shows a Wi-Fi network's name and a QR code that joins it (opened from WiFiDetailFrag and
 * WizardSummaryFrag). The code holds the standard Wi-Fi text "WIFI:T:WPA;S:name;P:key;;", or
 * T:nopass when there is no key. Back or a touch outside closes it.
 */
public final class WiFiQRCodeDlg extends Dialog {

    @BindView(R.id.ssidText)
    public TextView ssidText;
    @BindView(R.id.qrCodeImgView)
    public ImageView qrCodeImgView;

    public Unbinder unBinder;
    public final Context context;
    public final String ssid;
    /**
     * Must not be null, because wifiText calls isEmpty on it, and an empty key picks the
     * open-network form.
     */
    public final String key;

    public WiFiQRCodeDlg(Context mCtx, String ssid, String key) {
        super(mCtx, R.style.loadingStyle);
        this.context = mCtx;
        this.ssid = ssid;
        this.key = key;
    }

    /**
     * The Wi-Fi text a phone camera reads to join the network. \ ; , : and " in the name or key
     * are escaped with a backslash.
     */
    public static String wifiText(String ssid, String key) {
        if (key.isEmpty()) {
            return "WIFI:T:nopass;S:" + escape(ssid) + ";;";
        }
        return "WIFI:T:WPA;S:" + escape(ssid) + ";P:" + escape(key) + ";;";
    }

    private static String escape(String text) {
        // The pattern captures one special character and the replacement puts a backslash before
        // it, so 'a;b' becomes 'a\;b'.
        return text.replaceAll("([\\\\;,:\"])", "\\\\$1");
    }

    /** Black modules on white, size pixels square. */
    public static Bitmap qrBitmap(String text, int size) throws WriterException {
        // QRCodeWriter scales the code to at least size by size, so width and height are read back
        // from the matrix instead of assumed.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Fills row by row, so module (x, y) lands at y * width + x, the layout
                // createBitmap expects.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        unBinder.unbind();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_wifi_qr_code);
        // Cancelable, so Back also closes it, and cancelling ends in dismiss, which unbinds.
        setCancelable(true);
    }

    @Override
    public final void show() {
        super.show();
        // Binding follows super.show because show runs onCreate, which sets the layout the lookups
        // search.
        unBinder = ButterKnife.bind(this);
        ssidText.setText(ssid);
        try {
            int size = context.getResources().getDimensionPixelSize(R.dimen.qrCodeSize);
            qrCodeImgView.setImageBitmap(qrBitmap(wifiText(ssid, key), size));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
