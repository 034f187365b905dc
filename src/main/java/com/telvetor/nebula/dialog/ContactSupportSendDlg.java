/*
 * A non-cancelable confirmation dialog built on the shared common layout. In show it is filled
 * with the support-request title, message and image, plus a done button, while the skip button and
 * divider are hidden. Tapping the button dismisses the dialog and then posts SupportDoneEvent on
 * the event bus. show binds the views and registers on the bus, and dismiss reverses both. dismiss
 * must therefore follow exactly one show, since it unbinds without any check.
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
import app.nebula.callbacks.SupportDoneEvent;

import kotlin.jvm.internal.Intrinsics;
public final class ContactSupportSendDlg extends Dialog {

    /**
     * unboundView. <br/>
     */
    public Unbinder unbinder;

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
     * a local context. <br/>
     */
    public final Context context;


    public ContactSupportSendDlg(final Context mCtx) {
        super(mCtx, R.style.loadingStyle);
        Intrinsics.checkNotNullParameter(mCtx, "mCtx");
        this.context = mCtx;

    }


    @Override
    public final void dismiss() {
        // Closes the window first, then detaches the bound views and the bus registration created
        // in show.
        super.dismiss();
         //unbind.
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);

    }


    @OnClick({R.id.disableBtn})
    public final void onClickBtn(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Dismissing first means this dialog is already unregistered from the bus when the done
        // event is posted.
        dismiss();
        EventBusHolder.bus.post(new SupportDoneEvent());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // Back presses and outside taps do not close it; only the button does.
        setCancelable(false);
    }


    @Override
    public final void show() {
        super.show();
        //bind dialog view
        Unbinder bind = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(this)");
        this.unbinder = bind;
        EventBusHolder.bus.register(this);

        // Views are filled only after binding, because the fields stay null until then.
        titleText.setText(R.string.supportRequestTitle);
        image.setImageDrawable(context.getDrawable(R.drawable.support_request_sent_img));
        contentText.setText(R.string.supportRequestMsg);
        disableBtn.setText(R.string.done);
        // GONE removes the skip button and divider from the layout, leaving only the done button.
        skipBtn.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);

    }

}
