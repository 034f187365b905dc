/*
 * Binds a WizardSummaryFrag to its layout. Thirteen labels, icons and one layout are stored in
 * fragment fields, and four views get click listeners. Three of those views — the copy image, the
 * QR code image and the share image — all call shareWifiPwd with the tapped view, while the enter
 * button calls goHome. unbind nulls the thirteen fields, then detaches the four listeners through
 * the views saved in this class. It throws if the bindings were already cleared.
 */
package com.telvetor.nebula;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class WizardSummaryFrag_ViewBinding implements Unbinder {
    public WizardSummaryFrag target;

    /**
     * These four fields hold the clickable views so unbind can remove their listeners. The
     * fragment has no field for enterBtn, qrCodeImg, shareImg or copyImg, so these are the only
     * references to them.
     */
    public View viewEnterBtn;

    public View viewQrCodeImg;

    public View viewShareImg;

    public View viewCopyImg;

    public WizardSummaryFrag_ViewBinding(final WizardSummaryFrag target, View source) {
        this.target = target;

        View view;
        // Each lookup throws on a missing id or the wrong type, so a layout lacking any of these
        // views fails at bind time. Views after the failing one stay unbound.
        view = Utils.findRequiredView(source, R.id.titleText, "field 'titleText'");
        target.titleText = Utils.castView(view, R.id.titleText, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.msgText, "field 'msgText'");
        target.msgText = Utils.castView(view, R.id.msgText, "field 'msgText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.siteNameLabelText, "field 'siteNameLabelText'");
        target.siteNameLabelText = Utils.castView(view, R.id.siteNameLabelText, "field 'siteNameLabelText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.siteNameText, "field 'siteNameText'");
        target.siteNameText = Utils.castView(view, R.id.siteNameText, "field 'siteNameText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wifiNameIcon, "field 'wifiNameIcon'");
        target.wifiNameIcon = Utils.castView(view, R.id.wifiNameIcon, "field 'wifiNameIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.wifiNameLabelText, "field 'wifiNameLabelText'");
        target.wifiNameLabelText = Utils.castView(view, R.id.wifiNameLabelText, "field 'wifiNameLabelText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wifiNameText, "field 'wifiNameText'");
        target.wifiNameText = Utils.castView(view, R.id.wifiNameText, "field 'wifiNameText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wifiPwdIcon, "field 'wifiPwdIcon'");
        target.wifiPwdIcon = Utils.castView(view, R.id.wifiPwdIcon, "field 'wifiPwdIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.wifiPwdLabelText, "field 'wifiPwdLabelText'");
        target.wifiPwdLabelText = Utils.castView(view, R.id.wifiPwdLabelText, "field 'wifiPwdLabelText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wifiPwdText, "field 'wifiPwdText'");
        target.wifiPwdText = Utils.castView(view, R.id.wifiPwdText, "field 'wifiPwdText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sharePwdLayout, "field 'sharePwdLayout'");
        target.sharePwdLayout = Utils.castView(view, R.id.sharePwdLayout, "field 'sharePwdLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.copyImg, "field 'copyImg' and method 'shareWifiPwd'");
        // Type-checked only; the fragment keeps no field for it
        Utils.castView(view, R.id.copyImg, "field 'copyImg'", ImageView.class);
        // Saved because the fragment keeps no field for copyImg. This is the only handle unbind
        // has for removing the listener.
        viewCopyImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.shareWifiPwd(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.totalDeviceText, "field 'totalDeviceText'");
        target.totalDeviceText = Utils.castView(view, R.id.totalDeviceText, "field 'totalDeviceText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.preDeviceTypeText, "field 'preDeviceTypeText'");
        target.preDeviceTypeText = Utils.castView(view, R.id.preDeviceTypeText, "field 'preDeviceTypeText'", TextView.class);
        // The QR code image has no field at all. The lookup exists only to attach the listener,
        // and a missing id still throws.
        view = Utils.findRequiredView(source, R.id.qrCodeImg, "method 'shareWifiPwd'");
        viewQrCodeImg = view;
        // Same handler as copyImg and shareImg. shareWifiPwd receives the tapped view, so that
        // argument is all that tells the three entry points apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.shareWifiPwd(clickedView);
            }
        });
        // The share image is the third view routed to shareWifiPwd. Like the QR code image, it is
        // looked up only for its listener.
        view = Utils.findRequiredView(source, R.id.shareImg, "method 'shareWifiPwd'");
        viewShareImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.shareWifiPwd(clickedView);
            }
        });
        // The enter button is the only one of the four that calls goHome, and it passes no view.
        view = Utils.findRequiredView(source, R.id.enterBtn, "method 'goHome'");
        viewEnterBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clickedView) {
                target.goHome();
            }
        });
    }

    @Override
    public final void unbind() {
        WizardSummaryFrag target = this.target;
        // A null target means unbind already ran. The throw comes before any field or listener is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields that the constructor assigned are cleared. Views that were just type-checked
        // or used only for listeners have nothing to null on the fragment.
        target.titleText = null;
        target.msgText = null;
        target.siteNameLabelText = null;
        target.siteNameText = null;
        target.wifiNameIcon = null;
        target.wifiNameLabelText = null;
        target.wifiNameText = null;
        target.wifiPwdIcon = null;
        target.wifiPwdLabelText = null;
        target.wifiPwdText = null;
        target.sharePwdLayout = null;
        target.totalDeviceText = null;
        target.preDeviceTypeText = null;

        // Each saved view has its listener set to null before the reference is dropped, so the
        // view can no longer call into a fragment whose fields were just cleared.
        viewCopyImg.setOnClickListener(null);
        viewCopyImg = null;
        viewQrCodeImg.setOnClickListener(null);
        viewQrCodeImg = null;
        viewShareImg.setOnClickListener(null);
        viewShareImg = null;
        viewEnterBtn.setOnClickListener(null);
        viewEnterBtn = null;
    }
}
