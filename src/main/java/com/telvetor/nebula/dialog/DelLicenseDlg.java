/*
 * Asks the user to confirm deleting one license, identified by the id and type given at
 * construction, in a non-cancellable dialog built on the shared common layout. Either button posts
 * an event carrying that same id and type and then closes: delete posts a DeleteLicenseEvent,
 * cancel posts a DualIntHolder, so subscribers hear the outcome both ways. show() binds views and
 * registers with the event bus, and dismiss() undoes both, so calls must alternate show then
 * dismiss.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.DeleteLicenseEvent;
import app.obdenia.DualIntHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

/**
 * This dialog is used for deleting license.
 *
 * @param lastLicense If this is a last license which shall be deleted, then this will be true.
 */
public final class DelLicenseDlg extends Dialog {

    public final Context context;
    public final int licenseId;
    public final int licenseType;
    /**
     * Only picks the title wording; the deletion flow is identical either way.
     */
    public final boolean lastLicense;

    @BindView(R.id.titleText) public TextView titleText;
    @BindView(R.id.content) public TextView contentText;
    @BindView(R.id.image) public ImageView image;
    @BindView(R.id.disableBtn) public TextView disableBtn;
    @BindView(R.id.skipBtn) public TextView skipBtn;

    public Unbinder unbind;

    public DelLicenseDlg(Context mCtx, int licenseId, int licenseType, boolean lastLicense) {
        super(mCtx, R.style.loadingStyle);
        context = mCtx;
        this.licenseId = licenseId;
        this.licenseType = licenseType;
        this.lastLicense = lastLicense;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        unbind.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick({R.id.disableBtn, R.id.skipBtn})
    public void onClickBtn(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.disableBtn:
                //Delete
                EventBusHolder.bus.post(new DeleteLicenseEvent(licenseId, licenseType));
                break;
            case R.id.skipBtn:
            // Any other id is treated as cancel.
            default:
                //Cancel
                EventBusHolder.bus.post(new DualIntHolder(licenseId, licenseType));
        }
        // One dismiss after the switch covers both branches, so the event is always posted before
        // the dialog unbinds and unregisters.
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Bound after super.show(), whose first run calls onCreate and sets the layout holding
        // these views.
        unbind = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);

        if (lastLicense) titleText.setText(context.getString(R.string.delLastLicenseTitle));
        else titleText.setText(context.getString(R.string.delLicenseTitle));
        image.setVisibility(View.GONE);
        contentText.setText(R.string.delMsg);
        disableBtn.setText(R.string.delete);
        disableBtn.setTextColor(context.getColor(R.color.colorBb2700));
        skipBtn.setText(R.string.cancel);
    }

}
