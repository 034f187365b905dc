/*
 * Asks the user to confirm deleting a named Wi-Fi network, using the shared common dialog layout
 * with the name placed into the title. show binds the views, registers the dialog on the event bus
 * and fills in the text, image and button labels. The delete button posts a ConstantsStub event
 * before dismissing, while the cancel button only dismisses. dismiss unbinds and unregisters, and
 * it throws if show never stored an unbinder.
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

import app.nebula.callbacks.ConstantsStub;
import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;
public final class WiFiDeleteDlg extends Dialog {
    @BindView(R.id.content)
    public TextView contentText;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.titleText)
    public TextView titleText;
    @BindView(R.id.disableBtn)
    public TextView disableBtn;
    @BindView(R.id.skipBtn)
    public TextView skipBtn;

    /**
     * Network name, inserted as the format argument of the deleteWifiTitle string in show.
     */
    public final String wifiName;
    public final Context context;
    public Unbinder unBinder;

    public WiFiDeleteDlg(Context mCtx, String name) {
        super(mCtx, R.style.loadingStyle);
        Intrinsics.checkNotNullParameter(mCtx, "mCtx");
        // Both parameter checks throw NullPointerException on null, before anything is stored.
        Intrinsics.checkNotNullParameter(name,"name");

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
        // Binding follows super.show() because the first show runs onCreate, which sets the
        // content view that ButterKnife searches.
        super.show();
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        unBinder = unbinder;

        EventBusHolder eb = EventBusHolder.INSTANCE;
        eb.getClass();
        EventBusHolder.bus.register(this);

        if (titleText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleText");
            throw null;
        }
        // getString substitutes wifiName into the title resource's format placeholder.
        titleText.setText(context.getString(R.string.deleteWifiTitle, wifiName));
        if (image == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        image.setImageDrawable(context.getDrawable(R.drawable.delete_wifi_img));
        if (contentText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentText");
            throw null;
        }
        contentText.setText(R.string.deleteWifiMsg);
        if (disableBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("disableBtn");
            throw null;
        }
        disableBtn.setText(R.string.delete);
        if (disableBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("disableBtn");
            throw null;
        }
        disableBtn.setTextColor(context.getColor(R.color.colorBb2700));
        if (skipBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("skipBtn");
            throw null;
        }
        // skipBtn stays visible, relabelled as cancel, and its clicks go to onClickBtn without
        // posting anything.
        skipBtn.setText(R.string.cancel);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        Unbinder unbinder = unBinder;
        if (unbinder != null) {
            unbinder.unbind();
            EventBusHolder eb = EventBusHolder.INSTANCE;
            eb.getClass();
            EventBusHolder.bus.unregister(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
    }

    @OnClick
    public final void onClickBtn(View view) {
        Intrinsics.checkNotNullParameter(view,"view");
        // Both buttons reach this method; only disableBtn, labelled delete, posts the event. The
        // post happens before dismiss, while this dialog is still registered on the bus.
        if (view.getId() == R.id.disableBtn) {
            EventBusHolder eb = EventBusHolder.INSTANCE;
            eb.getClass();
            EventBusHolder.bus.post(new ConstantsStub());
        }
        dismiss();
    }
}
