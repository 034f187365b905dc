/*
 * Tells the user a photo limit was reached, formatting the limit into the message, using the
 * shared dialog_common layout with only one button. show binds the views, registers on the event
 * bus and sets the title, image and texts. It also hides the second button and its divider.
 * Tapping the remaining button calls dismiss, which unbinds and unregisters. setCancelable(false)
 * disables back and outside touches, so that button is the only way to close it.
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
public final class PhotoLimitDlg extends Dialog {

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

    public Unbinder unBinder;
    public final Context context;
    /**
     * Passed as the format argument of photoLimitContent. For example, a limit of 9 fills the
     * string's placeholder with 9.
     */
    public final int limit;

    public PhotoLimitDlg(Context mCtx, int limit) {
        super(mCtx, R.style.loadingStyle);
        this.context = mCtx;
        this.limit = limit;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Bindings exist only after show, so calling dismiss before show throws here.
        Unbinder unbinder = this.unBinder;
        if (unbinder != null) {
            unbinder.unbind();
            EventBusHolder.bus.unregister(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
    }

    /**
     * Only disableBtn is wired; skipBtn is hidden in show and has no click handler.
     */
    @OnClick(R.id.disableBtn)
    public final void onClickBtn(View view) {
        dismiss();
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
        // Binding follows super.show because the content view is set during onCreate, which show
        // triggers.
        Unbinder bind = ButterKnife.bind(this);
        this.unBinder = bind;
        EventBusHolder.bus.register(this);
        TextView localTxtView = this.titleText;

        if (localTxtView != null) {
            localTxtView.setText(R.string.photoLimitTitle);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("titleText");
            throw null;
        }

        ImageView localImgView = this.image;

        if (localImgView != null) {
            localImgView.setImageDrawable(this.context.getDrawable(R.drawable.photo_limit_img));
            localTxtView = this.contentText;
            if (localTxtView != null) {
                localTxtView.setText(context.getString(R.string.photoLimitContent, Integer.valueOf(this.limit)));
                localTxtView = this.disableBtn;
                if (localTxtView != null) {
                    localTxtView.setText(R.string.gotIt);
                    localTxtView = this.skipBtn;
                    if (localTxtView != null) {
                        // 8 is View.GONE, so the hidden button and divider take no space and
                        // disableBtn is the only action left.
                        localTxtView.setVisibility(8);
                        localTxtView = this.divider;
                        if (localTxtView != null) {
                            localTxtView.setVisibility(8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("divider");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("skipBtn");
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
