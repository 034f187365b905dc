/*
 * Shows a dialog that cannot be cancelled, with the insufficient-license title, image and text, a
 * go-to-license button and a skip button. show() runs super.show() so the layout exists, binds the
 * views, registers on the event bus, fills the views and hides the license button and divider when
 * showDisableBtn is false. It then posts VisibilityHolder(false). A tap on either button posts one
 * event and then calls dismiss(), which unbinds and unregisters. show() must therefore run before
 * dismiss().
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
import com.telvetor.nebula.WizardCreateOrgSiteFrag;

import app.nebula.callbacks.DeviceTypeConfig;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.OptionalFlagEvent;
import app.nebula.callbacks.ToggleState;
import app.nebula.callbacks.VisibilityHolder;

public final
class InsufficientLicensesDlg extends Dialog {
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
     * Set once in the constructor. Only ADD_DEVICE changes what skip posts; every other page value
     * takes the ToggleState branch.
     */
    public final WizardCreateOrgSiteFrag.PageStatus fromPage;
    /**
     * When false, show() hides the license button and its divider, which leaves skip as the only
     * way out.
     */
    public final boolean showDisableBtn;

    public final Context context;


    /**
     * Undoes show() in reverse: unBinder is assigned only in show(), and a ButterKnife unbinder
     * allows a single unbind, throwing IllegalStateException on the second.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        unBinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick({R.id.disableBtn, R.id.skipBtn})
    public final void onClickBtn(View v) {
        // A view whose id matches neither button returns here without dismissing, so only the two
        // bound buttons close the dialog.
        switch (v.getId()) {
            case R.id.skipBtn:
                // For example, a skip opened from ADD_DEVICE posts DeviceTypeConfig(null, true);
                // the same skip from any other page posts the ToggleState below.
                switch (fromPage) {
                    case ADD_DEVICE:
                        EventBusHolder.bus.post(new DeviceTypeConfig(null, true));
                        break;
                    default:
                        // Mask 3: the first two arguments take their default values
                        EventBusHolder.bus.post(new ToggleState(false, false, true, 3, null));
                        break;
                }
                break;
            case R.id.disableBtn:
                EventBusHolder.bus.post(new OptionalFlagEvent()); // MainActivity.goToLicensePage
                break;
            default:
                return;
        }

        // Reached only after one of the two button events has been posted.
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // Back presses and outside taps do not close it, so dismissal goes through onClickBtn.
        setCancelable(false);
    }

    @Override
    public final void show() {
        // super.show() runs onCreate first if needed, so dialog_common is in place before
        // ButterKnife looks up the views.
        super.show();

        unBinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);

        titleText.setText(R.string.insufficientLicenseTitle);
        image.setImageDrawable(context.getDrawable(R.drawable.license_issue_img));

        contentText.setText(R.string.insufficientLicenseContent);

        disableBtn.setText(R.string.goToLicense);
        skipBtn.setText(R.string.skipNow);

        if (!showDisableBtn) {
            disableBtn.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        // Posted last, after every view has been filled and the optional button hidden.
        EventBusHolder.bus.post(new VisibilityHolder(false));
    }

    public InsufficientLicensesDlg(Context mCtx, WizardCreateOrgSiteFrag.PageStatus mFrom,

                                   boolean showDisable) {
        // The context is kept because show() loads the drawable through it.
        super(mCtx, R.style.loadingStyle);
        this.context = mCtx;
        fromPage = mFrom;

        showDisableBtn = showDisable;
    }
}
