/*
 * Shows a non-cancelable notice that no more schedules can be added, reusing the shared
 * dialog_common layout. onCreate sets the layout. show binds the views through ButterKnife,
 * registers with the event bus, then fills the title and message. It uses the template-full text
 * when templateFull is set, otherwise a limit text formatted with maxCount. The image, skip button
 * and divider are hidden so that one acknowledging button remains, and a click on it calls
 * dismiss, which unbinds and unregisters. show must come before dismiss because the binder is
 * created only in show.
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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PoeScheduleLimitDlg extends Dialog {
    public Unbinder binder;
    public final Context context;
    /**
     * Fixed at 5 by the constructor and used only as the format argument of the limit message;
     * nothing in this class is gated by it.
     */
    public final int maxCount;
    /**
     * Chooses between the template-full wording and the schedule-limit wording in show.
     */
    public final boolean templateFull;

    @BindView(R.id.content)
    public TextView contentText;

    @BindView(R.id.disableBtn)
    public TextView disableBtn;

    @BindView(R.id.divider)
    public TextView divider;

    @BindView(R.id.image)
    public ImageView image;

    @BindView(R.id.skipBtn)
    public TextView skipBtn;

    @BindView(R.id.titleText)
    public TextView titleText;

    public PoeScheduleLimitDlg(Context context, boolean templateFull) {
        // The context is also kept for formatting the limit message with getString.
        super(context, R.style.loadingStyle);
        this.context = context;
        this.templateFull = templateFull;
        this.maxCount = 5;
    }

    // Default-argument constructor: bit 2 of the mask means templateFull was omitted.
    public PoeScheduleLimitDlg(Context context, boolean templateFull, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 passes false whatever templateFull holds, mask 0 passes templateFull
        // through, and other bits are ignored; the marker only distinguishes this signature.
        this(context, (mask & 2) != 0 ? false : templateFull);
    }

    @Override
    public final void dismiss() {
        // super.dismiss runs first, so the window is already closed when the binder check below
        // may throw.
        super.dismiss();
        Unbinder unbinder = binder;
        // binder is set only in show, so dismiss on a never-shown dialog throws
        // UninitializedPropertyAccessException here (the throw null is never reached), and a
        // second dismiss fails in unbind's already-cleared check.
        if (unbinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
        unbinder.unbind();
        EventBusHolder.bus.unregister(this);
    }

    /**
     * The binding class attaches this only to disableBtn, which show relabels as the
     * acknowledgement; every click just closes the dialog.
     */
    @OnClick
    public final void onClickBtn(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_common);
        // Back presses and outside taps do nothing, so the button is the only way out.
        setCancelable(false);
    }

    @Override
    public final void show() {
        super.show();
        // Binding happens here rather than in onCreate because super.show has already run onCreate
        // and set the content view the binding searches; each show makes a new binding.
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        binder = unbinder;
        EventBusHolder.bus.register(this);
        // The null checks below only guard field access; after a successful bind all six fields
        // are set, because the binding requires every view.
        if (this.templateFull) {
            TextView textView = this.titleText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleText");
                throw null;
            }
            textView.setText(R.string.scheduleTemplateFull);
            TextView textView2 = this.contentText;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contentText");
                throw null;
            }
            textView2.setText(R.string.scheduleTemplateFullMsg);
        } else {
            TextView textView3 = this.titleText;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleText");
                throw null;
            }
            textView3.setText(R.string.poeScheduleLimitTitle);
            TextView textView4 = this.contentText;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contentText");
                throw null;
            }
            // Example: with maxCount 5, the poeScheduleLimitContent format string receives the
            // Integer 5 as its first argument.
            textView4.setText(this.context.getString(R.string.poeScheduleLimitContent, Integer.valueOf(this.maxCount)));
        }
        ImageView imageView = this.image;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("image");
            throw null;
        }
        // 8 is View.GONE, so the hidden views also take up no layout space.
        imageView.setVisibility(8);
        TextView textView5 = this.disableBtn;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("disableBtn");
            throw null;
        }
        // The disable button is relabelled to serve as the single acknowledge button.
        textView5.setText(R.string.gotIt);
        TextView textView6 = this.skipBtn;
        if (textView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("skipBtn");
            throw null;
        }
        textView6.setVisibility(8);
        TextView textView7 = this.divider;
        if (textView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("divider");
            throw null;
        }
        textView7.setVisibility(8);
    }
}
