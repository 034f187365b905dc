/*
 * Shows a non-cancelable prompt asking whether to remove something from the named site, with an
 * image, a message and two buttons. show() binds the views, registers on the event bus, logs and
 * formats the title, and relabels the buttons as remove and cancel. The remove button posts a
 * StringPair and closes the dialog, while the other button only closes it. dismiss() unbinds and
 * unregisters, and it throws if show() never ran.
 */
package com.telvetor.nebula.dialog;

import text.StringUtils;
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

import app.util.DebugLog;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.StringPair;

import kotlin.jvm.internal.Intrinsics;
public final class RemoveFromSiteDlg extends Dialog {
    /**
     * Not null-checked; it is passed as is into the title format and the log line.
     */
    public final String siteName;
    public final Context context;
    public final String logTag;
    public Unbinder unBinder;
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

    public RemoveFromSiteDlg(Context mCtx, String siteName) {
        super(mCtx, R.style.loadingStyle);
        Intrinsics.checkNotNullParameter(mCtx, "mCtx");
        this.context = mCtx;
        this.siteName = siteName;
        this.logTag = "RemoveFromSiteDlg";
    }

    /**
     * Ids not handled here return without dismissing.
     */
    @OnClick({R.id.disableBtn, R.id.skipBtn})
    public final void onClickBtn(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case R.id.disableBtn:
                // Posted before dismiss(), while the dialog is still registered on the bus; both
                // values are null.
                EventBusHolder.bus.post(new StringPair(null, null));
                dismiss();
                break;
            case R.id.skipBtn:
                dismiss();
                break;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // Back presses and outside touches don't close the dialog, so within this class only the
        // buttons close it.
        setCancelable(false);
    }

    @Override
    public final void show() {
        // super.show() runs onCreate on first show, so the layout exists before binding.
        super.show();
        Unbinder unbinder = ButterKnife.bind(this);
        Intrinsics.checkNotNullExpressionValue(unbinder, "bind(this)");
        this.unBinder = unbinder;
        EventBusHolder.bus.register(this);

        // Logs the site name that is about to fill the title.
        DebugLog debugLog = DebugLog.instance;
        String str = this.logTag;
        StringBuilder builder = StringUtils.newBuilder("title = ");
        builder.append(this.siteName);
        debugLog.getClass();
        DebugLog.info(str, builder.toString());
        titleText.setText(context.getString(R.string.removeSiteTitle, siteName));

        image.setImageDrawable(context.getDrawable(R.drawable.img_remove_device));
        contentText.setText(R.string.removeSiteMsg);

        // The disable button becomes the red remove action and the skip button becomes cancel.
        disableBtn.setText(R.string.remove);
        disableBtn.setTextColor(getContext().getColor(R.color.colorBb2700));
        skipBtn.setText(R.string.cancel);
    }

    @Override
    public final void dismiss() {
        // Throws if show() never set unBinder; calling it again after a completed dismiss fails
        // inside unbind().
        super.dismiss();
        Unbinder unbinder = this.unBinder;
        if (unbinder != null) {
            unbinder.unbind();
            EventBusHolder.bus.unregister(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
    }
}
