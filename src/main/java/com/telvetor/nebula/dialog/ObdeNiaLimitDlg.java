/*
 * Shows a non-cancelable notice that the license count is full, filling the shared common layout
 * with a title, a message that embeds licenseLimit, and a single OK button. Each time show() runs
 * it binds the views and registers the instance on the event bus. dismiss() undoes both, so a
 * dismiss has to follow a show.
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

public final class ObdeNiaLimitDlg extends Dialog {

    @BindView(R.id.titleText) public TextView titleText;
    @BindView(R.id.content) public TextView contentText;
    @BindView(R.id.disableBtn) public TextView disableBtn;
    @BindView(R.id.skipBtn) public TextView skipBtn;
    @BindView(R.id.divider) public TextView divider;
    @BindView(R.id.image) public ImageView image;

    public final Context context;
    public final int licenseLimit;
    public Unbinder unbinder;

    /**
     * licenseLimit is used only as the format argument of the message, e.g. 25 fills the
     * placeholder of licenseNumberFullContent.
     */
    public ObdeNiaLimitDlg(Context mCtx, int licenseLimit) {
        super(mCtx, R.style.loadingStyle);
        this.context = mCtx;
        this.licenseLimit = licenseLimit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        setCancelable(false);
    }

    @Override
    public void show() {
        // super.show() must come first: on first display it runs onCreate, which sets the content
        // view that the binding searches.
        super.show();
        unbinder = ButterKnife.bind(ObdeNiaLimitDlg.this);
        EventBusHolder.bus.register(this);

        titleText.setText(R.string.licenseNumberFull);
        contentText.setText(context.getString(R.string.licenseNumberFullContent, licenseLimit));

        // The common layout also holds an image, a second button and a divider; hiding them leaves
        // only the OK action.
        image.setVisibility(View.GONE);
        disableBtn.setText(R.string.ok);

        skipBtn.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
    }

    @Override
    public void dismiss() {
        // Relies on one earlier show(), which sets unbinder; a second unbind on the same binding
        // throws IllegalStateException.
        super.dismiss();
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick({R.id.disableBtn})
    public void onClickBtn(View view) {
        // The only visible button, labelled OK in show(), just closes the dialog.
        dismiss();
    }
}
