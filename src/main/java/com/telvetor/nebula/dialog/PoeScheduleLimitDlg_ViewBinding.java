/*
 * Connects PoeScheduleLimitDlg to the six views of its layout and sends clicks on the disable
 * button to onClickBtn. unbind nulls those fields, removes the one listener and throws if called a
 * second time. Every lookup is required, so a layout missing any of the ids fails binding with an
 * exception instead of leaving a field null.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class PoeScheduleLimitDlg_ViewBinding implements Unbinder {
    public PoeScheduleLimitDlg target;
    /**
     * Kept only so unbind can detach the click listener; no other view here gets one.
     */
    public View disableBtnView;

    public PoeScheduleLimitDlg_ViewBinding(PoeScheduleLimitDlg dlg) {
        // Uses the decor view, so the content view set in onCreate must exist before this runs.
        this(dlg, dlg.getWindow().getDecorView());
    }

    public PoeScheduleLimitDlg_ViewBinding(PoeScheduleLimitDlg target, View view) {
        this.target = target;
        target.titleText = Utils.castView(Utils.findRequiredView(view, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        target.contentText = Utils.castView(Utils.findRequiredView(view, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
        target.image = Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        View disableBtnView = Utils.findRequiredView(view, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        target.disableBtn = Utils.castView(disableBtnView, R.id.disableBtn, "field 'disableBtn'", TextView.class);
        this.disableBtnView = disableBtnView;
        // The debouncing listener ignores repeat taps until the main thread re-enables it, so a
        // double tap calls onClickBtn, and therefore dismiss, once.
        disableBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onClickBtn(view);
            }
        });
        target.skipBtn = Utils.castView(Utils.findRequiredView(view, R.id.skipBtn, "field 'skipBtn'"), R.id.skipBtn, "field 'skipBtn'", TextView.class);
        target.divider = Utils.castView(Utils.findRequiredView(view, R.id.divider, "field 'divider'"), R.id.divider, "field 'divider'", TextView.class);
    }

    @Override
    public final void unbind() {
        PoeScheduleLimitDlg target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first turns any later unbind into the IllegalStateException above.
        this.target = null;
        target.titleText = null;
        target.contentText = null;
        target.image = null;
        target.disableBtn = null;
        target.skipBtn = null;
        target.divider = null;

        disableBtnView.setOnClickListener(null);
        disableBtnView = null;
    }
}
