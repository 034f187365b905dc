/*
 * Asks the user to confirm a move to another site and reports a confirmed move on the event bus.
 * The constructor stores the two site names. show binds the views, registers on
 * EventBusHolder.bus, then relabels the shared dialog_common layout with a move title, an image, a
 * message and Move/Cancel buttons. Either button dismisses the dialog. Only the Move button posts
 * a StringPair of the current and target site names, and only when the current site is non-empty.
 * dismiss must follow a show, since it unbinds the views bound there.
 */
package com.telvetor.nebula.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.StringPair;

import kotlin.jvm.internal.Intrinsics;
public final class MoveToSiteDlg
extends Dialog {
    @BindView(R.id.content)
    public TextView contentText;
    @BindView(R.id.disableBtn)
    public TextView disableBtn;
    @BindView(R.id.image)
    public ImageView image;
    public Unbinder unbinder;
    public final Context context;
    public final String changeSiteName;
    public final String currentSiteName;
    @BindView(R.id.skipBtn)
    public TextView skipBtn;
    @BindView(R.id.titleText)
    public TextView titleText;

    /**
     * currentSiteName alone is not null-checked and may be null; onClickBtn then skips the post.
     */
    public MoveToSiteDlg(Context context, String currentSiteName, String changeSiteName) {
        super(context, R.style.loadingStyle);
        Intrinsics.checkNotNullParameter(context, "mCtx");
        Intrinsics.checkNotNullParameter(changeSiteName, "changeSiteName");
        this.context = context;
        this.currentSiteName = currentSiteName;
        this.changeSiteName = changeSiteName;
    }

    /**
     * Expected once per show. Before any show, unbinder is null and this throws
     * UninitializedPropertyAccessException. The binding also rejects a second unbind with
     * IllegalStateException.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
            EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
            eventBusHolder.getClass();
            EventBusHolder.bus.unregister(this);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("unBinder");
        throw null;
    }

    /**
     * disableBtn carries the Move label and skipBtn the Cancel label, both set in show. A tap from
     * any other id returns without dismissing.
     */
    @OnClick
    public final void onClickBtn(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id != R.id.disableBtn) {
            if (id != R.id.skipBtn) {
                return;
            }
        } else {
            // Only the confirm button requests the move, and only when a site is known.
            boolean isEmpty = TextUtils.isEmpty(this.currentSiteName);
            if (!isEmpty) {
                EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
                eventBusHolder.getClass();
                // The current site goes first and the target second. For example, moving from "A"
                // to "B" posts StringPair("A", "B").
                EventBusHolder.bus.post(new StringPair(this.currentSiteName, this.changeSiteName));
            }
        }
        // Both buttons reach this point, after the optional post.
        this.dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_common);
        // Not cancelable: back or an outside touch does nothing, so the dialog closes only through
        // the buttons' call to dismiss.
        this.setCancelable(false);
    }

    @Override
    public final void show() {
        // super.show runs onCreate first, so the layout exists by the time bind searches it.
        super.show();
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        this.unbinder = unbinder;
        EventBusHolder eventBusHolder = EventBusHolder.INSTANCE;
        eventBusHolder.getClass();
        EventBusHolder.bus.register(this);
        TextView titleText = this.titleText;
        if (titleText != null) {
            // moveSiteTitle is a format string filled with the target site name.
            titleText.setText(this.context.getString(R.string.moveSiteTitle, this.changeSiteName));
            ImageView image = this.image;
            if (image != null) {
                image.setImageDrawable(this.context.getDrawable(R.drawable.img_change_site));
                TextView contentText = this.contentText;
                if (contentText != null) {
                    contentText.setText(R.string.moveSiteMsg);
                    TextView disableBtn = this.disableBtn;
                    if (disableBtn != null) {
                        disableBtn.setText(R.string.move);
                        TextView skipBtn = this.skipBtn;
                        if (skipBtn != null) {
                            skipBtn.setText(R.string.cancel);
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
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("titleText");
            throw null;
        }
    }
}
