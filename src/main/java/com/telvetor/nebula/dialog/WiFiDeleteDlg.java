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

import app.nebula.callbacks.ConstantsStub;
import app.nebula.callbacks.EventBusHolder;

import yb.g_2;

/**
 * Confirms deleting a Wi-Fi network named in the title. It posts an event only when the delete
 * button is pressed.
 */
public final class WiFiDeleteDlg extends Dialog {
    @BindView
    public TextView contentText;
    @BindView
    public ImageView image;
    @BindView
    public TextView titleText;
    @BindView
    public TextView disableBtn;
    @BindView
    public TextView skipBtn;

    public final String wifiName;
    public final Context context;
    public Unbinder unBinder;

    /**
     * Both arguments are null-checked by g_2.f. name is formatted into the title text.
     */
    public WiFiDeleteDlg(Context mCtx, String name) {
        super(mCtx, R.style.loadingStyle);
        g_2.f(mCtx, "mCtx");
        g_2.f(name,"name");

        context = mCtx;
        wifiName = name;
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
        // Binding has to wait until after super.show(), when the layout exists. Every show() must
        // be paired with a dismiss().
        Unbinder unbinder = ButterKnife.bind(this);
        g_2.e(unbinder, "bind(this)");
        unBinder = unbinder;

        EventBusHolder eb = EventBusHolder.INSTANCE;
        eb.getClass();
        EventBusHolder.BUS.register(this);

        if (titleText == null) {
            g_2.k("titleText");
            throw null;
        }
        // wifiName fills the title's format argument.
        titleText.setText(context.getString(R.string.deleteWifiTitle, wifiName));
        if (image == null) {
            g_2.k("image");
            throw null;
        }
        image.setImageDrawable(context.getDrawable(R.drawable.delete_wifi_img));
        if (contentText == null) {
            g_2.k("contentText");
            throw null;
        }
        contentText.setText(R.string.deleteWifiMsg);
        if (disableBtn == null) {
            g_2.k("disableBtn");
            throw null;
        }
        disableBtn.setText(R.string.delete);
        if (disableBtn == null) {
            g_2.k("disableBtn");
            throw null;
        }
        // The delete button is recoloured to mark the destructive choice; skipBtn keeps its
        // default look.
        disableBtn.setTextColor(context.getColor(R.color.colorBb2700));
        if (skipBtn == null) {
            g_2.k("skipBtn");
            throw null;
        }
        skipBtn.setText(R.string.cancel);
    }

    @Override
    public final void dismiss() {
        // Calling dismiss() without an earlier show() throws, since unBinder is unset.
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
        // Only the delete button posts the event; skip also dismisses, with no event. The post
        // comes before dismiss(), while this dialog is still registered.
        if (view.getId() == R.id.disableBtn) {
            EventBusHolder eb = EventBusHolder.INSTANCE;
            eb.getClass();
            EventBusHolder.BUS.post(new ConstantsStub());
        }
        dismiss();
    }
}
