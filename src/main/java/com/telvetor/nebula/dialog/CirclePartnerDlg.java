/*
 * Shows a one-button notice on the shared dialog_common layout. show binds the views after the
 * base show, then sets the title, merges subtitle and content into one text, relabels disableBtn
 * and hides the rest; dismiss releases the binding. Each show must therefore be matched by exactly
 * one dismiss.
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

/**
 * Notice about the Circle partner programme, opened by MainActivity.goToCircle. Only the "got it"
 * button is shown, and it just closes the dialog.
 */
public final class CirclePartnerDlg extends Dialog {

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

    /**
     * Assigned in show; dismiss calls unbind on it without a null check, so dismiss expects a
     * prior show and only one dismiss per show.
     */
    public Unbinder unBinder;
    /**
     * Used in show to resolve the two strings that are joined into the content text.
     */
    public final Context context;

    public CirclePartnerDlg(Context mCtx) {
        super(mCtx, R.style.loadingStyle);
        this.context = mCtx;
    }

    @Override
    public final void dismiss() {
        // The window is closed before the views are released.
        super.dismiss();
        unBinder.unbind();
    }

    /**
     * Only disableBtn has a handler; skipBtn is hidden in show, so this is the only way for a
     * click to close the dialog.
     */
    @OnClick(R.id.disableBtn)
    public final void onClickBtn(View view) {
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_common);
        // Cancelling with the back key ends in dismiss, so the unbind there still runs.
        setCancelable(true);
    }

    @Override
    public final void show() {
        super.show();
        // Bound after super.show because Dialog.show runs onCreate on first use, and onCreate sets
        // dialog_common; binding any earlier would find no views.
        unBinder = ButterKnife.bind(this);
        titleText.setText(R.string.circleDlgTitle);
        image.setVisibility(View.GONE);
        // The subtitle and content are joined with a blank line between them into the single
        // content TextView.
        contentText.setText(context.getString(R.string.circleDlgSubTitle) + "\n\n" + context.getString(R.string.circleDlgContent));
        disableBtn.setText(R.string.gotIt);
        // The skip button and divider are hidden but are still bound, so the layout must contain
        // both.
        skipBtn.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
    }
}
