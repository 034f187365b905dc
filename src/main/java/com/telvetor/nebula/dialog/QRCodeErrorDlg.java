/*
 * Shows a non-cancelable error dialog on the shared common layout, whose message links to a web
 * page opened in a viewer activity. In show(), super.show() creates the dialog and sets its
 * content view. ButterKnife then binds the views and the dialog joins the app event bus; dismiss()
 * undoes both. The title, image, second button and divider are blanked or hidden, so only the
 * message and an OK button remain, and OK dismisses.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import text.StringUtils;
import app.nebula.callbacks.EventBusHolder;

/**
 * Error dialog for QR codes; tapping the message opens a web page.
 */
public final class QRCodeErrorDlg extends Dialog {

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

    public Unbinder unBinder;
    /**
     * Used to resolve strings and colours and to start the viewer activity from the link's click
     * handler.
     */
    public final Context context;

    public QRCodeErrorDlg(Context mCtx) {
        super(mCtx,R.style.loadingStyle);
        context = mCtx;
    }

    @Override
    public final void dismiss() {
        // dismiss() works only after show(), because show() is what sets unBinder. A second
        // dismiss() makes the binding's unbind() throw IllegalStateException, since its target is
        // already cleared.
        super.dismiss();
        unBinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick(R.id.disableBtn)
    public final void onClickBtn(View view) {
        dismiss();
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
        // Binding must come after super.show(), because the first show runs onCreate, which
        // inflates the layout the bound views are found in.
        unBinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);

        titleText.setText("");
        image.setVisibility(View.GONE);

        try {
            String string = context.getString(R.string.qrCodeError);
            String key = context.getString(R.string.here);
            // k marks where the clickable, coloured part starts. A negative k makes setSpan throw
            // IndexOutOfBoundsException, so the catch branch runs instead.
            int k = StringUtils.indexOf(string,key,0,false,6);

            SpannableString ss2 = new SpannableString(string);
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://forum.example/discussion/device-registration"));
                    context.startActivity(i);
                }
            };
            // The click span runs from k to the end of the message, while the colour span stops
            // one character short. The last character is therefore clickable but keeps the default
            // colour.
            ss2.setSpan(clickableSpan2, k, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss2.setSpan(new ForegroundColorSpan(context.getColor(R.color.color288719)), k, string.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod, the TextView would not pass taps on to the
            // ClickableSpan.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(ss2);
        }catch (Exception e) {
            // Fall back to making the whole message clickable
            String string = context.getString(R.string.qrCodeError);
            SpannableString ss2 = new SpannableString(string);
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://forum.example/discussion/device-registration"));
                    context.startActivity(i);
                }
            };
            ss2.setSpan(clickableSpan2, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(ss2);
        }
        disableBtn.setText(R.string.ok);
        skipBtn.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
    }
}
