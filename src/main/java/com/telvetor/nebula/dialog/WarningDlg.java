/*
 * Non-cancelable message dialog with one or two buttons whose labels come from string resource
 * ids. show() binds the views, registers on the bus, hides the image and fills in the title,
 * message and labels. A tap posts ConfirmEvent or SkipBtnEvent, depending on the button and the
 * label count, and then dismisses.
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

import app.nebula.callbacks.SkipBtnEvent;
import app.nebula.callbacks.DisableBtnEvent;
import app.nebula.callbacks.ConfirmEvent;
import app.nebula.callbacks.EventBusHolder;

public final class WarningDlg extends Dialog {

    /**
     * String resource ids for the button labels; it must hold at least one entry, because show()
     * reads index 0.
     */
    public final Integer[] btnText;
    public final String msg;
    public final String title;

    @BindView(R.id.content) public TextView contentText;
    @BindView(R.id.disableBtn) public TextView disableBtn;
    @BindView(R.id.divider) public TextView divider;
    @BindView(R.id.image) public ImageView image;
    @BindView(R.id.skipBtn) public TextView skipBtn;
    @BindView(R.id.titleText) public TextView titleText;

    public Unbinder unBinder;

    public WarningDlg(Context mCtx, String title, String msg, Integer[] btnText) {
        super(mCtx, R.style.loadingStyle);
        this.title = title;
        this.msg = msg;
        this.btnText = btnText;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        unBinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick
    public final void onClickBtn(View view) {
        // With two labels, disableBtn posts ConfirmEvent. With one label, disableBtn posts nothing
        // and only dismisses, and skipBtn is hidden so it receives no taps.
        if (view.getId() == R.id.disableBtn && this.btnText.length > 1) {
            EventBusHolder.bus.post(new ConfirmEvent());
        } else if (view.getId() == R.id.skipBtn) {
            EventBusHolder.bus.post(new SkipBtnEvent());
        }
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_common);
        setCancelable(false);
    }

    @Override
    public final void show() {
        super.show();

        Unbinder bind = ButterKnife.bind(this);
        this.unBinder = bind;

        EventBusHolder.bus.register(this);

        titleText.setText(this.title);
        image.setVisibility(8);
        contentText.setText(this.msg);
        // Integer unboxes to int, so setText treats the value as a resource id rather than as
        // text.
        disableBtn.setText(this.btnText[0]);
        if (this.btnText.length > 1) {
            skipBtn.setText(this.btnText[1]);
        } else {
            // Only one button: hide the second one and its divider
            skipBtn.setVisibility(8);
            divider.setVisibility(8);
        }
    }
}
