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

import yb.g_2;

/**
 * Fixed "Wi-Fi limit" notice. It cannot be cancelled, only dismissed through its button.
 */
public final class WiFiCountLimitDlg extends Dialog {

    @BindView
    public TextView contentText;
    @BindView
    public ImageView image;
    @BindView
    public TextView divider;
    @BindView
    public TextView titleText;
    @BindView
    public TextView disableBtn;
    @BindView
    public TextView skipBtn;

    public final Context context;
    public Unbinder unBinder;

    /**
     * g_2.f checks mCtx by name. The context is kept for loading drawables in show().
     */
    public WiFiCountLimitDlg(Context mCtx) {
        super(mCtx, R.style.loadingStyle);
        g_2.f(mCtx, "mCtx");

        context = mCtx;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_common);

        // Back press and outside touch do nothing, so the button is the only way out.
        setCancelable(false);
    }

    @Override
    public final void show() {
        // Binding runs after super.show() because show() is what sets the content view on first
        // use.
        super.show();
        // A new binding is made on every show(). Each one must be paired with a dismiss(), or the
        // old Unbinder is overwritten without being unbound.
        Unbinder unbinder = ButterKnife.bind(this);
        g_2.e(unbinder, "bind(this)");
        unBinder = unbinder;

        EventBusHolder eb = EventBusHolder.INSTANCE;
        eb.getClass();
        // Registered here and unregistered in dismiss(); the two must stay paired.
        EventBusHolder.BUS.register(this);

        if (titleText == null) {
            g_2.k("titleText");
            throw null;
        }
        titleText.setText(R.string.wifiLimitTitle);
        if (image == null) {
            g_2.k("image");
            throw null;
        }
        image.setImageDrawable(context.getDrawable(R.drawable.wifi_limit_img));
        if (contentText == null) {
            g_2.k("contentText");
            throw null;
        }
        contentText.setText(R.string.wifiLimitMsg);
        if (disableBtn == null) {
            g_2.k("disableBtn");
            throw null;
        }
        disableBtn.setText(R.string.gotIt);
        if (skipBtn == null) {
            g_2.k("skipBtn");
            throw null;
        }
        // This notice has a single button, so the skip button and its divider are hidden.
        skipBtn.setVisibility(View.GONE);
        if (divider == null) {
            g_2.k("divider");
            throw null;
        }
        divider.setVisibility(View.GONE);
    }

    @Override
    public final void dismiss() {
        // Calling dismiss() before any show() reaches the throw, since unBinder is still unset.
        super.dismiss();
        Unbinder unbinder = unBinder;
        if (unbinder != null) {
            unbinder.unbind();
            EventBusHolder eb = EventBusHolder.INSTANCE;
            eb.getClass();
            EventBusHolder.BUS.unregister(this);
        } else {
            g_2.k("unBinder");
            throw null;
        }
    }

    @OnClick
    public final void onClickBtn(View view) {
        g_2.f(view,"view");
        dismiss();
    }
}
