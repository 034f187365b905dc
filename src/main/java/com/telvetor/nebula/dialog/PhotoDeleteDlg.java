/*
 * Fills the shared dialog_common layout with photo-delete wording, turning disableBtn into a red
 * Delete button and skipBtn into Cancel. show binds the views and registers on the event bus
 * before setting any text. onClickBtn handles both buttons by view id. dismiss releases the
 * bindings and unregisters, so it relies on show having run first.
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

import app.nebula.callbacks.DeletePhotoEvent;
import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;
/**
 * Non-cancelable confirmation for deleting a photo. Delete posts a DeletePhotoEvent on the bus and
 * Cancel only closes.
 */
public final class PhotoDeleteDlg extends Dialog {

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

    public Unbinder unBinder;
    /**
     * Used in show to load the image drawable and the Delete label color.
     */
    public final Context context;

    public PhotoDeleteDlg(Context mCtx) {
        super(mCtx, R.style.loadingStyle);
        this.context = mCtx;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // unBinder is set only in show; dismissing before show throws instead of unbinding.
        Unbinder unbinder = this.unBinder;
        if (unbinder != null) {
            unbinder.unbind();
            EventBusHolder.bus.unregister(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
    }

    @OnClick({R.id.disableBtn, R.id.skipBtn})
    public final void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.disableBtn:
                // Delete posts the event first and then closes. No method in this class subscribes
                // to it.
                EventBusHolder.bus.post(new DeletePhotoEvent());
                dismiss();
                break;
            case R.id.skipBtn:
                dismiss();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_common);
        // Back presses and outside touches do not close it, so the two buttons are the only way
        // out.
        setCancelable(false);
    }

    @Override
    public final void show() {
        super.show();
        // Views exist only after super.show has run onCreate and set the content view, so binding
        // must follow it.
        Unbinder bind = ButterKnife.bind(this);
        this.unBinder = bind;
        EventBusHolder.bus.register(this);

        TextView localTxtView = this.titleText;

        if (localTxtView != null) {
            localTxtView.setText(R.string.deletePhotoTitle);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("titleText");
            throw null;
        }
        ImageView localImg = this.image;
        if (localImg != null) {
            // The layout is shared, so every text, the image and the button color are set here on
            // each show.
            localImg.setImageDrawable(this.context.getDrawable(R.drawable.dele_photo_img));
            localTxtView = this.contentText;

            if (localTxtView != null) {
                localTxtView.setText(R.string.deletePhotoContent);
                localTxtView = this.disableBtn;
                if (localTxtView != null) {
                    localTxtView.setText(R.string.delete);
                    localTxtView = this.disableBtn;
                    if (localTxtView != null) {
                        localTxtView.setTextColor(this.context.getColor(R.color.colorBb2700));
                        localTxtView = this.skipBtn;
                        if (localTxtView != null) {
                            localTxtView.setText(R.string.cancel);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("skipBtn");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("disableBtn");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("disableBtn");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("contentText");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
    }
}
