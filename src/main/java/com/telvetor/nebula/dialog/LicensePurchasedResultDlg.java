/*
 * Modal dialog that reports the outcome of a license purchase from the order status given at
 * construction. show binds the views, registers on the event bus and sorts the status into
 * success, processing or failure, setting the title, an HTML message, an image or loading
 * indicator, and whether tapping the message opens the order history. Because the dialog is not
 * cancelable, the done button is the way out: it dismisses, which unbinds and unregisters, then
 * posts a CancelEvent. show must run before dismiss, which uses the unbinder show creates.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.wang.avi.AVLoadingIndicatorView;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.FulfillmentData;

import app.nebula.callbacks.CancelEvent;
import app.nebula.callbacks.EventBusHolder;

public final class LicensePurchasedResultDlg extends Dialog {

    @BindView(R.id.titleText)
    public TextView titleText;
    @BindView(R.id.content)
    public TextView contentText;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.avi)
    public AVLoadingIndicatorView avi;
    @BindView(R.id.doneBtn)
    public TextView doneBtn;

    public final Context context;
    public Unbinder unbinder;
    public final FulfillmentData.OrderStatus orderStatus;

    /**
     * Set to true only for the success and processing states, so in the failure state tapping the
     * message does nothing.
     */
    public boolean canOpenOrderHistory = false;

    public LicensePurchasedResultDlg(Context mCtx, FulfillmentData.OrderStatus mOrderStatus) {
        super(mCtx, R.style.loadingStyle);
        context = mCtx;
        this.orderStatus = mOrderStatus;
    }

    public ImageView getImage() {
        return image;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick(R.id.content)
    public void goToOrderHistory() {
        if (canOpenOrderHistory) {
            // Opens the fixed order-records web page through whatever app handles ACTION_VIEW,
            // started from the context given at construction.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://marketplace.example/orders/records"));
            context.startActivity(i);
        }
    }

    @OnClick(R.id.doneBtn)
    public void onClickBtn() {
        dismiss();
        EventBusHolder.bus.post(new CancelEvent()); // leaves the purchase flow
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_license_purchase_result);
        // Back presses and outside taps cannot close it.
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();

        unbinder = ButterKnife.bind(this);

        EventBusHolder.bus.register(this);

        // Only FULFILLMENT_SUCCESS counts as success; FULFILLING, CHARGED_SUCCESS and
        // PAYMENT_SUCCESS show the spinner, and any other status, including null, falls to the
        // failure branch.
        if (orderStatus == FulfillmentData.OrderStatus.FULFILLMENT_SUCCESS) {
            //success
            titleText.setText(context.getString(R.string.purchaseResultSuccessTitle));
            contentText.setText(Html.fromHtml(context.getString(R.string.purchaseResultSuccessMsg), Html.FROM_HTML_MODE_COMPACT));
            image.setImageDrawable(context.getDrawable(R.drawable.connect_test_successful_img));
            image.setVisibility(View.VISIBLE);
            avi.setVisibility(View.GONE);
            canOpenOrderHistory = true;
        } else if (orderStatus == FulfillmentData.OrderStatus.FULFILLING ||
                orderStatus == FulfillmentData.OrderStatus.CHARGED_SUCCESS ||
                orderStatus == FulfillmentData.OrderStatus.PAYMENT_SUCCESS) {
            //processing
            titleText.setText(context.getString(R.string.purchaseResultProcessingTitle));
            contentText.setText(Html.fromHtml(context.getString(R.string.purchaseResultProcessingMsg), Html.FROM_HTML_MODE_COMPACT));
            image.setVisibility(View.GONE);
            avi.setVisibility(View.VISIBLE);
            canOpenOrderHistory = true;
            // Only the processing state relabels the done button; the other states keep the
            // layout's label.
            doneBtn.setText(R.string.gotIt);
        } else {
            //fail
            titleText.setText(context.getString(R.string.purchaseResultFailTitle));
            contentText.setText(Html.fromHtml(context.getString(R.string.purchaseResultFailMsg), Html.FROM_HTML_MODE_LEGACY));
            image.setImageDrawable(context.getDrawable(R.drawable.connection_test_failed_img));
            image.setVisibility(View.VISIBLE);
            avi.setVisibility(View.GONE);
        }
    }
}
