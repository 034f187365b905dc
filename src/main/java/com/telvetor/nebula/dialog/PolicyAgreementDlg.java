/*
 * Shows a non-cancelable policy agreement notice in the shared common layout, with the
 * acceptPolicy text and a single OK button that only closes it. Each show() binds views and
 * registers on the event bus. dismiss() reverses both and depends on a preceding show().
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

import app.nebula.callbacks.EventBusHolder;

public final class PolicyAgreementDlg extends Dialog {

    @BindView(R.id.titleText) public TextView titleText;
    @BindView(R.id.content) public TextView contentText;
    @BindView(R.id.disableBtn) public TextView disableBtn;
    @BindView(R.id.skipBtn) public TextView skipBtn;
    @BindView(R.id.divider) public TextView divider;
    @BindView(R.id.image) public ImageView image;

    public final Context context;
    public Unbinder unbinder;

    public PolicyAgreementDlg(Context mCtx) {
        super(mCtx, R.style.loadingStyle);
        this.context = mCtx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // The dialog is not cancelable, so the back key and outside touches leave it open.
        setCancelable(false);
    }

    @Override
    public void show() {
        // Must come before binding: the first show runs onCreate, which sets the layout the
        // binding searches.
        super.show();
        unbinder = ButterKnife.bind(PolicyAgreementDlg.this);
        EventBusHolder.bus.register(this);

        titleText.setText(R.string.policyAgreement);
        image.setVisibility(View.GONE);
        contentText.setText(context.getString(R.string.acceptPolicy));

        disableBtn.setText(R.string.ok);
        // Hiding the second button and the divider leaves the OK action on its own.
        skipBtn.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick({R.id.disableBtn})
    public void onClickBtn(View view) {
        // No acceptance is recorded here; the click only closes the dialog.
        dismiss();
    }
}
