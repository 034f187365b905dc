/*
 * Binds PowerCycleDlg's title, message, image and two button fields to the views under the
 * dialog's window. Clicks on both buttons go to the one onClickBtn, which tells them apart by view
 * id. unbind() reverses every binding, removes both listeners and throws if the bindings are
 * already cleared.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class PowerCycleDlg_ViewBinding implements Unbinder {

    public PowerCycleDlg target;
    /**
     * Both button views are kept so unbind() can drop their listeners after the target fields are
     * nulled.
     */
    public View disableBtnView;
    public View skipBtnView;

    public PowerCycleDlg_ViewBinding(PowerCycleDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing id or wrong view type throws IllegalStateException naming the field given in the
     * quoted description.
     */
    public PowerCycleDlg_ViewBinding(final PowerCycleDlg target, View view) {
        this.target = target;

        target.titleText = Utils.castView(Utils.findRequiredView(view, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        target.contentText = Utils.castView(Utils.findRequiredView(view, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
        target.image = Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);

        View disableBtn = Utils.findRequiredView(view, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        target.disableBtn = Utils.castView(disableBtn, R.id.disableBtn, "field 'disableBtn'", TextView.class);
        disableBtnView = disableBtn;
        // Debounced: after a click, more taps are ignored until a re-enable posted to the main
        // thread runs, so a double tap on the confirm button issues one request.
        disableBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBtn(v);
            }
        });

        View skipBtn = Utils.findRequiredView(view, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
        target.skipBtn = Utils.castView(skipBtn, R.id.skipBtn, "field 'skipBtn'", TextView.class);
        skipBtnView = skipBtn;
        // Shares the confirm button's handler; the switch on the view id in onClickBtn decides
        // which action runs.
        skipBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBtn(v);
            }
        });
    }

    @Override
    public void unbind() {
        PowerCycleDlg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind find null and throw.
        this.target = null;

        target.titleText = null;
        target.contentText = null;
        target.image = null;

        target.disableBtn = null;
        target.skipBtn = null;

        // Listener removal uses the views kept for this, since the target's fields were just
        // nulled.
        disableBtnView.setOnClickListener(null);
        disableBtnView = null;
        skipBtnView.setOnClickListener(null);
        skipBtnView = null;
    }
}
