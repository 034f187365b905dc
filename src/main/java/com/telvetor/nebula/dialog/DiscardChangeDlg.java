/*
 * Shows a discard-changes confirmation on the shared common layout, filling its title, image,
 * message and two button labels each time it is shown. show binds the views and registers on
 * EventBusHolder.bus, and dismiss undoes both, so the two calls must pair up. Either button posts
 * a ToggleHolder carrying false and then dismisses. The discard button uses the three-argument
 * form with 1 and null, while skip uses the one-argument form.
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
import app.nebula.callbacks.ToggleHolder;

/**
 * Asks whether to discard changes. The answer leaves only as a ToggleHolder event on
 * EventBusHolder.bus.
 */
public final class DiscardChangeDlg extends Dialog {
    public final Context context;
    public Unbinder unbinder;

    @BindView(R.id.content)
    public TextView contentText;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.disableBtn)
    public TextView disableBtn;
    @BindView(R.id.skipBtn)
    public TextView skipBtn;
    @BindView(R.id.titleText)
    public TextView titleText;

    public DiscardChangeDlg(Context context) {
        // The context is also kept in a field for the drawable lookup in show.
        super(context, R.style.loadingStyle);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // Back presses and outside taps cannot close the dialog, so it only ends through the two
        // buttons, and each of them posts an event first.
        setCancelable(false);

    }

    @Override
    public final void show() {
        super.show();
        // Binding happens after super.show, which runs onCreate on the first show and sets the
        // content view, so the bound views exist by this point.
        unbinder = ButterKnife.bind(this);
        EventBusHolder.bus.register(this);

        titleText.setText(R.string.discardChange);
        image.setImageDrawable(context.getDrawable(R.drawable.discard_changes_img));
        contentText.setText(R.string.discardMsg);
        disableBtn.setText(R.string.discard);
        disableBtn.setTextColor(getContext().getColor(R.color.colorBb2700));
        skipBtn.setText(R.string.cancel);

    }

    @Override
    public final void dismiss() {
        super.dismiss();

        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }


    @OnClick({R.id.disableBtn, R.id.skipBtn})
    public final void onClickBtn(View view){

        switch (view.getId()){
            case R.id.disableBtn:
                EventBusHolder.bus.post(new ToggleHolder(false, 1, null));
                dismiss();
                break;
            case R.id.skipBtn:
                EventBusHolder.bus.post(new ToggleHolder(false));
                dismiss();
                break;
            default:
                break;
        }

    }


}
