package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import app.nebula.callbacks.EventBusHolder;

import yb.Intrinsics;

/**
 * Non-cancelable notice dismissed only through its button, which unbinds and leaves the bus.
 */
public final class WifiScrLimitDlg extends Dialog {
    public Unbinder unbinder;

    public WifiScrLimitDlg(Context mCtx) {
        super(mCtx, R.style.loadingStyle);

        Intrinsics.f(mCtx, "mCtx");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_scr_wifi_limit);
        // Back and outside taps do not close it; dismiss comes only from onClickBtn.
        setCancelable(false);
    }

    @Override
    public final void show() {
        super.show();
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.e(unbinder, "bind(this)");
        this.unbinder = unbinder;
        // Registration here is undone in dismiss; dismissing twice would unbind twice and fail.
        EventBusHolder.BUS.d(this);
    }

    @OnClick
    public final void onClickBtn(View view) {
        Intrinsics.f(view, "view");
        dismiss();
    }

    @Override
    public final void dismiss() {
        super.dismiss();

        Unbinder unbinder = this.unbinder;
        // Dismiss before show has no unbinder and fails here.
        if (unbinder == null) {
            Intrinsics.k("unBinder");
            throw null;
        }

        unbinder.unbind();
        EventBusHolder.BUS.f(this);
    }
}
