/*
 * Modal confirmation shown after licenses are added or assigned, with the wording chosen by the
 * status string. show binds the views, registers on the event bus, fills the title and message,
 * and turns the two-button layout into a single close button. That button posts a
 * DisableLicenseEvent and dismisses, which unbinds and unregisters, so show must run first.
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

import app.nebula.callbacks.DisableLicenseEvent;
import app.nebula.callbacks.EventBusHolder;

public final class LicenseSuccessfullyDlg extends Dialog {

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

    public final Context context;
    public Unbinder unbinder;
    /**
     * Formatted into the added title; the two-argument constructor leaves it at 0.
     */
    public final int licenseCount;
    public final String status;

    public LicenseSuccessfullyDlg(Context mCtx, String _status, int _licenseQuantity) {
        super(mCtx, R.style.loadingStyle);
        context = mCtx;
        this.licenseCount = _licenseQuantity;
        status = _status;
    }

    public LicenseSuccessfullyDlg(Context mCtx, String _status) {
        this(mCtx, _status, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick({R.id.disableBtn, R.id.skipBtn})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            // Only the disable button acts; the skip button reaches the default branch and does
            // nothing, and show hides it.
            case R.id.disableBtn:
                // The event is posted before dismiss unbinds and unregisters the dialog.
                EventBusHolder.bus.post(new DisableLicenseEvent());
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // Back presses and outside taps do not close it, so the close button is the exit.
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();

        unbinder = ButterKnife.bind(this);

        EventBusHolder.bus.register(this);

        // The comparison is exact and case-sensitive, and a null status takes the assigned branch;
        // for example, status "Add" with count 3 formats 3 into the added title.
        if ("Add".equals(status)) {
            //success
            titleText.setText(context.getString(R.string.licenseAddedSuccessTitle, licenseCount));
            contentText.setText(R.string.licenseAddedSuccessMsg);
        } else {
            titleText.setText(R.string.licenseAssignedSuccessTitle);
            contentText.setText(R.string.licenseAssignedSuccessMsg);
        }
        image.setImageDrawable(context.getDrawable(R.drawable.license_assigned_successful_img));

        skipBtn.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        // The remaining button reads close but keeps the disable handler, so closing posts
        // DisableLicenseEvent.
        disableBtn.setText(R.string.close);
    }
}
