/*
 * Tells the user that a device is not using DHCP, choosing the image and message from the device
 * type given to the constructor. It reuses a shared common dialog layout. In show() it sets the
 * title, relabels the disable button to gotIt and hides the skip button and divider, so only one
 * button remains. Views are bound by ButterKnife after super.show() has run onCreate, and the
 * dialog registers on the shared event bus. dismiss() unbinds and unregisters, so show() must run
 * before dismiss().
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
import com.telvetor.nebula.model.AddDeviceInfo;

import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;
public final class NotDHCPDlg extends Dialog {
    @BindView(R.id.divider)
    public TextView divider;
    @BindView(R.id.skipBtn)
    public TextView skipBtn;
    @BindView(R.id.disableBtn)
    public TextView disableBtn;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.content)
    public TextView contentText;
    @BindView(R.id.titleText)
    public TextView titleText;
    public Unbinder unbinder;
    public final AddDeviceInfo.DeviceType deviceType;
    /**
     * Kept from the constructor and used to load the device drawables in show().
     */
    public final Context context;
    
    public NotDHCPDlg(Context mCtx, AddDeviceInfo.DeviceType deviceType) {
        super(mCtx, R.style.loadingStyle);
        Intrinsics.checkNotNullParameter(mCtx, "mCtx");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        this.context = mCtx;
        this.deviceType = deviceType;
    }
    
    
    /**
     * Throws UninitializedPropertyAccessException when called before show() binds the views or
     * after dismiss() unbinds them; getContentText() follows the same rule.
     */
    public final ImageView getImage() {
        ImageView image = this.image;
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        return image;
    }
    
    
    public final TextView getContentText() {
        TextView contentText = this.contentText;
        if (contentText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentText");
            throw null;
        }
        return contentText;
    }
    
    @Override
    public final void dismiss() {
        super.dismiss();
        
        // Null means show() never ran, and the intrinsic throws, so the throw null is unreachable.
        // After one dismiss the unbinder is still set, so a second dismiss calls unbind() again
        // and that throws IllegalStateException.
        Unbinder unbinder = this.unbinder;
        if (unbinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        } else {
            unbinder.unbind();
            EventBusHolder.bus.unregister(this);
        }
    }
    
    @OnClick
    public final void onClickBtn(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both disableBtn and skipBtn are routed here, but only disableBtn dismisses; any other id
        // does nothing. skipBtn is set to GONE in show(), so it receives no taps.
        switch (view.getId()) {
            
            case R.id.disableBtn:
                this.dismiss();
                break;
            
        }
    }
    
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_common);
        this.setCancelable(false);
    }
    
    @Override
    public final void show() {
        super.show();
        // Must follow super.show(), which runs onCreate and sets the layout that the binder
        // searches.
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        this.unbinder = unbinder;
        
        EventBusHolder.bus.register(this);
        
        TextView titleText = this.titleText;
        if (titleText != null) {
            titleText.setText(R.string.notDhcpTitle);
            // SWITCH and GATEWAY each get their own image and text. ACCS gets the accessory image
            // but the same notDhcpApContext text as the default, and every other type falls to the
            // default image and text.
            switch (deviceType) {
                
                case SWITCH:
                    this.getImage().setImageDrawable(context.getDrawable(R.drawable.if_not_dhcp_sw_img));
                    getContentText().setText(R.string.notDhcpSwContext);
                    break;
                
                case GATEWAY:
                    this.getImage().setImageDrawable(context.getDrawable(R.drawable.if_not_dhcp_gw_img));
                    getContentText().setText(R.string.notDhcpGwContext);
                    break;
                
                case ACCS:
                    this.getImage().setImageDrawable(context.getDrawable(R.drawable.if_not_dhcp_accessory_img));
                    getContentText().setText(R.string.notDhcpApContext);
                    break;
                
                default:
                    this.getImage().setImageDrawable(context.getDrawable(R.drawable.if_not_dhcp_ap_img));
                    getContentText().setText(R.string.notDhcpApContext);
            }
            // skipBtn and divider are hidden with GONE, so they take no space and the relabelled
            // disableBtn is left as the only button.
            TextView disableBtn = this.disableBtn;
            if (disableBtn != null) {
                disableBtn.setText(R.string.gotIt);
                View skipBtn = this.skipBtn;
                if (skipBtn != null) {
                    skipBtn.setVisibility(View.GONE);
                    View divider = this.divider;
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("divider");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("skipBtn");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("disableBtn");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("titleText");
            throw null;
        }
    }
    
}
