/*
 * Shows a non-cancelable license-purchase dialog. onCreate sets the layout, show binds views with
 * ButterKnife, registers on the event bus and styles the message, and dismiss undoes the binding
 * and registration, so dismiss needs the binder from a preceding show. The cancel button only
 * closes the dialog; the marketplace button opens a browser first.
 */
package com.telvetor.nebula.dialog;

import app.nebula.callbacks.EventBusHolder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import kotlin.text.StringsKt;

public final class BuyLicenseDlg extends Dialog {
    public final Context context;

    public BuyLicenseDlg(Context context) {
        super(context, R.style.loadingStyle);
        this.context = context;
    }

    public Unbinder unBinder;
    private static final String TAG = BuyLicenseDlg.class.getSimpleName();

    /*******************************************************************************************
     *  Implements
     ******************************************************************************************/

    // Init.

    @Override
    public void show() {
        super.show();
        // Binding happens after super.show() because the first show runs onCreate, which inflates
        // the layout that the binding searches.
        unBinder = ButterKnife.bind(this);
        // register with the event bus
        EventBusHolder.bus.register(this);

        // highlight the message from "Nebula" through the end of "Center"
        String msg = context.getString(R.string.buyLicenseMsg2);
        String msg2 = "Nebula";
        String msg3 = "Center";
        SpannableString span2 = new SpannableString(msg);
        // Both spans cover the first case-sensitive match of "Nebula" up to the end of the first
        // "Center"; for "Open Nebula Center" that is 5 to 18. The message resource must contain
        // both words in that order, or the range is invalid.
        span2.setSpan(new ForegroundColorSpan(context.getColor(R.color.color288719)), StringsKt.indexOf((CharSequence) msg, msg2, 0, false), StringsKt.indexOf((CharSequence) msg, msg3, 0, false)+msg3.length(), 0);
        span2.setSpan(new StyleSpan(Typeface.BOLD), StringsKt.indexOf((CharSequence) msg, msg2, 0, false), StringsKt.indexOf((CharSequence) msg, msg3, 0, false)+msg3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The builder and the SPANNABLE buffer type keep the spans when content1 takes the text.
        SpannableStringBuilder spaceSpanStr = new SpannableStringBuilder();
        spaceSpanStr.append(span2);
        content1.setText(spaceSpanStr, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_license);
        setCancelable(false);
    }

    /*******************************************************************************************
     *  Public Member Functions
     ******************************************************************************************/

    @Override
    public void dismiss() {
        super.dismiss();
        // Unbinding clears content1 and the button listeners set up in show.
        unBinder.unbind();
        // unregister from the event bus
        EventBusHolder.bus.unregister(this);
    }

    /*******************************************************************************************
     *  Callbacks
     ******************************************************************************************/

    public final void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn: {
                dismiss();
            }
            break;
            case R.id.goToMarketplaceBtn: {
                // ACTION_VIEW on an https URI opens the license page in a browser; the dialog then
                // closes.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://marketplace.vendor.example/license?utm_source=app&utm_medium=Nebula&utm_campaign=Licenses"));
                context.startActivity(browserIntent);
                dismiss();
                break;
            }
        }
    }


    /*******************************************************************************************
     *  Member Variables
     ******************************************************************************************/
    public TextView content1;

}
