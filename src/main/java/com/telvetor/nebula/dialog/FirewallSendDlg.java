/*
 * Non-cancelable confirmation dialog built on a shared layout. show binds the views, registers on
 * the event bus, fills in the title, image and message, and hides the second button and its
 * divider. Tapping the message opens a web page through a view intent, and tapping the remaining
 * button dismisses and posts a ClosePageEvent.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import app.nebula.callbacks.ClosePageEvent;
import app.nebula.callbacks.EventBusHolder;

public final class FirewallSendDlg extends Dialog {
    /**
     * Kept to start the link activity and to load the image drawable.
     */
    public final Context context;
    @BindView(R.id.titleText)
    public TextView titleText;
    @BindView(R.id.content)
    public TextView contentText;
    @BindView(R.id.disableBtn)
    public TextView disableBtn;
    @BindView(R.id.skipBtn)
    public TextView skipBtn;
    @BindView(R.id.divider)
    public TextView divider;
    @BindView(R.id.image)
    public ImageView image;
    public Unbinder unbinder;

    public FirewallSendDlg(Context mCtx) {
        super(mCtx, R.style.loadingStyle);
        this.context = mCtx;
    }

    /**
     * Opens a fixed address with ACTION_VIEW through the stored context, letting the system pick
     * the activity that shows it.
     */
    @OnClick  ()
    public final void goToZtpInfo(View view) {
        Intent openLinkIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://bulletin.example/app/procedure-for-security-appliance-onboarding.html"));
        context.startActivity(openLinkIntent);
    }

    @OnClick  ()
    public final void onClickBtn(View view) {
        // dismiss() unregisters this dialog first, so it is off the bus when the
        // ClosePageEvent goes out (DeviceFirewallSetupFrag.closePage).
        dismiss();
        EventBusHolder.bus.post(new ClosePageEvent());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // Because the dialog is not cancelable, back presses and outside taps do not close it, so
        // the done button is the way out.
        setCancelable(false);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @Override
    public final void show() {
        // Binding after super.show() ensures onCreate has already set the layout.
        super.show();
        unbinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);
        titleText.setText(R.string.firewallSendTitle);
        image.setImageDrawable(context.getDrawable(R.drawable.support_request_sent_img));
        contentText.setText(R.string.firewallSendMsg);
        // The shared layout's first button becomes the done button, and skip and its divider are
        // hidden because this dialog has one action.
        disableBtn.setText(R.string.done);
        skipBtn.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
    }
}
