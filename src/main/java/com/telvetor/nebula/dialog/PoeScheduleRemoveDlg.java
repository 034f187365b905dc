/*
 * Asks the user to confirm removing a schedule, restyling the shared dialog_common layout. show
 * binds the views, registers on the event bus, sets the title and message and hides the image. It
 * also turns the disable button into a Remove button in colorBb2700 and the skip button into
 * Cancel. Both buttons reach onClickBtn: only Remove posts an EmptyStub event for listeners to act
 * on, then either button dismisses, which unbinds and unregisters. dismiss needs an earlier show,
 * since the binder is created there.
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

import app.nebula.callbacks.EmptyStub;
import app.nebula.callbacks.EventBusHolder;

import kotlin.jvm.internal.Intrinsics;
public final class PoeScheduleRemoveDlg extends Dialog {
    public Unbinder binder;
    public final Context context;

    @BindView(R.id.content)
    public TextView contentText;

    @BindView(R.id.disableBtn)
    public TextView disableBtn;

    @BindView(R.id.image)
    public ImageView image;

    @BindView(R.id.skipBtn)
    public TextView skipBtn;

    @BindView(R.id.titleText)
    public TextView titleText;

    /**
     * The context is kept to resolve the Remove button color with getColor.
     */
    public PoeScheduleRemoveDlg(Context context) {
        super(context, R.style.loadingStyle);
        this.context = context;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        Unbinder unbinder = binder;
        // binder is set only by show, so dismiss before show throws here after the window has
        // closed, and a second dismiss fails in unbind's already-cleared check.
        if (unbinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    @OnClick
    public final void onClickBtn(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Decided by view id because both buttons share this handler; the event is posted before
        // dismiss, while this dialog is still registered.
        if (view.getId() == R.id.disableBtn) {
            EventBusHolder.bus.post(new EmptyStub());
        }
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_common);
        // Back presses and outside taps are ignored, so one of the two buttons must be used.
        setCancelable(false);
    }

    @Override
    public final void show() {
        super.show();
        // Bound here because super.show has run onCreate by now, so the content view exists.
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        this.binder = unbinder;
        EventBusHolder.bus.register(this);
        TextView textView = this.titleText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleText");
            throw null;
        }
        textView.setText(R.string.removeScheduleTitle);
        ImageView imageView = this.image;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        // 8 is View.GONE; the skip button and divider stay visible, with the skip button acting as
        // Cancel.
        imageView.setVisibility(8);
        TextView textView2 = this.contentText;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentText");
            throw null;
        }
        textView2.setText(R.string.removeScheduleContent);
        TextView textView3 = this.disableBtn;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("disableBtn");
            throw null;
        }
        textView3.setText(R.string.remove);
        TextView textView4 = this.disableBtn;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("disableBtn");
            throw null;
        }
        // Context.getColor(int) resolves the color against the context's theme.
        textView4.setTextColor(this.context.getColor(R.color.colorBb2700));
        TextView textView5 = this.skipBtn;
        if (textView5 != null) {
            textView5.setText(R.string.cancel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("skipBtn");
            throw null;
        }
    }
}
