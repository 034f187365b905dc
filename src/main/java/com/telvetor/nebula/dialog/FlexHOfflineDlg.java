/*
 * Shows a notice that cannot be cancelled, saying that a device of the given model is offline;
 * only its OK button closes it. show() binds the views, registers on the shared event bus, removes
 * the stored addGWH preference and fills the title. dismiss() undoes the binding and the
 * registration.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import app.util.PreferenceStore;

import app.nebula.callbacks.EventBusHolder;

public final class FlexHOfflineDlg extends Dialog {

    @BindView(R.id.titleText)
    public TextView titleText;

    public Unbinder unbinder;

    public final Context context;
    public String modelName;

    public FlexHOfflineDlg(Context mCtx, String modelName) {
        super(mCtx, R.style.loadingStyle);

        context = mCtx;
        this.modelName = modelName;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_flex_h_offline);
        setCancelable(false);
    }

    @Override
    public final void show() {
        super.show();
        unbinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);
        // Reset addGWH flag
        PreferenceStore.getPreferences().edit().remove("addGWH").apply();
        // An empty name is replaced by a fixed default, and modelName is overwritten, so later
        // shows reuse that default.
        if (modelName.length() == 0) {
            modelName = "USG FLEX";
        }
        titleText.setText(context.getString(R.string.flexHOfflineDlgTitle, modelName));
    }

    @OnClick
    public final void onClickBtn(View view) {
        // The binding wires only okBtn to this method.
        dismiss();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }
}
