/*
 * Binds the title, content, image and two buttons of PoeScheduleRemoveDlg by id. Clicks on both
 * the disable and skip buttons go to the same onClickBtn. The divider is looked up and
 * type-checked but stored nowhere. unbind nulls the five fields, removes both listeners and throws
 * if already cleared.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class PoeScheduleRemoveDlg_ViewBinding implements Unbinder {
    public PoeScheduleRemoveDlg target;
    public View disableBtnView;
    /**
     * Both button views are kept because each carries a listener that unbind must remove.
     */
    public View skipBtnView;

    public PoeScheduleRemoveDlg_ViewBinding(PoeScheduleRemoveDlg dlg) {
        // Searches the decor view, so the dialog's content view must be set before binding.
        this(dlg, dlg.getWindow().getDecorView());
    }

    public PoeScheduleRemoveDlg_ViewBinding(PoeScheduleRemoveDlg target, View view) {
        this.target = target;
        target.titleText = Utils.castView(Utils.findRequiredView(view, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        target.contentText = Utils.castView(Utils.findRequiredView(view, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
        target.image = Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        View disableBtnView = Utils.findRequiredView(view, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        target.disableBtn = Utils.castView(disableBtnView, R.id.disableBtn, "field 'disableBtn'", TextView.class);
        this.disableBtnView = disableBtnView;
        disableBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                // Passes the clicked view through so onClickBtn can tell Remove from Cancel by id.
                target.onClickBtn(view);
            }
        });
        View skipBtnView = Utils.findRequiredView(view, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
        target.skipBtn = Utils.castView(skipBtnView, R.id.skipBtn, "field 'skipBtn'", TextView.class);
        this.skipBtnView = skipBtnView;
        // The skip button gets its own debouncing listener, so a double tap on Cancel also
        // dismisses once.
        skipBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.onClickBtn(view);
            }
        });
        // The divider only has to exist and be a TextView; the result is discarded because the
        // dialog has no field for it.
        Utils.castView(Utils.findRequiredView(view, R.id.divider, "field 'divider'"), R.id.divider, "field 'divider'", TextView.class);
        // getClass() on target throws NullPointerException if target is null and has no other
        // effect.
        target.getClass();
    }

    @Override
    public final void unbind() {
        PoeScheduleRemoveDlg target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind fail the check above.
        this.target = null;
        target.titleText = null;
        target.contentText = null;
        target.image = null;
        target.disableBtn = null;
        target.skipBtn = null;

        disableBtnView.setOnClickListener(null);
        disableBtnView = null;
        skipBtnView.setOnClickListener(null);
        skipBtnView = null;
    }
}
