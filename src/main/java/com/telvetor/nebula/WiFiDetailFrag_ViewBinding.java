/*
 * Binds WiFiDetailFrag's views by id when constructed and clears them on unbind. The constructor
 * assigns eight view fields on the fragment and attaches debounced click listeners to five views,
 * all forwarding to the fragment's single onClick. The QR and share views are held only here, not
 * on the fragment. unbind nulls every field and listener and can succeed only once.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WiFiDetailFrag_ViewBinding implements Unbinder {
    /**
     * These references to the clickable views are kept so unbind can detach their listeners.
     */
    public View advancedSettingView;
    public View delWifiView;
    public View editBtnView;
    public WiFiDetailFrag target;
    public View qrCodeView;
    public View shareView;

    /**
     * findRequiredView throws when the layout lacks the id. The description strings name the field
     * or method, so the error message points to the binding that failed.
     */
    public WiFiDetailFrag_ViewBinding(WiFiDetailFrag wiFiDetailFrag, View view) {
        this.target = wiFiDetailFrag;
        wiFiDetailFrag.wifiNameText = Utils.castView(Utils.findRequiredView(view, R.id.wifiNameText, "field 'wifiNameText'"), R.id.wifiNameText, "field 'wifiNameText'", TextView.class);
        wiFiDetailFrag.securityText = Utils.castView(Utils.findRequiredView(view, R.id.securityText, "field 'securityText'"), R.id.securityText, "field 'securityText'", TextView.class);
        wiFiDetailFrag.wifiPwdText = Utils.castView(Utils.findRequiredView(view, R.id.wifiPwdText, "field 'wifiPwdText'"), R.id.wifiPwdText, "field 'wifiPwdText'", TextView.class);
        wiFiDetailFrag.wifiPwdLabel = Utils.castView(Utils.findRequiredView(view, R.id.wifiPwdLabel, "field 'wifiPwdLabel'"), R.id.wifiPwdLabel, "field 'wifiPwdLabel'", TextView.class);
        wiFiDetailFrag.sharePwdLayout = Utils.castView(Utils.findRequiredView(view, R.id.sharePwdLayout, "field 'sharePwdLayout'"), R.id.sharePwdLayout, "field 'sharePwdLayout'", LinearLayout.class);
        // The edit button is both a field and a click target, so a single lookup serves both.
        View b = Utils.findRequiredView(view, R.id.editBtn, "field 'editBtn' and method 'onClick'");
        wiFiDetailFrag.editBtn = Utils.castView(b, R.id.editBtn, "field 'editBtn'", TextView.class);
        this.editBtnView = b;
        // The debouncing listener filters out rapid repeated taps before they reach onClick.
        b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                wiFiDetailFrag.onClick(view2);
            }
        });
        View b2 = Utils.findRequiredView(view, R.id.delWifiTextView, "field 'delWifiTextView' and method 'onClick'");
        wiFiDetailFrag.delWifiTextView = Utils.castView(b2, R.id.delWifiTextView, "field 'delWifiTextView'", TextView.class);
        this.delWifiView = b2;
        b2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                wiFiDetailFrag.onClick(view2);
            }
        });
        View b3 = Utils.findRequiredView(view, R.id.advancedSettingText, "field 'advancedSettingText' and method 'onClick'");
        wiFiDetailFrag.advancedSettingText = Utils.castView(b3, R.id.advancedSettingText, "field 'advancedSettingText'", TextView.class);
        this.advancedSettingView = b3;
        b3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                wiFiDetailFrag.onClick(view2);
            }
        });
        // qrCodeImg has no fragment field. It is bound only as a click target.
        View b4 = Utils.findRequiredView(view, R.id.qrCodeImg, "method 'onClick'");
        this.qrCodeView = b4;
        b4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                wiFiDetailFrag.onClick(view2);
            }
        });
        View b5 = Utils.findRequiredView(view, R.id.shareImg, "method 'onClick'");
        this.shareView = b5;
        b5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view2) {
                wiFiDetailFrag.onClick(view2);
            }
        });
    }

    @Override
    public final void unbind() {
        WiFiDetailFrag wiFiDetailFrag = this.target;
        if (wiFiDetailFrag != null) {
            this.target = null;
            wiFiDetailFrag.wifiNameText = null;
            wiFiDetailFrag.securityText = null;
            wiFiDetailFrag.wifiPwdText = null;
            wiFiDetailFrag.wifiPwdLabel = null;
            wiFiDetailFrag.sharePwdLayout = null;
            wiFiDetailFrag.editBtn = null;
            wiFiDetailFrag.delWifiTextView = null;
            wiFiDetailFrag.advancedSettingText = null;
            this.editBtnView.setOnClickListener(null);
            this.editBtnView = null;
            this.delWifiView.setOnClickListener(null);
            this.delWifiView = null;
            this.advancedSettingView.setOnClickListener(null);
            this.advancedSettingView = null;
            this.qrCodeView.setOnClickListener(null);
            this.qrCodeView = null;
            this.shareView.setOnClickListener(null);
            this.shareView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
