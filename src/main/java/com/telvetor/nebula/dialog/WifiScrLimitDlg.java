/*
 * Modal notice dialog about a Wi-Fi limit. show binds the go-it button's click handler and
 * registers on the shared bus. The handler calls dismiss, which unbinds and unregisters, so show
 * must come first.
 */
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

import kotlin.jvm.internal.Intrinsics;
public final class WifiScrLimitDlg extends Dialog {
    public Unbinder unbinder;

    public WifiScrLimitDlg(Context mCtx) {
        super(mCtx, R.style.loadingStyle);

        Intrinsics.checkNotNullParameter(mCtx, "mCtx");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_scr_wifi_limit);
        // With cancel turned off, the back key and outside taps do not close the dialog, which
        // leaves the button as its own way to close.
        setCancelable(false);
    }

    @Override
    public final void show() {
        super.show();
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        this.unbinder = unbinder;
        EventBusHolder.bus.register(this);
    }

    @OnClick
    public final void onClickBtn(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Every tap on the bound button ends here, since dismiss is the handler's only action.
        dismiss();
    }

    @Override
    public final void dismiss() {
        super.dismiss();

        Unbinder unbinder = this.unbinder;
        if (unbinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }

        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }
}
