/*
 * Binds FwUpgradeNowDlg's title, content, image and two button fields to the dialog_common views.
 * Both buttons go to onClickBtn through debouncing listeners. The button views are kept so that
 * unbind can remove their listeners after it clears the dialog fields.
 */
package com.telvetor.nebula.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.telvetor.nebula.R;

public final class FwUpgradeNowDlg_ViewBinding implements Unbinder {
    public FwUpgradeNowDlg target;

    public View disableBtnView;

    public View skipBtnView;

    public FwUpgradeNowDlg_ViewBinding(FwUpgradeNowDlg target) {
        // Uses the decor view, so the layout must already be set, which holds once show() has run
        // onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public FwUpgradeNowDlg_ViewBinding(final FwUpgradeNowDlg target, View source) {
        this.target = target;

        View view;
        target.titleText = Utils.castView(Utils.findRequiredView(source, R.id.titleText, "field 'titleText'"), R.id.titleText, "field 'titleText'", TextView.class);
        target.contentText = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'contentText'"), R.id.content, "field 'contentText'", TextView.class);
        target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        // The description names both the field and the method, so an error for a missing view
        // reports both.
        view = Utils.findRequiredView(source, R.id.disableBtn, "field 'disableBtn' and method 'onClickBtn'");
        target.disableBtn = Utils.castView(view, R.id.disableBtn, "field 'disableBtn'", TextView.class);
        disableBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClickBtn(view);
          }
        });
        view = Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn' and method 'onClickBtn'");
        target.skipBtn = Utils.castView(view, R.id.skipBtn, "field 'skipBtn'", TextView.class);
        skipBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.onClickBtn(view);
          }
        });
    }

    @Override
    public final void unbind() {
        FwUpgradeNowDlg target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleText = null;
        target.contentText = null;
        target.image = null;
        target.disableBtn = null;
        target.skipBtn = null;

        // Detaching the listeners drops their reference to the dialog.
        disableBtnView.setOnClickListener(null);
        disableBtnView = null;
        skipBtnView.setOnClickListener(null);
        skipBtnView = null;
    }
}
