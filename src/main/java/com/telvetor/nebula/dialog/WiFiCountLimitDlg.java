/*
 * Shows a fixed notice in the shared common dialog layout: a title, picture and message from
 * resources, and one "got it" button, with the skip button and divider hidden. show binds the
 * views through ButterKnife and registers the dialog on the event bus, and dismiss unbinds it and
 * unregisters it. A tap on the remaining button only dismisses. show must run before dismiss,
 * because dismiss throws when no unbinder has been stored.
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

import kotlin.jvm.internal.Intrinsics;
public final class WiFiCountLimitDlg extends Dialog {

    @BindView(R.id.content)
    public TextView contentText;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.divider)
    public TextView divider;
    @BindView(R.id.titleText)
    public TextView titleText;
    @BindView(R.id.disableBtn)
    public TextView disableBtn;
    @BindView(R.id.skipBtn)
    public TextView skipBtn;

    public final Context context;
    public Unbinder unBinder;

    /**
     * checkNotNullParameter throws NullPointerException for a null context before it is kept for
     * the drawable lookup in show.
     */
    public WiFiCountLimitDlg(Context mCtx) {
        super(mCtx, R.style.loadingStyle);
        Intrinsics.checkNotNullParameter(mCtx, "mCtx");

        context = mCtx;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_common);

        // With cancelable off, back presses and outside taps leave the dialog open; only the
        // button's dismiss closes it.
        setCancelable(false);
    }

    @Override
    public final void show() {
        super.show();
        // Binding follows super.show() because the first show creates the dialog, running onCreate
        // and setting the content view that the binder searches.
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        unBinder = unbinder;

        EventBusHolder eb = EventBusHolder.INSTANCE;
        eb.getClass();
        EventBusHolder.bus.register(this);

        // Each of these checks throws UninitializedPropertyAccessException naming the field,
        // instead of a bare NullPointerException, if binding left it null.
        if (titleText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleText");
            throw null;
        }
        titleText.setText(R.string.wifiLimitTitle);
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        image.setImageDrawable(context.getDrawable(R.drawable.wifi_limit_img));
        if (contentText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentText");
            throw null;
        }
        contentText.setText(R.string.wifiLimitMsg);
        if (disableBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("disableBtn");
            throw null;
        }
        disableBtn.setText(R.string.gotIt);
        if (skipBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("skipBtn");
            throw null;
        }
        // Hiding skipBtn and the divider leaves disableBtn as the only action.
        skipBtn.setVisibility(View.GONE);
        if (divider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("divider");
            throw null;
        }
        divider.setVisibility(View.GONE);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        Unbinder unbinder = unBinder;
        if (unbinder != null) {
            // Storing Unbinder.EMPTY before unbinding makes a repeated dismiss return here after
            // super.dismiss, so unbind and unregister each run once per show.
            if (unbinder == Unbinder.EMPTY) {
                return;
            }
            unBinder = Unbinder.EMPTY;
            unbinder.unbind();
            EventBusHolder eb = EventBusHolder.INSTANCE;
            eb.getClass();
            EventBusHolder.bus.unregister(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
    }

    /**
     * Bound to disableBtn by the generated binding; any click simply closes the notice.
     */
    @OnClick
    public final void onClickBtn(View view) {
        Intrinsics.checkNotNullParameter(view,"view");
        dismiss();
    }
}
